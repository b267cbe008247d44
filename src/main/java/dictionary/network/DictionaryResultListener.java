package dictionary.network;

import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;

import java.util.List;

/**
 * Receives the dictionary results or an error message.
 * */
public interface DictionaryResultListener {
    /**
     * Gets the unwrapped list, unlike DictionaryResponseListener, which gets the whole Response.
     */
    public void onResults(List<DictionaryMainModel> response);
    public void onError(String message);
}
