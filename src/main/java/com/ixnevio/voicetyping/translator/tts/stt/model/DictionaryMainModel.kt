package com.ixnevio.voicetyping.translator.tts.stt.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the dictionary API's answer: the meanings of the word.
 */
@Keep
data class DictionaryMainModel(
    @SerializedName("meanings")
    val meanings: List<Meanings>?
)
