package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The imageView and textView arguments are accepted but not stored. Only the root, button,
 * included ad binding and progress bar are exposed.
 */
public final class ButtonProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final NativeAdLargeBinding included;

  @NonNull
  public final ProgressBar progressBar;

  public ButtonProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull NativeAdLargeBinding included,
      @NonNull ProgressBar progressBar, @NonNull TextView textView) {
    this.root = rootView;
    this.button = button;
    this.included = included;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
