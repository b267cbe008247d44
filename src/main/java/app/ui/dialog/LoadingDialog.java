/*
 * Shows only the root of RootOnlyBinding's layout; because setCancelable(false) blocks back
 * presses and outside taps, whoever shows it must dismiss it in code.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import app.ui.binding.RootOnlyBinding;

/**
 * The progress dialog shown while a text is translated.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(RootOnlyBinding.inflate(getLayoutInflater()).getRoot());
        setCancelable(false);
    }
}
