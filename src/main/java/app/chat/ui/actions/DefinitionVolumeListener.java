/*
 * Handles a click on the definition volume icon of a dictionary row. It animates imgDefinitionVol
 * and takes the definition text. It then removes four markup characters from it and passes the
 * result to adapter.listener.onSpeak with the fixed language tag "eng".
 */
package app.chat.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.DictionaryItemBinding;
import app.ads.AdsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DefinitionVolumeListener implements View.OnClickListener {
    public final DictionaryAdapter adapter;
    public final DictionaryItemBinding binding;

    public DefinitionVolumeListener(DictionaryAdapter dictionaryAdapter, DictionaryItemBinding dictionaryItemBinding) {
        this.adapter = dictionaryAdapter;
        this.binding = dictionaryItemBinding;
    }

    @Override
    public final void onClick(View view) {
        DictionaryAdapter adapter = this.adapter;
        DictionaryItemBinding binding = this.binding;
        // Throws a NullPointerException naming the field if the adapter or binding stored at
        // construction is null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Activity activity = adapter.activity;
        ImageView imgDefinitionVol = binding.imgDefinitionVol;
        Intrinsics.checkNotNullExpressionValue(imgDefinitionVol, "imgDefinitionVol");
        // The text is read from the row's definition view as currently shown, not from a model.
        AdsKt.animateClick(activity, imgDefinitionVol);
        // Markup characters are stripped before the text is spoken
        String text = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(binding.definition.getText().toString(), "*", "", false), "^", "", false), "!", "", false), "~", "", false);
        // The language tag is always "eng" here, whatever language the definition text is in.
        adapter.listener.onSpeak(text, "eng");
    }
}
