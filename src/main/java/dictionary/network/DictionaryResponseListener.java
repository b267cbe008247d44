package dictionary.network;

import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;

import java.util.List;

import retrofit2.Response;

/**
 * Gets the raw Retrofit Response, so checking the status and a missing body is left to the
 * implementer.
 */
public interface DictionaryResponseListener {
    /**
     * Receives the response of the dictionary request.
     * @param response the response holding the dictionary main models
     * */
    public void onSuccess(Response<List<DictionaryMainModel>> response);

    /**
     * Receives the error message of a failed dictionary request.
     * @param message the error message
     * */
    public void onError(String message);
}
