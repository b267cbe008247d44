/*
 * Wraps a ConstraintLayout view tree and keeps direct references to its root and four children:
 * one image, two seek bars and a title text. inflate builds the tree from
 * R.layout.activity_setting with no parent and hands it to bind. bind looks up nineteen children
 * by id in a fixed order, and the constructor keeps only the four while the rest just have to
 * exist. The first absent child ends the lookups and is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class AudioControlBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts it, so a tree with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives all nineteen children that bind found but stores only imageView, seekBarVolume,
   * seekBarSpeed and textTitle; the other arguments are dropped once the call returns.
   */
  public AudioControlBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPlus,
      @NonNull ConstraintLayout audioInfo, @NonNull TextView buttonPause,
      @NonNull TextView buttonVolume, @NonNull ImageView imageIcon,
      @NonNull ImageView imageView, @NonNull ImageView imageVolume,
      @NonNull NativeAdLargeBinding nativeAdInclude, @NonNull ConstraintLayout nativeAdLayout,
      @NonNull LinearLayout nativeAdSpace, @NonNull SeekBar seekBarVolume,
      @NonNull TextView textMaxVolume, @NonNull LinearLayout textNativeAdSpace,
      @NonNull SeekBar seekBarSpeed, @NonNull TextView textSpeed, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull TextView textVolume, @NonNull View viewDivider) {
    this.root = rootView;
    this.imageView = imageView;
    this.seekBarVolume = seekBarVolume;
    this.seekBarSpeed = seekBarSpeed;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AudioControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and attachToRoot false, so it comes back detached, with
    // no layout params from a parent, and the caller must attach it.
    return bind(inflater.inflate(R.layout.activity_setting, null, false));
  }

  @NonNull
  public static AudioControlBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks past the return, and id still holds the id just
    // tried. For example, if cardPlus is found but audioInfo is not, id equals R.id.audioInfo when
    // the throw below runs.
    missingId: {
      id = R.id.cardPlus;
      CardView cardPlus = rootView.findViewById(id);
      if (cardPlus == null) {
        break missingId;
      }

      id = R.id.audioInfo;
      ConstraintLayout audioInfo = rootView.findViewById(id);
      if (audioInfo == null) {
        break missingId;
      }

      id = R.id.buttonPause;
      TextView buttonPause = rootView.findViewById(id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.buttonVolume;
      TextView buttonVolume = rootView.findViewById(id);
      if (buttonVolume == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageVolume;
      ImageView imageVolume = rootView.findViewById(id);
      if (imageVolume == null) {
        break missingId;
      }

      id = R.id.nativeAdInclude;
      // This child is found as a plain View and then wrapped by NativeAdLargeBinding.bind; the
      // resulting binding is passed to the constructor but not kept.
      View nativeAdIncludeView = rootView.findViewById(id);
      if (nativeAdIncludeView == null) {
        break missingId;
      }
      NativeAdLargeBinding nativeAdInclude = NativeAdLargeBinding.bind(nativeAdIncludeView);

      id = R.id.nativeAdLayout;
      ConstraintLayout nativeAdLayout = rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdSpace;
      LinearLayout nativeAdSpace = rootView.findViewById(id);
      if (nativeAdSpace == null) {
        break missingId;
      }

      id = R.id.seekBarVolume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.textMaxVolume;
      TextView textMaxVolume = rootView.findViewById(id);
      if (textMaxVolume == null) {
        break missingId;
      }

      id = R.id.textNativeAdSpace;
      LinearLayout textNativeAdSpace = rootView.findViewById(id);
      if (textNativeAdSpace == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      SeekBar seekBarSpeed = rootView.findViewById(id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.textSpeed;
      TextView textSpeed = rootView.findViewById(id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textVolume;
      TextView textVolume = rootView.findViewById(id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly, since many share a
      // type and a swap would still compile. The cast needs a ConstraintLayout root.
      return new AudioControlBinding((ConstraintLayout) rootView, cardPlus, audioInfo, buttonPause,
          buttonVolume, imageIcon, imageView, imageVolume, nativeAdInclude, nativeAdLayout,
          nativeAdSpace, seekBarVolume, textMaxVolume, textNativeAdSpace, seekBarSpeed, textSpeed,
          textSubtitle, textTitle, textVolume, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
