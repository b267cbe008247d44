/*
 * Receives the speech recognizer's result for the dictionary fragment. On success it takes the
 * first recognition candidate, splits it on spaces and keeps only the first word. That word is
 * looked up through DictionaryRepository and put into the search input with the cursor at its end,
 * and the progress bar is shown. An empty candidate shows a "Speak Again!" toast instead, and a
 * result code other than RESULT_OK is ignored.
 */
package app.chat.ui.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.api.DictionaryRepository;
import app.ui.binding.SearchBinding;
import app.ads.AdsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class SpeechInputResultHandler implements ActivityResultCallback {

    public final DictionaryFragment host;

    public SpeechInputResultHandler(final DictionaryFragment dictionaryFragment) {
        this.host = dictionaryFragment;
    }

    @Override
    public final void onActivityResult(Object value) {
        final DictionaryFragment host = this.host;
        final ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(host, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            // The candidates come from the RESULTS extra; a missing intent or extra leaves results
            // null, and the check below then throws instead of continuing.
            final ArrayList<String> results = data == null ? null : data.getStringArrayListExtra("android.speech.extra.RESULTS");
            Intrinsics.checkNotNull(results);
            // Only the first candidate in the list is used.
            final String inputString = results.get(0);
            Intrinsics.checkNotNullExpressionValue(inputString, "inputString");
            if (inputString.length() > 0) {
                // Split the recognized text on spaces; only the first word is used.
                final String[] delimiters = {" "};
                Intrinsics.checkNotNullParameter(inputString, "$this$split");
                Intrinsics.checkNotNullParameter(delimiters, "delimiters");
                final String delimiter = delimiters[0];
                List words;
                ArrayList parts;
                if (delimiter.length() != 0) {
                    // Example: in "hello big world" a space is found at 5, so "hello" is added and
                    // start moves to 6; the space at 9 adds "big" and start becomes 10; no more
                    // spaces follow, so "world" is added last.
                    int index = StringsKt.indexOf(inputString, delimiter, 0, false);
                    if (index != -1) {
                        parts = new ArrayList<>(10);
                        words = parts;
                        int start = 0;
                        do {
                            parts.add(inputString.subSequence(start, index).toString());
                            start = delimiter.length() + index;
                            index = StringsKt.indexOf(inputString, delimiter, start, false);
                        } while (index != -1);
                        parts.add(inputString.subSequence(start, inputString.length()).toString());
                    } else {
                        // Text without any space becomes a one-element list holding the whole
                        // string.
                        words = CollectionsKt.listOf(inputString.toString());
                    }
                } else {
                    Sequence pieces = StringsKt.splitToSequence(inputString, delimiters, false, 0);
                    Intrinsics.checkNotNullParameter(pieces, "$this$asIterable");
                    Iterable pieceIterable = SequencesKt.asIterable(pieces);
                    parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieceIterable, 10));
                    words = parts;
                    for (String piece : (Iterable<String>) pieceIterable) {
                        parts.add(piece);
                    }
                }
                // The lookup starts before the input field and progress bar are updated, and the
                // fragment is passed along with the word.
                DictionaryRepository.lookup$default(DictionaryRepository.instance, null, (String) words.get(0), host, 1);
                final SearchBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.edtInput.setText((CharSequence) words.get(0));
                // Placing the selection at the word's length puts the cursor at the end of the
                // inserted text.
                binding.edtInput.setSelection(((String) words.get(0)).length());
                final ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                AdsKt.showView(progressBar);
            } else {
                Context context = host.getContext();
                if (context != null) {
                    AdsKt.showToast(context, "Speak Again!");
                }
            }
        }
    }
}
