/*
 * Click listener for the settings screen that clears chat history: it sets the shared
 * LanguageSettings.historyCleared flag, deletes all chat messages through the view model's
 * repository database, then shows a confirmation toast.
 */
package app.ui;

import android.view.View;

import app.di.BaseActivity;
import app.settings.LanguageSettings;
import app.viewmodel.ConversationViewModel;

import com.ixnevio.voicetyping.translator.tts.stt.db.LocalDatabase;
import com.ixnevio.voicetyping.translator.tts.stt.ui.SettingActivity;

import app.ads.AdsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is set before the deletion, so it stays set even if the database access below
        // throws.
        LanguageSettings.historyCleared = true;
        ConversationViewModel viewModel = (ConversationViewModel) activity.ttsViewModelLazy.getValue();
        LocalDatabase db = viewModel.repository.localDatabase;
        // If the repository's database was never assigned, the click fails here, before any delete
        // or toast.
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localDatabase");
            throw null;
        }
        db.getChatMessagesDao().deleteAll();
        AdsKt.showToast(activity, "History Cleared!");
    }

    public ClearHistoryClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
