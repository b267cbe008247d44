/*
 * Maps one JSON language entry to its display name under "Language" and its code under "Code".
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoLanguages(
    @SerializedName(value = "Language")
    val language: String,
    @SerializedName(value = "Code")
    val code: String,
) {
    /**
     * Quotes both values, so an empty code shows as ''.
     */
    override fun toString(): String {
        return "DorbeNoLanguages(language='$language', code='$code')"
    }
}
