/*
 * Looks up a word over HTTP and hands the parsed entries or an error message to the caller's
 * DictionaryResultListener. lookup builds the URL from the dictionary.url system property (or its
 * default), the language and the word, and creates the shared Retrofit client on first use. It
 * then enqueues the call with an ApiCallback that wraps a fresh repository holding the caller's
 * listener. That repository's onSuccess and onError forward the body or the message on the main
 * thread. pendingListener only records the latest caller.
 */
package app.dictionary.api;

import android.os.Handler;
import android.os.Looper;

import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;

import dictionary.network.DictionaryApi;
import dictionary.network.DictionaryResponseListener;
import dictionary.network.DictionaryResultListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches dictionary entries and relays each result to the DictionaryResultListener of its own
 * fetch.
 */
public final class DictionaryRepository implements DictionaryResponseListener {
    /**
     * The listener of the latest fetch.
     */
    public static DictionaryResultListener pendingListener;
    /**
     * lookup passes this instance only to the non-null check; responses go to a new instance for
     * each call.
     */
    public static final DictionaryRepository instance = new DictionaryRepository();

    /**
     * The listener that this fetch's response goes to.
     */
    public DictionaryResultListener returningResponse;

    public DictionaryRepository() {
    }

    /**
     * The system property that holds the URL the entries are fetched under.
     */
    public static final String URL_SETTING = "dictionary.url";

    /**
     * Mask bit 1 makes the language argument ignored, so a lookup of "apple" requests the base URL
     * followed by "en/apple".
     */
    public static void lookup(String word, DictionaryResultListener listener) {
        lookup$default(instance, null, word, listener, 1);
    }

    public static void lookup$default(DictionaryRepository repository, String language, String word, DictionaryResultListener returningResponse, int mask) {
        String lang;
        // Bit 1 of mask marks the language as omitted, in the Kotlin default-argument style; with
        // mask 0 the given language is used as is.
        if ((mask & 1) != 0) {
            lang = "en";
        } else {
            lang = language;
        }

        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(returningResponse, "returningResponse");
        StringBuilder urlBuilder = new StringBuilder();
        // A value set in the property must end with a slash, because the language is appended to
        // it directly.
        urlBuilder.append(System.getProperty(URL_SETTING, "https://api.dictionaryapi.dev/api/v2/entries/"));
        urlBuilder.append(lang);
        // The word is inserted as given, with no URL encoding.
        urlBuilder.append(Intrinsics.stringPlus("/", word));
        // Lazily create the shared API client.
        DictionaryApi apiInterface = ApiClient.apiInterface;
        if (apiInterface == null) {
            synchronized (ApiClient.INSTANCE) {
                apiInterface = ApiClient.apiInterface;
                if (apiInterface == null) {
                    // Retrofit requires a base URL; the request below passes fetchDictionary the
                    // complete URL built above.
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                            .baseUrl("https://api.dictionaryapi.dev/api/v2/entries/en/")
                            // Results reach the listener on the main thread, which updates views.
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .addConverterFactory(GsonConverterFactory.create());
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect, read and write each time out after 15 seconds, and a timeout
                    // reaches ApiCallback.onFailure.
                    apiInterface = retrofitBuilder.client(clientBuilder.connectTimeout(15L, unit).readTimeout(15L, unit)
                            .writeTimeout(15L, unit).build()).build().create(DictionaryApi.class);
                    // Stored while the lock is still held, so a second thread waiting on the lock
                    // reuses this client.
                    ApiClient.apiInterface = apiInterface;
                }
            }
        }
        String completeUrl = urlBuilder.toString();
        Call call = apiInterface.fetchDictionary(completeUrl);
        // When fetchDictionary returns null, nothing is sent and the listener is never called.
        if (call != null) {
            Intrinsics.checkNotNullParameter(repository, "result");
            // Each call answers through its own repository, so a later fetch doesn't take its result.
            DictionaryRepository result = new DictionaryRepository();
            result.returningResponse = returningResponse;
            call.enqueue(new ApiCallback(result));
        }

        // Recorded whether or not a call was enqueued.
        DictionaryRepository.pendingListener = returningResponse;
    }

    @Override
    public void onError(String message) {
        DictionaryResultListener listener = this.returningResponse;
        if (listener == null) {
            // lookup sets returningResponse on each per-call instance, so this throws only for an
            // instance that lookup did not create, such as the static one.
            Intrinsics.throwUninitializedPropertyAccessException("returningResponse");
            throw null;
        } else {
            listener.onError(message);
        }
    }

    @Override
    public void onSuccess(Response<List<DictionaryMainModel>> response) {
        DictionaryResultListener listener = this.returningResponse;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returningResponse");
            throw null;
        } else {
            // The parsed list is passed on unchanged; body() can be null for an empty successful
            // response.
            listener.onResults(response.body());
        }
    }
}
