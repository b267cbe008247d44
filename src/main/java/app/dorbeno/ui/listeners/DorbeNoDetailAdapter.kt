/*
 * Shows entries that pair an input text with an output text in a RecyclerView, and draws entries
 * flagged as ad items as a medium native ad cell. getItemViewType turns each entry's isAdItem flag
 * into a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * either the ad frame from the shared nativeAd field or a card with both texts. Copy, share and
 * speak buttons get listener objects built from this adapter, the card binding and the entry.
 */
package app.dorbeno.ui.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.hideView
import app.ads.loadImage
import app.ads.populateLargeAd
import app.settings.LanguageSettings
import app.ui.binding.CardBinding
import app.ui.binding.NativeAdMediumBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetyping.translator.tts.stt.R
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoDetailsModel

class DorbeNoDetailAdapter(
    private val context: Activity,
    private val detailsList: List<DorbeNoDetailsModel>,
    @JvmField var listener: DetailListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These expose the constructor's activity and list as Java fields and refer to the same
     * objects the adapter binds from.
     */
    @JvmField val activity = context
    @JvmField val items = detailsList

    inner class DetailViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)
    inner class DetailAdViewHolder(val binding: NativeAdMediumBinding) : RecyclerView.ViewHolder(binding.root)

    val TYPE_ITEM = 0
    val TYPE_AD = 1

    @JvmField var nativeAd: NativeAd? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = detailsList[position]

        if (holder is DetailAdViewHolder) {
            val adView = context.layoutInflater.inflate(R.layout.custom_ad_med, holder.binding.root, false) as NativeAdView
            // With no ad set, the view just inflated is dropped and the frame is left as it was.
            nativeAd?.let {
                populateLargeAd(it, adView)
                holder.binding.adFrame.removeAllViews()
                holder.binding.adFrame.addView(adView)
            }
            return
        }

        if (holder is DetailViewHolder) {
            val binding = holder.binding
            // The delete button is hidden on every detail card.
            binding.imgDelete.hideView()
            binding.txtInput.text = item.inputText
            binding.txtOutput.text = item.outputText

            // Both flags come from the global LanguageSettings rather than from the entry, so
            // every card shows the same language pair, and that pair follows the setting's value
            // at the time of each bind.
            context.loadImage(LanguageSettings.inputLanguage, binding.imgInputFlag)
            context.loadImage(LanguageSettings.outputLanguage, binding.imgOutputFlag)

            binding.imgCopy.setOnClickListener(DetailsCopyClickListener(this, binding, item))
            binding.imgShare.setOnClickListener(DetailsShareClickListener(this, binding, item))
            // Each button gets its own listener, built with the binding and entry of this bind, so
            // a recycled card acts on the entry it currently shows.
            binding.imgVolume.setOnClickListener(DetailsSpeakClickListener(this, binding, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_AD) {
            val adBinding = NativeAdMediumBinding.inflate(inflater, parent, false )
            return DetailAdViewHolder(adBinding)
        }
        return DetailViewHolder(
            CardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return detailsList.size
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = detailsList[position]
        return if (item.isAdItem) {
            TYPE_AD
        } else {
            TYPE_ITEM
        }
    }

    interface DetailListener {
        fun onDetailAction(text: String, languageCode: String)
    }

}
