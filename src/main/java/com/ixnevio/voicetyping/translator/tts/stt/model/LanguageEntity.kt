/*
 * Describes a language by numeric id, display name and code, with a mutable selection flag kept
 * outside the constructor.
 */
package com.ixnevio.voicetyping.translator.tts.stt.model

import androidx.annotation.Keep

@Keep
data class LanguageEntity(
    val id: Int,
    val name: String,
    val code: String
) {
    /**
     * Left out of equals, hashCode and toString, so toggling selection never changes equality or
     * the hash.
     */
    var isSelected = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageEntity) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (code != other.code) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from id itself, then folds in name and code by 31, matching the three fields
        // equals compares.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanguageEntity(id=$id, name=$name, code=$code)"
    }

}
