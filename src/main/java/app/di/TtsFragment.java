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

import g.s.c.j_2;

/**
 * The host must implement TtsFragmentListener, or the cast in onAttach throws ClassCastException.
 */
public class TtsFragment extends Fragment {
    public TtsFragment.TtsFragmentListener listener;
    public final g.d_2 ttsViewModelLazy = e.b.b.c.a.k0(g.e_2.NONE, new FragmentViewModelProvider(this, null, null));

    @Override
    public void onStop() {
        // Playback stops here, and stopSpeech runs again in onDestroyView and onDestroy.
        this.getTtsViewModel().textToSpeak.stopTTS();
        super.onStop();
    }

    public final ConversationViewModel getTtsViewModel() {
        return (ConversationViewModel)this.ttsViewModelLazy.getValue();
    }

    public final void hideKeyboard() {
        try {
            Activity lifecycleActivity = this.getLifecycleActivity();
            InputMethodManager imm = (InputMethodManager)(lifecycleActivity == null ? null : lifecycleActivity.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                // Stays null when nothing has focus; any failure in this block is caught and only
                // logged.
                IBinder windowToken = null;
                Activity focusActivity = this.getLifecycleActivity();
                if (focusActivity != null) {
                    View currentFocus = focusActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        windowToken = currentFocus.getWindowToken();
                    }
                }
                imm.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception exception) {
            Log.e("Exp", "");
        }
    }

    @Override
    public void onAttach(Context context) {
        j_2.e(context, "context");
        super.onAttach(context);
        this.listener = (TtsFragment.TtsFragmentListener)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no activity yet, neither text-to-speech nor the language list is set up.
        FragmentActivity activity = this.getLifecycleActivity();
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
        this.getTtsViewModel().stopSpeech();
        super.onDestroyView();
    }

    public interface TtsFragmentListener {
        void onTextReceived(String text);
    }
}
