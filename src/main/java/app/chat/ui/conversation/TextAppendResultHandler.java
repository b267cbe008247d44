/*
 * Appends dictated text to the translate fragment's input field. On a successful recognition
 * result, the first candidate is joined to the field's current text with a single space and
 * written back. A cancelled result, a missing results extra or a null first candidate leaves the
 * field unchanged.
 */
package app.chat.ui.conversation;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.ui.binding.LargeFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextAppendResultHandler implements ActivityResultCallback<ActivityResult> {

    public final TranslateFragment host;

    public TextAppendResultHandler(final TranslateFragment translateFragment) {
        this.host = translateFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        final TranslateFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            final ArrayList<String> results = data == null ? null : data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (results != null) {
                final String spokenText = results.get(0);
                if (spokenText != null) {
                    // Example: field text "Good morning" and spoken "friend" give "Good morning
                    // friend".
                    final StringBuilder builder = new StringBuilder();
                    final LargeFormBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    builder.append(binding.edtInput.getText());
                    builder.append(' ');
                    builder.append(spokenText);
                    String combined = builder.toString();
                    LargeFormBinding inputBinding = host.binding;
                    // The binding is read again before writing; if it is unset at that point an
                    // UninitializedPropertyAccessException is thrown and the text is not changed.
                    if (inputBinding != null) {
                        inputBinding.edtInput.setText(combined);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }
}
