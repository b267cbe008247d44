/*
 * Inflates R.layout.chat_item_left and keeps references to its root, two texts, seven icon images
 * and an option layout. Unlike most bindings here it has no separate bind method: inflate does the
 * lookups itself, checking fifteen children by id in order and throwing a NullPointerException
 * that names the first one missing. Four of those children, a card, an inner layout, a guideline
 * and a divider, are checked but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class ChatItemLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  @NonNull
  public final TextView txtInput;

  @NonNull
  public final TextView txtOutput;

  /**
   * Stores ten children plus the root; cardLeft, constraintLayout, guideline and viewDivider are
   * only required to exist.
   */
  public ChatItemLeftBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLeft,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDropdown, @NonNull ImageView imgInputFlag,
      @NonNull ImageView imgOutputFlag, @NonNull ImageView imgShare,
      @NonNull ImageView imgVolume, @NonNull ConstraintLayout optionLayout,
      @NonNull TextView txtInput, @NonNull TextView txtOutput, @NonNull View viewDivider) {
    this.root = rootView;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgDropdown = imgDropdown;
    this.imgInputFlag = imgInputFlag;
    this.imgOutputFlag = imgOutputFlag;
    this.imgShare = imgShare;
    this.imgVolume = imgVolume;
    this.optionLayout = optionLayout;
    this.txtInput = txtInput;
    this.txtOutput = txtOutput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it; adding is then done by hand only when asked.
    View rootView = inflater.inflate(R.layout.chat_item_left, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The view is
    // added before the lookups, so if a child is missing the exception is thrown with the view
    // already inside parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The card is found under R.id.cardView2 and the divider under R.id.view2, so for these two
      // the variable names differ from the ids.
      id = R.id.cardView2;
      CardView cardLeft = rootView.findViewById(id);
      if (cardLeft == null) {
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
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; the fifteen arguments follow
      // the constructor's parameter order.
      return new ChatItemLeftBinding((ConstraintLayout) rootView, cardLeft, constraintLayout,
          guideline, imgCopy, imgDelete, imgDropdown, imgInputFlag, imgOutputFlag, imgShare,
          imgVolume, optionLayout, txtInput, txtOutput, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
