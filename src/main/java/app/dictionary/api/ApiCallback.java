/*
 * Adapts a Retrofit dictionary callback to DictionaryResponseListener. A successful HTTP response
 * is passed on whole, any other status becomes the fixed error "No Word Found", and a network or
 * conversion failure passes the throwable's message, which may be null.
 */
package app.dictionary.api;

import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;

import dictionary.network.DictionaryResponseListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback<List<DictionaryMainModel>> {
    public final DictionaryResponseListener callback;

    public ApiCallback(DictionaryResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<List<DictionaryMainModel>> call, Response<List<DictionaryMainModel>> response) {
        // isSuccessful means a 2xx status; any other status, whatever its body, gets the same
        // fixed message.
        if (response.isSuccessful()) {
            this.callback.onSuccess(response);
        } else {
            this.callback.onError("No Word Found");
        }
    }

    @Override
    public void onFailure(Call<List<DictionaryMainModel>> call, Throwable t) {
        this.callback.onError(t.getMessage());
    }
}
