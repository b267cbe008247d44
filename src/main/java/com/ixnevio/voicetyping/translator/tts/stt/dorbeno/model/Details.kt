/*
 * Holds one entry's text in seven languages; Gson fills each field from the capitalized JSON key
 * named in its annotation, and DorbeNoData collects these entries into a list.
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Details(
    @SerializedName(value = "English")
    val english: String,
    @SerializedName(value = "Arabic")
    val arabic: String,
    @SerializedName(value = "Dutch")
    val dutch: String,
    @SerializedName(value = "Spanish")
    val spanish: String,
    @SerializedName(value = "German")
    val german: String,
    @SerializedName(value = "French")
    val french: String,
    @SerializedName(value = "Hindi")
    val hindi: String
) {
    /**
     * Puts each value in single quotes, so an empty translation prints as '' instead of vanishing
     * between the commas.
     */
    override fun toString(): String {
        return "Details(english='$english', arabic='$arabic', dutch='$dutch', spanish='$spanish', german='$german', french='$french', hindi='$hindi')"
    }
}
