/*
 * Holds a CardView root and five of its children: the input and output language images, a swap
 * image and two spinners. It has no inflate or bind method, so the caller must find all nine child
 * views and pass them in, and four of them are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LanguageBarAltBinding implements ViewBinding {
  /**
   * Named rootView here, not root as in LanguageBarBinding; getRoot returns it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgInputLang;

  @NonNull
  public final ImageView imgOutputLang;

  @NonNull
  public final ImageView imgSwap;

  @NonNull
  public final Spinner spnLeft;

  @NonNull
  public final Spinner spnRight;

  public LanguageBarAltBinding(@NonNull CardView rootView, @NonNull ImageView imgInputDropdown,
      @NonNull ImageView imgInputLang, @NonNull ImageView imgOutputDropdown,
      @NonNull ImageView imgOutputLang, @NonNull ImageView imgSwap,
      @NonNull ConstraintLayout spinnerLeftCard, @NonNull ConstraintLayout spinnerRightCard,
      @NonNull Spinner spnLeft, @NonNull Spinner spnRight) {
    this.rootView = rootView;
    this.imgInputLang = imgInputLang;
    this.imgOutputLang = imgOutputLang;
    this.imgSwap = imgSwap;
    this.spnLeft = spnLeft;
    this.spnRight = spnRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
