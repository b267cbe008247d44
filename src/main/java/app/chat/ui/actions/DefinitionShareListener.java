/*
 * Handles a click on the share icon of a dictionary row by building one string from the row's
 * definition and txtExample views as they currently read. That string goes to
 * adapter.listener.onShare, after the icon is animated. No model object is captured, so the shared
 * text is whatever those views display at the moment of the click.
 */
package app.chat.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.DictionaryItemBinding;
import app.ads.AdsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DefinitionShareListener implements View.OnClickListener {
    public final DictionaryAdapter adapter;
    public final DictionaryItemBinding binding;

    public DefinitionShareListener(DictionaryAdapter dictionaryAdapter, DictionaryItemBinding dictionaryItemBinding) {
        this.adapter = dictionaryAdapter;
        this.binding = dictionaryItemBinding;
    }

    @Override
    public final void onClick(View view) {
        DictionaryAdapter adapter = this.adapter;
        DictionaryItemBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Activity activity = adapter.activity;
        ImageView imgShare = binding.imgShare;
        Intrinsics.checkNotNullExpressionValue(imgShare, "imgShare");
        AdsKt.animateClick(activity, imgShare);
        // Example: definition "fast" and example "run fast" give "Definition : fast\n Example :
        // run fast", with a space before the second label.
        String text = "Definition : " + binding.definition.getText() + "\n Example : " + binding.txtExample.getText();
        adapter.listener.onShare(text);
    }
}
