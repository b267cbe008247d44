package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * cardRight, txtInputName, txtOutputName and viewDivider are accepted by the constructor but not
 * stored. They are reachable only through the root's view tree.
 */
public final class ChatItemRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView txtSender;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgFlagInput;

  @NonNull
  public final ImageView imgFlagOutput;

  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtOutput;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtShare;

  public ChatItemRightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtSender,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgFlagInput,
      @NonNull ImageView imgFlagOutput, @NonNull CardView cardRight,
      @NonNull TextView txtInputName, @NonNull TextView txtInput,
      @NonNull TextView txtOutputName, @NonNull TextView txtOutput,
      @NonNull TextView txtTime, @NonNull TextView txtCopy,
      @NonNull TextView txtShare, @NonNull View viewDivider) {
    this.root = rootView;
    this.txtSender = txtSender;
    this.imgAvatar = imgAvatar;
    this.imgFlagInput = imgFlagInput;
    this.imgFlagOutput = imgFlagOutput;
    this.txtInput = txtInput;
    this.txtOutput = txtOutput;
    this.txtTime = txtTime;
    this.txtCopy = txtCopy;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
