/*
 * Pairs an input text with an output text, plus a mutable ad flag.
 */
package com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model

import androidx.annotation.Keep

@Keep
data class DorbeNoDetailsModel(val inputText:String, val outputText:String)
{
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isAdItem: Boolean=false
}
