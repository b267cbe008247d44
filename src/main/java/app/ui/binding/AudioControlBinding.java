package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes every child of the layout but keeps only root, imageView, the two seek
 * bars and the title. The included native ad binding and the other children are not reachable
 * through this object.
 */
public final class AudioControlBinding implements ViewBinding {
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

}
