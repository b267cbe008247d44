/*
 * Base fragment for text-to-speech screens. It lazily gets a ConversationViewModel scoped to
 * itself, starts TTS and loads languages in onCreate, and stops speech in onStop, onDestroyView
 * and onDestroy. In onAttach it stores the host as its listener. Lifecycle callbacks reach the
 * view model through getTtsViewModel, which creates it on first use.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.viewmodel.ConversationViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class TtsFragment extends Fragment {
    public TtsFragment.TtsFragmentListener listener;
    public TtsFragment.OnCategorySelectedListener categoryListener;
    /**
     * The owner is the fragment, not its activity, so each fragment gets its own
     * ConversationViewModel, separate from the one BaseActivity resolves.
     */
    public final Lazy ttsViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelProvider(this, null, null));

    @Override
    public void onStop() {
        // Stops playback before super.onStop, while the view model can still be reached.
        this.getTtsViewModel().textToSpeak.stopTTS();
        super.onStop();
    }

    public final ConversationViewModel getTtsViewModel() {
        return (ConversationViewModel)this.ttsViewModelLazy.getValue();
    }

    /**
     * Alias that returns the same lazily created instance as getTtsViewModel.
     */
    public final ConversationViewModel getConversationViewModel() {
        return getTtsViewModel();
    }

    public final ConversationViewModel getViewModel() {
        return getTtsViewModel();
    }

    public final void hideKeyboard() {
        try {
            Activity lifecycleActivity = this.getActivity();
            // When the fragment is not attached there is no activity and no service, so the method
            // does nothing.
            InputMethodManager imm = (InputMethodManager)(lifecycleActivity == null ? null : lifecycleActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                // If no view has focus, the token stays null and null is passed to
                // hideSoftInputFromWindow.
                IBinder windowToken = null;
                Activity focusActivity = this.getActivity();
                if (focusActivity != null) {
                    View currentFocus = focusActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        windowToken = currentFocus.getWindowToken();
                    }
                }
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception exception) {
            // Any exception is swallowed and logged with an empty message.
            Log.e("Exp", "");
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast is unconditional, so attaching to a host that does not implement
        // TtsFragmentListener throws ClassCastException.
        this.listener = (TtsFragment.TtsFragmentListener)context;
        // A host that opens phrase-book categories is also their listener.
        if (context instanceof TtsFragment.OnCategorySelectedListener) {
            this.categoryListener = (TtsFragment.OnCategorySelectedListener)context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // Without an activity, TTS is not set up and languages are not loaded.
        if (activity != null) {
            this.getTtsViewModel().initTextToSpeech(activity);
            this.getTtsViewModel().loadLanguages(activity);
        }

    }

    @Override
    public void onDestroy() {
        this.getTtsViewModel().stopSpeech();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Speech also stops here, so it halts when the view is torn down even if the fragment
        // itself stays alive.
        this.getTtsViewModel().stopSpeech();
        super.onDestroyView();
    }

    public interface TtsFragmentListener {
        void onTextReceived(String text);
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(String category);
    }
}
