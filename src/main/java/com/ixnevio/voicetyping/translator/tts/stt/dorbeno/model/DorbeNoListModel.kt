/*
 * Pairs a drawable string with a category name, plus an ad flag that equals and copy ignore.
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep

@Keep
data class DorbeNoListModel(val drawable:String, val category:String)
{
    var isAdItem: Boolean=false
}
