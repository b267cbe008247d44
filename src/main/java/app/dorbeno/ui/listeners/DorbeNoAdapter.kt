/*
 * Shows category entries in a RecyclerView, where entries flagged as ad items become a small
 * native ad cell instead of a card. getItemViewType maps each entry's isAdItem flag to TYPE_AD or
 * TYPE_ITEM, onCreateViewHolder builds the holder for that type, and onBindViewHolder fills it.
 * Every ad cell bound while the shared nativeAd field is set shows that same ad, and card and
 * arrow clicks go to listener objects given this adapter, the position and the entry.
 */
package app.dorbeno.ui.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.loadImage
import app.ads.populateSmallAd
import app.ui.binding.MaterialCardBinding
import app.ui.binding.NativeAdSmallBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetyping.translator.tts.stt.R
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoListModel

class DorbeNoAdapter(
    private val context: Activity,
    @JvmField var categoryList: List<DorbeNoListModel>,
    @JvmField var listener: OnCategoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CategoryViewHolder(val binding: MaterialCardBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AdViewHolder(val binding: NativeAdSmallBinding) : RecyclerView.ViewHolder(binding.root)

    val TYPE_ITEM = 0
    val TYPE_AD = 1
    /**
     * Stays null until a caller assigns it; while null, ad cells bind without adding a view, so
     * their frame keeps whatever it already held.
     */
    @JvmField var nativeAd: NativeAd? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = categoryList[position]

        if (holder is AdViewHolder) {
            // A new NativeAdView is inflated on every bind, and the frame is cleared before adding
            // it so a recycled holder never shows two ad views.
            val adView = context.layoutInflater.inflate(R.layout.custom_ad_small, holder.binding.root, false) as NativeAdView
            nativeAd?.let {
                populateSmallAd(it, adView)
                holder.binding.adFrame.removeAllViews()
                holder.binding.adFrame.addView(adView)
            }
            return
        }
        if (holder is CategoryViewHolder) {
            val binding = holder.binding
            // Both listeners capture the position and entry at bind time, so what they report is
            // fixed as of this row's last bind.
            binding.card.setOnClickListener(DorbeNoDrawableClickListener(this, position, item))
            binding.arrow.setOnClickListener(DorbeNoRowClickListener(this, position, item))
            context.loadImage(item.drawable, binding.icon)
            binding.label.text = item.category
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_AD) {
            val adBinding = NativeAdSmallBinding.bind(
                inflater.inflate(R.layout.native_ad_small, parent, false)
            )
            return AdViewHolder(adBinding)
        }
        return CategoryViewHolder(
            MaterialCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = categoryList[position]
        return if (item.isAdItem) {
            TYPE_AD
        } else {
            TYPE_ITEM
        }
    }

    interface OnCategoryClickListener {
        fun onItemClick(position: Int, drawable: String)
    }
}
