/*
 * Sends one translation request per call on a new thread. It joins the translated pieces of the
 * service's JSON array into one string and posts the outcome to the UI thread through
 * TranslationCallbackRunner. The language field is shared between the worker and the UI. It starts
 * as the requested source code and is overwritten with the detected language on success.
 * Overlapping calls each write it, so the value read later is whichever was written last.
 */
package com.ixnevio.voicetyping.translator.tts.stt.tts;

import android.app.Activity;
import android.util.Log;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.translate.TranslationCallbackRunner;

/**
 * Translates text with the web translation service on a worker thread and hands the result (null
 * when the request failed) to translationComplete on the main thread. The service's base URL is
 * the system property "translation.base.url".
 */
public final class Translation {
    /**
     * Setting this system property redirects requests; AppTestCase points it at a local server.
     * When it is unset, DEFAULT_BASE_URL is used.
     */
    public static final String BASE_URL_SETTING = "translation.base.url";
    public static final String DEFAULT_BASE_URL = "https://translate.googleapis.com";

    public final Activity activity;
    public volatile TranslationCompleteListener translationComplete;
    /**
     * The source language the service reported for the last translation.
     */
    public volatile String language;

    public Translation(Activity activity) {
        this.activity = activity;
    }

    public final void setTranslationComplete(TranslationCompleteListener translationComplete) {
        this.translationComplete = translationComplete;
    }

    public final void runTranslation(String text, String targetCode, String sourceCode) {
        new Thread(() -> {
            String translated = null;
            // Set before the request so that a failed request still leaves the requested source
            // code here.
            language = sourceCode;
            try {
                // Each parameter is URL-encoded as UTF-8, so spaces and non-ASCII text survive the
                // query string; "good night" becomes good+night.
                String url = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)
                        + "/translate_a/single?client=gtx&dt=t&sl=" + URLEncoder.encode(sourceCode, "UTF-8")
                        + "&tl=" + URLEncoder.encode(targetCode, "UTF-8") + "&q=" + URLEncoder.encode(text, "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and reading each give up after 15 seconds. A timeout throws, lands in
                // the catch below and leaves the result null.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    // [[["translated part","original part",...],...],null,"source language",...]
                    JSONArray answer = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
                    // Element 0 lists the sentence pieces. Their first strings are concatenated in
                    // order, so pieces ["Bonjour. ", ...] and ["Bonne nuit.", ...] give "Bonjour.
                    // Bonne nuit.".
                    JSONArray parts = answer.getJSONArray(0);
                    StringBuilder result = new StringBuilder();
                    for (int i = 0; i < parts.length(); i++) {
                        result.append(parts.getJSONArray(i).getString(0));
                    }
                    translated = result.toString();
                    // Index 2 holds the detected source language. optString falls back to the
                    // requested code when the array has no element there.
                    language = answer.optString(2, sourceCode);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("Translation", "translation failed", e);
            }
            // Runs on success and failure alike; translated is still null if any step above threw.
            activity.runOnUiThread(new TranslationCallbackRunner(this, translated));
        }).start();
    }

    public interface TranslationCompleteListener {
        void onTranslated(String translation, String language);
    }
}
