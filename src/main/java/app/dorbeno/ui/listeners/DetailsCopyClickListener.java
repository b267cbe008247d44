/*
 * Click handler for the copy icon on a detail card. It takes the activity from the owning
 * DorbeNoDetailAdapter, animates the card's imgCopy view, then copies the model's output text to
 * the clipboard through the AdsKt helpers.
 */
package app.dorbeno.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoDetailsModel;

import app.ads.AdsKt;
import app.ui.binding.CardBinding;

public final class DetailsCopyClickListener implements View.OnClickListener {

    /**
     * Supplies the activity used by both the animation and the clipboard call.
     */
    public final DorbeNoDetailAdapter owner;

    public final CardBinding binding;
    public final DorbeNoDetailsModel model;

    public DetailsCopyClickListener(DorbeNoDetailAdapter owner, CardBinding binding, DorbeNoDetailsModel model) {
        this.owner = owner;
        this.binding = binding;
        this.model = model;
      }

    @Override
    public final void onClick(View view) {
          DorbeNoDetailAdapter adapter = this.owner;
          CardBinding binding = this.binding;
          DorbeNoDetailsModel model = this.model;
          Activity activity = adapter.activity;
          ImageView imgCopy = binding.imgCopy;
          AdsKt.animateClick(activity, imgCopy);
          // The output text is read from the model when the click happens, not when the listener
          // is built.
          AdsKt.copyToClipboard(adapter.activity, model.getOutputText());
        }
  }
