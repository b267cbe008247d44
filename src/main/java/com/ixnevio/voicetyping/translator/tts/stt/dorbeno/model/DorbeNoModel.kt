/*
 * Top-level Gson model that parses the "categories" and "languages" JSON arrays into
 * DorbeNoCategories and DorbeNoLanguages lists.
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoModel(
    @SerializedName(value = "categories")
    val categories: List<DorbeNoCategories>,
    @SerializedName(value = "languages")
    val languages: List<DorbeNoLanguages>
)
