/*
 * Holds the drawable ids of the flag pictures as one array indexed by language position;
 * BaseActivity logs its length, 41, on every create.
 */
package app.flags;

import com.ixnevio.voicetyping.translator.tts.stt.R;

/**
 * The flag pictures shipped for the languages of res/raw/languages.json, in its order.
 */
public final class AppFlags {
    /**
     * Zero-based: index 19 is english and 25 is french, the defaults of
     * LanguageSettings.inputLanguageIndex and outputLanguageIndex; any index of 41 or more is out
     * of range.
     */
    public static final int[] flags = {
            R.drawable.afrikaans, R.drawable.albanian, R.drawable.amharic, R.drawable.arabic, R.drawable.armenian,
            R.drawable.azerbaijani, R.drawable.basque, R.drawable.belarusian, R.drawable.bengali, R.drawable.bosnian,
            R.drawable.bulgarian, R.drawable.catalan, R.drawable.cebuano, R.drawable.chinese, R.drawable.corsican,
            R.drawable.croatian, R.drawable.czech, R.drawable.danish, R.drawable.dutch, R.drawable.english,
            R.drawable.esperanto, R.drawable.estonian, R.drawable.filipino, R.drawable.finnish, R.drawable.frisian,
            R.drawable.french, R.drawable.german, R.drawable.greek, R.drawable.gujarati, R.drawable.hindi,
            R.drawable.hungarian, R.drawable.italian, R.drawable.japanese, R.drawable.korean, R.drawable.polish,
            R.drawable.portuguese, R.drawable.russian, R.drawable.spanish, R.drawable.swedish, R.drawable.turkish,
            R.drawable.urdu};
}
