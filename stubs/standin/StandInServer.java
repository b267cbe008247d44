// Stand-in for the two web services the app calls and that can't be reached here: the web
// translation service and the dictionary API. A small HTTP server on 127.0.0.1 answers in their
// formats, computing each answer from the request and the data files in stubs/data/.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {
    private static HttpServer server;

    /**
     * Starts the server once per process and returns its base URL, e.g. http://127.0.0.1:40123.
     * The translation service answers under /translate_a/single, the dictionary under
     * /api/v2/entries/{language}/{word}.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String[] words = read("data/words.tsv").split("\n");
            JSONObject dictionary;
            try {
                dictionary = new JSONObject(read("data/dictionary.json"));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            created.createContext("/translate_a/single", exchange -> translate(exchange, words));
            created.createContext("/api/v2/entries/", exchange -> lookUp(exchange, dictionary));
            created.start();
            server = created;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /**
     * Translates the query word by word with the word list (first row: language codes); words
     * the list doesn't hold are kept. Answers [[["translation","text",null,null,1]],null,"sl"].
     */
    private static void translate(HttpExchange exchange, String[] words) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            int equals = pair.indexOf('=');
            query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        String text = query.get("q");
        String[] codes = words[0].trim().split("\t");
        int from = indexOf(codes, query.get("sl"));
        int to = indexOf(codes, query.get("tl"));
        StringBuilder translation = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            String translated = word;
            for (int row = 1; row < words.length && from >= 0 && to >= 0; row++) {
                String[] columns = words[row].trim().split("\t");
                if (columns[from].equalsIgnoreCase(word)) {
                    translated = columns[to];
                    break;
                }
            }
            translation.append(translation.length() == 0 ? "" : " ").append(translated);
        }
        JSONArray part = new JSONArray().put(translation.toString()).put(text).put(JSONObject.NULL).put(JSONObject.NULL).put(1);
        JSONArray answer = new JSONArray().put(new JSONArray().put(part)).put(JSONObject.NULL).put(query.get("sl"));
        send(exchange, 200, answer.toString());
    }

    /**
     * Answers the entries stored for an English word, and 404 for any other word.
     */
    private static void lookUp(HttpExchange exchange, JSONObject dictionary) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String language = path[path.length - 2];
        String word = path[path.length - 1].toLowerCase(Locale.ROOT);
        if (language.equals("en") && dictionary.has(word)) {
            send(exchange, 200, dictionary.optJSONArray(word).toString());
        } else {
            send(exchange, 404, "{\"title\":\"No Definitions Found\"}");
        }
    }

    private static int indexOf(String[] codes, String code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
