/*
 * Binds a CardView tree that holds two spinners, two language images, two dropdown images, two
 * wrapping layouts and a swap image, and keeps the spinners, the language images and the swap
 * image. bind looks up the nine children in order and throws a NullPointerException naming the
 * first one missing. There is no inflate, so the caller supplies an already inflated view whose
 * root is a CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class LanguageBarBinding implements ViewBinding {
  @NonNull
  public final CardView root;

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

  /**
   * Has the same parameters as LanguageBarAltBinding's constructor; imgInputDropdown,
   * imgOutputDropdown, spinnerLeftCard and spinnerRightCard are checked by bind but not stored.
   */
  public LanguageBarBinding(@NonNull CardView rootView, @NonNull ImageView imgInputDropdown,
      @NonNull ImageView imgInputLang, @NonNull ImageView imgOutputDropdown,
      @NonNull ImageView imgOutputLang, @NonNull ImageView imgSwap,
      @NonNull ConstraintLayout spinnerLeftCard, @NonNull ConstraintLayout spinnerRightCard,
      @NonNull Spinner spnLeft, @NonNull Spinner spnRight) {
    this.root = rootView;
    this.imgInputLang = imgInputLang;
    this.imgOutputLang = imgOutputLang;
    this.imgSwap = imgSwap;
    this.spnLeft = spnLeft;
    this.spnRight = spnRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LanguageBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imgInputDropdown;
      ImageView imgInputDropdown = rootView.findViewById(id);
      if (imgInputDropdown == null) {
        break missingId;
      }

      id = R.id.imgInputLang;
      ImageView imgInputLang = rootView.findViewById(id);
      if (imgInputLang == null) {
        break missingId;
      }

      id = R.id.imgOutputDropdown;
      ImageView imgOutputDropdown = rootView.findViewById(id);
      if (imgOutputDropdown == null) {
        break missingId;
      }

      id = R.id.imgOutputLang;
      ImageView imgOutputLang = rootView.findViewById(id);
      if (imgOutputLang == null) {
        break missingId;
      }

      id = R.id.imgSwap;
      ImageView imgSwap = rootView.findViewById(id);
      if (imgSwap == null) {
        break missingId;
      }

      id = R.id.spinnerLeftCard;
      ConstraintLayout spinnerLeftCard = rootView.findViewById(id);
      if (spinnerLeftCard == null) {
        break missingId;
      }

      id = R.id.spinnerRightCard;
      ConstraintLayout spinnerRightCard = rootView.findViewById(id);
      if (spinnerRightCard == null) {
        break missingId;
      }

      id = R.id.spnLeft;
      Spinner spnLeft = rootView.findViewById(id);
      if (spnLeft == null) {
        break missingId;
      }

      id = R.id.spnRight;
      Spinner spnRight = rootView.findViewById(id);
      if (spnRight == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a CardView, and that happens
      // only after all nine lookups have passed.
      return new LanguageBarBinding((CardView) rootView, imgInputDropdown, imgInputLang,
          imgOutputDropdown, imgOutputLang, imgSwap, spinnerLeftCard, spinnerRightCard, spnLeft,
          spnRight);
    }
    // The message names only the first absent id. For example, if the five images are found but
    // both spinner wrappers are missing, only spinnerLeftCard is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
