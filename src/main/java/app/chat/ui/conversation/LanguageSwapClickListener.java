/*
 * Click handler for the DorbeNo fragment's language bar that swaps the input and output languages.
 * It stores the current phrase output index as the input language and the input index as the
 * output language. It then has the view model reload languages from those preferences and reloads
 * both flag images from LanguageSettings. Spinners and the DorbeNo content are refreshed
 * afterwards, with or without a context.
 */
package app.chat.ui.conversation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

import app.settings.LanguageSettings;
import app.ui.binding.LanguageBarAltBinding;
import app.ads.AdsKt;
import app.viewmodel.ConversationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSwapClickListener implements View.OnClickListener {

    public final DorbeNoFragment host;

    /**
     * Language bar binding whose two flag ImageViews are reloaded after a swap.
     */
    public final LanguageBarAltBinding languageBinding;

    public LanguageSwapClickListener(final DorbeNoFragment dorbeNoFragment, final LanguageBarAltBinding languageBarAltBinding) {
        this.host = dorbeNoFragment;
        this.languageBinding = languageBarAltBinding;
    }

    @Override
    public final void onClick(View view) {
        final DorbeNoFragment host = this.host;
        final LanguageBarAltBinding languageBinding = this.languageBinding;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(languageBinding, "$this_with");
        final Context context = host.getContext();
        if (context != null) {
            final ConversationViewModel viewModel = host.getViewModel();
            // A null view model throws NullPointerException here, before any preference is
            // written.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(context, "context");
            // Both indices are read before either write, so the swap uses the old values: input 3
            // and output 7 are stored as input 7 and output 3.
            final int inputPosition = LanguageSettings.phraseInputIndex;
            final int outputPosition = LanguageSettings.phraseOutputIndex;
            // Store the languages swapped, then reload them.
            Intrinsics.checkNotNullParameter(context, "activity");
            Intrinsics.checkNotNullParameter("lastInputLanguageDorbeNo", "key");
            final SharedPreferences inputPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(inputPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
            final SharedPreferences.Editor inputEditor = inputPreferences.edit();
            inputEditor.putInt("lastInputLanguageDorbeNo", outputPosition);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // reload below already sees the swapped values.
            inputEditor.apply();
            Intrinsics.checkNotNullParameter(context, "activity");
            Intrinsics.checkNotNullParameter("lastOutputLanguageDorbeNo", "key");
            final SharedPreferences outputPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(outputPreferences, "activity.getSharedPreferences(\"preferenceName\", Context.MODE_PRIVATE)");
            final SharedPreferences.Editor outputEditor = outputPreferences.edit();
            outputEditor.putInt("lastOutputLanguageDorbeNo", inputPosition);
            outputEditor.apply();
            // This must follow both writes, and the flag images below read
            // LanguageSettings.inputLanguage and outputLanguage only after this call.
            viewModel.restoreLanguagePreferences(context);
            // The context is fetched again for each flag, and each image is skipped if the
            // fragment has no context at that moment.
            final Context inputFlagContext = host.getContext();
            if (inputFlagContext != null) {
                final String inputLanguage = LanguageSettings.inputLanguage;
                final ImageView imgInputLang = languageBinding.imgInputLang;
                Intrinsics.checkNotNullExpressionValue(imgInputLang, "imgInputLang");
                AdsKt.loadImage(inputFlagContext, inputLanguage, imgInputLang);
            }
            final Context outputFlagContext = host.getContext();
            if (outputFlagContext != null) {
                final String outputLanguage = LanguageSettings.outputLanguage;
                final ImageView imgOutputLang = languageBinding.imgOutputLang;
                Intrinsics.checkNotNullExpressionValue(imgOutputLang, "imgOutputLang");
                AdsKt.loadImage(outputFlagContext, outputLanguage, imgOutputLang);
            }
        }
        // These run even without a context, so the spinners and category titles are refreshed whether
        // or not the swap happened.
        host.setupSpinners();
        host.loadDorbeNo();
    }
}
