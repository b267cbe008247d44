/*
 * Watches a form's text, and each time the text becomes empty it hides the translation output card
 * and the small native ad and shows the large native ad.
 */
package app.chat.ui.conversation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdsKt;
import app.ui.binding.LargeFormBinding;

public final class InputWatcher implements TextWatcher {
    public final LargeFormBinding binding;

    public InputWatcher(LargeFormBinding largeFormBinding) {
        this.binding = largeFormBinding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into "null", of length 4, so only real empty text
        // matches. Non-empty text changes nothing here.
        if (String.valueOf(s).length() == 0) {
            CardView cardView = this.binding.translateOutputLayout;
            AdsKt.hide(cardView);
            ConstraintLayout smallAd = this.binding.nativeAdSmall.rootView;
            AdsKt.hide(smallAd);
            ConstraintLayout largeAd = this.binding.nativeAd.rootView;
            AdsKt.show(largeAd);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
