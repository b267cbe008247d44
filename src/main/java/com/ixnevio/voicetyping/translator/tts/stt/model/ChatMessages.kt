package com.ixnevio.voicetyping.translator.tts.stt.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "history")
data class ChatMessages(
    @ColumnInfo(name = "message") var message: String = "",
    @ColumnInfo(name = "inputMessage") var inputMessage: String = "",
    @ColumnInfo(name = "inputCode") var inputCode: String = "",
    @ColumnInfo(name = "outputCode") var outputCode: String = "",
    @ColumnInfo(name = "inputFlag") var inputFlag: String = "",
    @ColumnInfo(name = "outputFlag") var outputFlag: String = "",
    @ColumnInfo(name = "viewType") var viewType: Int = 0
) : Parcelable {
    /**
     * Declared outside the constructor, so the data-class copy and component functions ignore it.
     * With autoGenerate, an id of 0 lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0

    override fun toString(): String {
        return "ChatMessages(id='$id',message='$message', inputMessage='$inputMessage', inputCode='$inputCode', outputCode='$outputCode'," +
                "inputFlag='$inputFlag', outputFlag='$outputFlag', viewType=$viewType)"
    }

    /**
     * Writes the seven constructor fields in a fixed order, and createFromParcel must read them
     * back in exactly that order. The id is not written, so an instance rebuilt from a parcel has
     * id 0.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.run {
            writeString(message)
            writeString(inputMessage)
            writeString(inputCode)
            writeString(outputCode)
            writeString(inputFlag)
            writeString(outputFlag)
            writeInt(viewType)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the seven content fields and skips id, so a stored row and an unsaved message
     * with the same text, codes, flags and viewType are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessages) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (inputMessage != other.inputMessage) {
            return false
        }
        if (inputCode != other.inputCode) {
            return false
        }
        if (outputCode != other.outputCode) {
            return false
        }
        if (inputFlag != other.inputFlag) {
            return false
        }
        if (outputFlag != other.outputFlag) {
            return false
        }
        if (viewType != other.viewType) {
            return false
        }
        return true
    }

    /**
     * Folds the same seven fields that equals compares, multiplying by 31 at each step, so equal
     * objects always get equal hashes regardless of id.
     */
    override fun hashCode(): Int {

        var result = message.hashCode()
        result = 31 * result + inputMessage.hashCode()
        result = 31 * result + inputCode.hashCode()
        result = 31 * result + outputCode.hashCode()
        result = 31 * result + inputFlag.hashCode()
        result = 31 * result + outputFlag.hashCode()
        result = 31 * result + viewType.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<ChatMessages> {
        override fun createFromParcel(parcel: Parcel): ChatMessages {
            // Each !! throws if a string slot is null; writeToParcel writes only non-null String
            // properties, so parcels it produced always satisfy this.
            return ChatMessages(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ChatMessages?> {
            return arrayOfNulls(size)
        }
    }

}
