/*
 * Displays chat messages in a RecyclerView, drawing each row in one of three layouts picked by the
 * message's own viewType: 0 for a right-hand row, 1 for a left-hand row, 2 for a native ad, with
 * any other value shown as a left-hand row. getItemViewType reads the type from the list,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in text and flags
 * and attaches click listeners. The messages list is shared mutable state. Ad rows are ordinary
 * ChatMessages entries of type 2: insertAdItem adds them and removeAdAfter removes them, and each
 * follows its change with notify calls so the RecyclerView stays in sync.
 */
package app.chat.ui.actions

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatItemLeftBinding
import app.ui.binding.ChatItemRightBinding
import app.ui.binding.NativeAdMediumBinding
import app.ads.hide
import app.ads.isDestroyed
import app.ads.loadFlag
import app.ads.populateNativeAdView
import app.ads.show
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetyping.translator.tts.stt.R
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages
import kotlin.jvm.internal.Ref

class ChatAdapter(
    @JvmField var messages: MutableList<ChatMessages>?,
    @JvmField var activity: Activity,
    @JvmField var listener: ChatListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Native ad shown in every ad row. While it is null, ad rows keep whatever their adFrame
     * already held.
     */
    var nativeAd: NativeAd? = null

    init {
        // With getItemId returning the position, an item's id changes whenever a row before it is
        // inserted or removed.
        setHasStableIds(true)


    }
    interface ChatListener {
        fun onTranslated(message: String, outputCode: String)
        fun onMessageDeleted(message: ChatMessages)
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read before the type check. This needs messages to be non-null, but getItemCount returns
        // 0 for a null list, so no bind happens then.
        val message = messages!![position]
        if (holder is AdViewHolder) {
            // A fresh ad view is inflated on every bind. It is not attached to the parent here and
            // is added only when an ad is present.
            val adView = activity.layoutInflater
                .inflate(R.layout.custom_ad_med, holder.binding.root, false) as NativeAdView
            if (nativeAd != null) {
                nativeAd?.populateNativeAdView(adView)
                holder.binding.adFrame.removeAllViews()
                holder.binding.adFrame.addView(adView)
            }
        }else if (holder is ChatLeftViewHolder) {
            val binding = holder.binding
            // Only the newest row opens with its options showing. With 4 items, only position 3
            // shows them.
            val isLastRow = position == itemCount-1
            binding.txtOutput.text = message.message
            binding.txtInput.text = message.inputMessage
            loadFlag(activity, message.inputFlag, binding.imgInputFlag)
            loadFlag(activity, message.outputFlag, binding.imgOutputFlag)
            var optionVisibility = false
            if (isLastRow) {
                optionVisibility = true
            }
            if (optionVisibility) {
                show(binding.optionLayout)
            } else {
                hide(binding.optionLayout)
            }
            // The BooleanRef is created fresh on each bind and handed to the toggle listener,
            // which can change it. Rebinding therefore resets the open state to the last-row rule.
            binding.imgDropdown.setOnClickListener(MessageOptionsToggleListener(this,binding,Ref.BooleanRef().apply { element = optionVisibility }))
            binding.imgVolume.setOnClickListener(ChatVolumeListener(this,binding,message))
            binding.imgCopy
                .setOnClickListener(ChatCopyListener(this,binding,message))
            binding.imgShare
                .setOnClickListener(ChatShareListener(this,binding,message))
            // The position captured here is the one at bind time, so a later insertion or removal
            // matters only once the row is rebound.
            binding.imgDelete
                .setOnClickListener(ChatDeleteListener(this,binding,position,message))

        }
        else if (holder is ChatRightViewHolder) {
            // Right-hand rows follow the same steps as left-hand rows but use the Word* listener
            // classes.
            val binding = holder.binding

            val isLastRow = position == itemCount-1
            binding.txtOutput.text = message.message
            binding.txtInput.text = message.inputMessage
            loadFlag(activity, message.inputFlag, binding.imgInputFlag)
            loadFlag(activity, message.outputFlag, binding.imgOutputFlag)
            var optionVisibility = false
            if (isLastRow) {
                optionVisibility = true
            }
            if (optionVisibility) {
                show(binding.optionLayout)
            } else {
                hide(binding.optionLayout)
            }
            binding.imgDropdown.setOnClickListener(WordOptionsToggleListener(this,binding,Ref.BooleanRef().apply { element = optionVisibility }))
            binding.imgVolume.setOnClickListener(WordVolumeListener(this,binding,message))
            binding.imgCopy
                .setOnClickListener(WordCopyListener(this,binding,message))
            binding.imgShare
                .setOnClickListener(WordShareListener(this,binding,message))
            binding.imgDelete
                .setOnClickListener(WordDeleteListener(this,binding,position,message))

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // Inflating and then binding gives the same result as ChatItemRightBinding.inflate
                // used in the other branches.
                val view = inflater.inflate(R.layout.chat_item_right, parent, false)

                // Bind the inflated layout using ViewBinding
                val binding = ChatItemRightBinding.bind(view)

                ChatRightViewHolder(binding)
            }
            1 -> {
                val binding =
                    ChatItemLeftBinding.inflate(inflater, parent, false)
                ChatLeftViewHolder(binding)
            }
            2 -> {
                val binding = NativeAdMediumBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }
            else -> {
                    // Any view type other than 0, 1 or 2 falls back to the left-hand layout.
                    val binding =
                    ChatItemLeftBinding.inflate(inflater, parent, false)
                ChatLeftViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    inner class ChatRightViewHolder(val binding: ChatItemRightBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ChatLeftViewHolder(val binding: ChatItemLeftBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AdViewHolder(val binding: NativeAdMediumBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Removes the row just after position, but only when it is an ad (viewType 2). For example,
     * with 5 items and position 2, index 3 is checked, and if it is removed the size drops to 4.
     */
    fun removeAdAfter(position: Int) {
            if (!messages.isNullOrEmpty()) {
                if (messages!!.size > position + 1) {

                    val item = messages!![position + 1]
                    if (item.viewType == 2) {
                        messages?.removeAt(position + 1)
                        notifyItemRemoved(position + 1)
                        // Rebinds the whole list, so positions captured by click listeners and the
                        // last-row options state match the shifted indices.
                        notifyItemRangeChanged(0, messages?.size ?: 0)
                    }
                }
            }

    }
    /**
     * Adds an ad row above the two newest messages, once there are at least three, unless the
     * activity is gone. With 5 messages the row goes in at index 3. The change is made on the
     * main thread, whichever thread asks for it.
     */
    fun insertAdItem() = activity.runOnUiThread {
        val list = messages
        if (isDestroyed(activity) || list == null || list.size - 2 <= 0) return@runOnUiThread
        val position = list.size - 2
        // The ad placeholder has blank text fields and viewType 2, which routes it to
        // AdViewHolder.
        list.add(position, ChatMessages("", "", "", "", "", "", 2))
        notifyItemInserted(position)
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // Every entry's own viewType decides its layout, so ad rows exist only as entries in
        // messages.
        val item = messages!![position]
        Log.e("history_","chat type "+item.viewType)
        return item.viewType
    }
}
