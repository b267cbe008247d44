/*
 * Keeps references into a chat row view tree through two constructors that fill overlapping sets
 * of fields, plus a bind method that looks up fifteen children and always uses the second
 * constructor. Each flag image is exposed under two names, imgFlagInput with imgInputFlag and
 * imgFlagOutput with imgOutputFlag, and both constructors point each pair at one view. Which text
 * and icon fields hold views therefore depends on the constructor that built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

/**
 * cardRight, txtInputName, txtOutputName and viewDivider are accepted by the first constructor but
 * not stored. They are reachable only through the root's view tree. The second constructor takes
 * the views of chat_item_right; each constructor leaves null the fields whose views it lacks.
 */
public final class ChatItemRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * txtSender, imgAvatar, txtTime, txtCopy and txtShare are set only by the first constructor, so
   * all five are null on instances from bind.
   */
  @NonNull
  public final TextView txtSender;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Always the same view as imgInputFlag, because each constructor writes one argument into both
   * fields.
   */
  @NonNull
  public final ImageView imgFlagInput;

  /**
   * Always the same view as imgOutputFlag, set the same way as the input pair.
   */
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

  /**
   * imgCopy, imgDelete, imgDropdown, imgShare, imgVolume and optionLayout are set only by the
   * second constructor, so the first leaves all six null.
   */
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final ImageView imgInputFlag;

  @NonNull
  public final ImageView imgOutputFlag;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final ConstraintLayout optionLayout;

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
    this.imgCopy = null;
    this.imgDelete = null;
    this.imgDropdown = null;
    // Same object as imgFlagInput; the next line pairs the output flag the same way.
    this.imgInputFlag = imgFlagInput;
    this.imgOutputFlag = imgFlagOutput;
    this.imgShare = null;
    this.imgVolume = null;
    this.optionLayout = null;
  }

  public ChatItemRightBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardRight,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDropdown, @NonNull ImageView imgInputFlag,
      @NonNull ImageView imgOutputFlag, @NonNull ImageView imgShare,
      @NonNull ImageView imgVolume, @NonNull ConstraintLayout optionLayout,
      @NonNull TextView txtInput, @NonNull TextView txtOutput, @NonNull View viewDivider) {
    this.root = rootView;
    this.txtSender = null;
    this.imgAvatar = null;
    // The flag arguments are written to both names here too, matching the pairing in the first
    // constructor.
    this.imgFlagInput = imgInputFlag;
    this.imgFlagOutput = imgOutputFlag;
    this.txtInput = txtInput;
    this.txtOutput = txtOutput;
    this.txtTime = null;
    this.txtCopy = null;
    this.txtShare = null;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgDropdown = imgDropdown;
    this.imgInputFlag = imgInputFlag;
    this.imgOutputFlag = imgOutputFlag;
    this.imgShare = imgShare;
    this.imgVolume = imgVolume;
    this.optionLayout = optionLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Binds R.layout.chat_item_right, which has the ids of chat_item_left.
   */
  @NonNull
  public static ChatItemRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks the same fifteen ids, in the same order, as ChatItemLeftBinding.inflate; the first
      // one missing ends the block with id set to it.
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = rootView.findViewById(id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = rootView.findViewById(id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.imgInputFlag;
      ImageView imgInputFlag = rootView.findViewById(id);
      if (imgInputFlag == null) {
        break missingId;
      }

      id = R.id.imgOutputFlag;
      ImageView imgOutputFlag = rootView.findViewById(id);
      if (imgOutputFlag == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      ImageView imgVolume = rootView.findViewById(id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      ConstraintLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.txtInput;
      TextView txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtOutput;
      TextView txtOutput = rootView.findViewById(id);
      if (txtOutput == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Always the fifteen-view constructor, so the fields listed for the first constructor stay
      // null; the cast needs a ConstraintLayout root.
      return new ChatItemRightBinding((ConstraintLayout) rootView, cardView2, constraintLayout,
          guideline, imgCopy, imgDelete, imgDropdown, imgInputFlag, imgOutputFlag, imgShare,
          imgVolume, optionLayout, txtInput, txtOutput, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
