/*
 * Inflates the dialog_loading layout and checks that it contains a view with id icon. Only the
 * ConstraintLayout root is stored, and getRoot returns it. inflate takes no parent, so the result
 * is a detached view tree for a dialog or other host to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

public final class RootOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public RootOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RootOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no LayoutParams from a container, so its layout_
        // attributes take effect only once it is added to a parent that supplies them.
        return bind(inflater.inflate(R.layout.dialog_loading, null, false));
    }

    @NonNull
    public static RootOnlyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; if it is absent, the throw below names icon.
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            return new RootOnlyBinding((ConstraintLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
