/*
 * Binds a ConstraintLayout tree inflated from R.layout.activity_subscription and keeps the root
 * plus three children: a button and two views stored under names that differ from their ids. bind
 * checks fourteen children by id in a fixed order and throws a NullPointerException naming the
 * first one absent. The other eleven children must exist but are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView txtPrice;

  /**
   * Takes all fourteen views that bind found; apart from button and the two remapped views noted
   * below, every argument is dropped after the call.
   */
  public ItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAction, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewMore,
      @NonNull Button button, @NonNull TextView textCall, @NonNull TextView textMore,
      @NonNull TextView textSave, @NonNull TextView textSub, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull View viewSpace) {
    this.root = rootView;
    // The field imgClose holds the argument imageView3, and txtPrice holds textView2. The
    // arguments named imageView and textView are not stored.
    this.imgClose = imageView3;
    this.button = button;
    this.txtPrice = textView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached; bind then throws if any of the
    // fourteen children is missing.
    return bind(inflater.inflate(R.layout.activity_subscription, null, false));
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break leaves id at the lookup that failed, and getResourceName below turns
    // it into the name shown in the message.
    missingId: {
      id = R.id.constraintAction;
      ConstraintLayout constraintAction = rootView.findViewById(id);
      if (constraintAction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // This lookup is the one whose view ends up in imgClose.
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textCall;
      TextView textCall = rootView.findViewById(id);
      if (textCall == null) {
        break missingId;
      }

      id = R.id.textMore;
      TextView textMore = rootView.findViewById(id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textSave;
      TextView textSave = rootView.findViewById(id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.textSub;
      TextView textSub = rootView.findViewById(id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      // This lookup is the one whose view ends up in txtPrice.
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, since most arguments share a type
      // and a swap would compile without complaint.
      return new ItemActionBinding((ConstraintLayout) rootView, constraintAction, imageView,
          imageView3, imageViewMore, button, textCall, textMore, textSave, textSub, textView,
          textView2, textView3, textView4, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
