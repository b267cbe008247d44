package app.settings;

/**
 * Process-wide language and speech settings. The chat and translate screens share the chat
 * languages; the phrase book keeps its own pair. The indices are persisted in the
 * "preferenceName" preferences by the screens that change them.
 */
public final class LanguageSettings {
    // Chat and translate languages: position in languages.json, name (also the flag key) and code.
    public static int inputLanguageIndex = 19;
    public static int outputLanguageIndex = 25;
    public static String inputLanguageName = "";
    public static String outputLanguageName = "";
    public static String inputLanguageCode = "";
    public static String outputLanguageCode = "";

    // Phrase-book languages: position in dorbeNo/categories_languages.json, name (also the flag
    // key) and code.
    public static int phraseInputIndex = 3;
    public static int phraseOutputIndex = 4;
    public static String inputLanguage = "";
    public static String outputLanguage = "";
    public static String phraseOutputCode = "";

    // Text-to-speech rate and pitch, saved as "Speech" and "Pitch".
    public static float speechRate = 1.0f;
    public static float pitch = 1.0f;

    // Set when the chat history was cleared, so the chat reloads once.
    public static boolean historyCleared;

    // Translations since the last interstitial.
    public static int adCounter;
}
