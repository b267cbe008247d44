/*
 * Click handler for the speaker icon on a detail card. It animates imgVolume using the owning
 * adapter's activity. It then passes the model's output text and the phrase output language code
 * to the adapter's listener through onDetailAction.
 */
package app.dorbeno.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoDetailsModel;

import app.ads.AdsKt;
import app.ui.binding.CardBinding;

import app.settings.LanguageSettings;

public final class DetailsSpeakClickListener implements View.OnClickListener {

    /**
     * Provides both the activity for the animation and the listener that receives the speak
     * request.
     */
    public final DorbeNoDetailAdapter owner;

    public final CardBinding binding;
    public final DorbeNoDetailsModel model;

    public DetailsSpeakClickListener(DorbeNoDetailAdapter owner, CardBinding binding, DorbeNoDetailsModel model) {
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
          ImageView imgVolume = binding.imgVolume;
          AdsKt.animateClick(activity, imgVolume);
          // LanguageSettings.phraseOutputCode is a static field read on each click, so the code
          // sent is the setting at click time, not the one in effect when the listener was
          // created.
          adapter.listener.onDetailAction(model.getOutputText(), LanguageSettings.phraseOutputCode);
        }
  }
