package com.ixnevio.voicetyping.translator.tts.stt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The definitions of a word for one part of speech.
 */
@Keep
data class Meanings(
    @SerializedName("partOfSpeech")
    val partOfSpeech: String?,
    @SerializedName("definitions")
    val definationlist: List<Definition>?
)
