/*
 * Inflates the dialog_purchase layout and binds three TextViews: a title, a subtitle and a value.
 * inflate uses no parent and passes the tree to bind. bind checks the three ids in order, then
 * casts the root to ConstraintLayout. It either returns a binding or throws naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class TextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public TextPairBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull TextView value) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a container until the dialog or
        // another host adds it.
        return bind(inflater.inflate(R.layout.dialog_purchase, null, false));
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        // id holds the last id tried; with title and value both absent, the message names title
        // because it is checked first.
        int id;
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // subtitle comes before title, and all three arguments are TextViews, so swapping them
            // would compile but bind the wrong text views.
            return new TextPairBinding((ConstraintLayout) rootView, subtitle, title, value);
        }
        // Reached only through a break; getResourceName turns the id into its package-qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
