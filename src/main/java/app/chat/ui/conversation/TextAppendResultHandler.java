package app.chat.ui.conversation;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.ui.binding.LargeFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Appends recognized speech to whatever text is already in the input field.
 */
public final class TextAppendResultHandler implements ActivityResultCallback<ActivityResult> {

    public final TranslateFragment host;

    public TextAppendResultHandler(final TranslateFragment translateFragment) {
        this.host = translateFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        final TranslateFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Non-OK results, a missing results list or a null first entry all leave the text
        // unchanged, without a toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            final ArrayList<String> stringArrayListExtra = data == null ? null : data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (stringArrayListExtra != null) {
                final String value = stringArrayListExtra.get(0);
                if (value != null) {
                    final StringBuilder sb = new StringBuilder();
                    final LargeFormBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sb.append(binding.input.getText());
                    // A space separates old and new text: "hello" plus "world" gives "hello
                    // world"; an empty field gives " world".
                    sb.append(' ');
                    sb.append(value);
                    String obj2 = sb.toString();
                    LargeFormBinding binding2 = host.binding;
                    if (binding2 != null) {
                        // Replaces the whole field with the combined text.
                        binding2.input.setText(obj2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }
}
