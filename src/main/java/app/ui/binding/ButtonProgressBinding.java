/*
 * Binds a ConstraintLayout tree that must contain a start button, an image, an included
 * NativeAdLargeBinding layout, a progress bar and a text, and keeps the button, the included
 * binding and the progress bar. inflate reads R.layout.activity_splash with no parent; bind checks
 * the five children in order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class ButtonProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view found under R.id.btnStart, so the field name differs from the id.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final NativeAdLargeBinding included;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * imageView and textView are required by bind but are not stored here.
   */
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

  @NonNull
  public static ButtonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_splash, null, false));
  }

  @NonNull
  public static ButtonProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.included;
      View includedView = rootView.findViewById(id);
      if (includedView == null) {
        break missingId;
      }
      // The included view is wrapped right after its own lookup, before progressBar and textView
      // are checked.
      NativeAdLargeBinding included = NativeAdLargeBinding.bind(includedView);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the constructor's argument order must stay as
      // written.
      return new ButtonProgressBinding((ConstraintLayout) rootView, btnStart, imageView, included,
          progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
