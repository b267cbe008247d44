/*
 * Holds typed references to the views of the phrase_item layout. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up each required id under the root in a fixed
 * order, then either returns a new binding or throws naming the first id it could not find. Every
 * field is final and set once in the constructor, and getRoot returns the same ConstraintLayout
 * that bind cast from the view it received.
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
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class CardBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout in the return statement; a layout whose
     * root is another type makes that cast throw ClassCastException, and only after every lookup
     * has succeeded.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgOutputFlag;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final TextView txtOutput;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final ImageView imgVolume;

    @NonNull
    public final ImageView imgInputFlag;

    @NonNull
    public final TextView txtInput;

    @NonNull
    public final ImageView imgDelete;

    /**
     * Six ImageView arguments are adjacent, in the order of their ids. A swap compiles but binds the
     * wrong image. txtInput precedes txtOutput.
     */
    public CardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCopy,
            @NonNull ImageView imgDelete,
            @NonNull ImageView imgInputFlag,
            @NonNull ImageView imgOutputFlag, @NonNull ImageView imgShare,
            @NonNull ImageView imgVolume,
            @NonNull ConstraintLayout optionLayout, @NonNull TextView txtInput,
            @NonNull TextView txtOutput,
            @NonNull View view) {
        this.rootView = rootView;
        this.imgCopy = imgCopy;
        this.imgDelete = imgDelete;
        this.imgInputFlag = imgInputFlag;
        this.imgOutputFlag = imgOutputFlag;
        this.imgShare = imgShare;
        this.imgVolume = imgVolume;
        this.txtInput = txtInput;
        this.txtOutput = txtOutput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from the parent without adding it. The next line then adds it only when asked, so the
        // root is attached at most once. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.phrase_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break it names the view that was absent.
        // Lookups run in the order below: with imgCopy and txtOutput both missing, the message
        // names imgCopy because it is checked first.
        int id;
        missingId: {
            // Every lookup in this block, cardView and view included, must find a view; any null
            // jumps straight past the return to the throw.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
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

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, with the six ImageViews between
            // constraintLayout and optionLayout and txtInput before txtOutput.
            return new CardBinding((ConstraintLayout) rootView, cardView, constraintLayout, imgCopy,
                    imgDelete, imgInputFlag, imgOutputFlag, imgShare, imgVolume, optionLayout,
                    txtInput, txtOutput, view);
        }
        // getResourceName turns the numeric id into its package-qualified name, in the form
        // package:id/entry, so the exception says which view is missing; this line is reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
