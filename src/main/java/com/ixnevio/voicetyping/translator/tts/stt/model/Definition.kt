package com.ixnevio.voicetyping.translator.tts.stt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One definition with its example sentence and synonyms.
 */
@Keep
data class Definition(
    @SerializedName("definition")
    val definition: String?,
    @SerializedName("example")
    val examples: String?,
    @SerializedName("synonyms")
    val synonyms: List<String>?
)
