/*
 * Describes one category by its name in seven languages plus a Drawable string; Gson reads each
 * field from the capitalized key in its annotation, and DorbeNoModel holds these in its categories
 * list.
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoCategories(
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
    val hindi: String,
    @SerializedName(value = "Drawable")
    val drawable: String,
) {
    /**
     * Quotes every value, drawable included, so empty or blank strings stay visible in logs.
     */
    override fun toString(): String {
        return "DorbeNoCategories(english='$english', arabic='$arabic', dutch='$dutch', spanish='$spanish', german='$german', french='$french', hindi='$hindi', drawable='$drawable')"
    }
}
