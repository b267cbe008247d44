/*
 * Wraps the JSON array under the key "Data" as a list of Details entries.
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DorbeNoData(
    @SerializedName("Data")
    val data: List<Details>
)
