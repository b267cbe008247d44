/*
 * Holds a tab's name with its default and selected images, and either image may be null.
 */
package com.ixnevio.voicetyping.translator.tts.stt.model

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class MainTabModel(val name:String, val defaultImage: Drawable?, val selectedImage: Drawable?)
