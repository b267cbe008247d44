package dictionary.network;

import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DictionaryApi {
    /**
     * Fetches the dictionary entries from the given url.
     * @param url the full request url
     * @return the call returning a list of dictionary main models
     * */
    @GET
    Call<List<DictionaryMainModel>> fetchDictionary(@Url String url);
}
