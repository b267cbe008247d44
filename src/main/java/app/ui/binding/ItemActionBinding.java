package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  public ItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAction, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewMore,
      @NonNull Button button, @NonNull TextView textCall, @NonNull TextView textMore,
      @NonNull TextView textSave, @NonNull TextView textSub, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull View viewSpace) {
    this.root = rootView;
    // The field imageView holds the argument imageView3, and textView holds textView2. The
    // arguments named imageView and textView are not stored.
    this.imageView = imageView3;
    this.button = button;
    this.textView = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
