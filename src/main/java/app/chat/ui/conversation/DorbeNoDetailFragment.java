/*
 * Shows the phrases of one category as source/target pairs and speaks one when the user taps it.
 * onCreate reads the category from the arguments, and onCreateView inflates the layout and sets
 * binding. onViewCreated then reads the category's JSON asset and the language list asset. For
 * each phrase it picks the column that matches the current input and output languages, builds the
 * adapter, and requests a native ad into the root layout. Lifecycle order matters: category and
 * binding must be set before onViewCreated reads them. A tap calls back into onDetailAction with
 * the text and language code.
 */
package app.chat.ui.conversation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.Details;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoData;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoDetailsModel;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoModel;

import app.ads.AdsKt;
import app.di.TtsFragment;
import app.settings.LanguageSettings;
import app.ui.binding.ListBinding;
import app.dorbeno.ui.listeners.DorbeNoDetailAdapter;
import app.viewmodel.ConversationViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

/**
 * Acts as the adapter's DetailListener, so item actions come back to onDetailAction.
 */
public final class DorbeNoDetailFragment extends TtsFragment implements DorbeNoDetailAdapter.DetailListener {
    /**
     * Assigned only in onCreateView; onViewCreated dereferences it without a null check.
     */
    public ListBinding binding;

    /**
     * Set only when onViewCreated finds a context.
     */
    public DorbeNoDetailAdapter adapter;

    /**
     * Replaced in onCreate and used as the asset file name.
     */
    public String category = "";



    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phrase_book_detail, container, false);
        // Tracks which lookup failed, so the exception names that view.
        int missingId = R.id.dorbeNoDetailRecyclerView;
        RecyclerView recyclerView = root.findViewById(R.id.dorbeNoDetailRecyclerView);
        if (recyclerView != null) {
            missingId = R.id.view;
            View view = root.findViewById(R.id.view);
            if (view != null) {
                // Assumes the inflated root is a ConstraintLayout; the cast throws otherwise.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                ListBinding listBinding = new ListBinding(rootLayout, recyclerView, view);
                this.binding = listBinding;
                return rootLayout;
            }
        }
        // Reached when either view is missing; it throws instead of returning a partial binding.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // Without a context no list is built, but the ad request below still runs.
        if (context != null) {
            FragmentActivity activity = requireActivity();
            DorbeNoData dorbeNoData;
            DorbeNoModel languagesModel;
            try {
                Log.e("language_", "dorbeNo/" + category + ".json");
                // The path is taken from category, e.g. "general" gives "dorbeNo/general.json".
                // A missing asset throws IOException, which is rethrown unchecked.
                InputStream categoryStream = context.getAssets().open("dorbeNo/" + category + ".json");
                Reader categoryReader = new InputStreamReader(categoryStream, Charsets.UTF_8);
                String json;
                // An InputStreamReader is never a BufferedReader, so it is wrapped in an 8192-char
                // buffer; closing it also closes the asset stream.
                try (BufferedReader bufferedCategoryReader = categoryReader instanceof BufferedReader ? (BufferedReader) categoryReader : new BufferedReader(categoryReader, 8192)) {
                    json = TextStreamsKt.readText(bufferedCategoryReader);
                }
                // Gson yields null for empty text, which the null checks below tolerate.
                dorbeNoData = new Gson().fromJson(json, DorbeNoData.class);

                // The language list is read the same way on every view creation.
                InputStream languagesStream = context.getAssets().open("dorbeNo/categories_languages.json");
                Reader languagesReader = new InputStreamReader(languagesStream, Charsets.UTF_8);
                String languagesJson;
                try (BufferedReader bufferedLanguagesReader = languagesReader instanceof BufferedReader ? (BufferedReader) languagesReader : new BufferedReader(languagesReader, 8192)) {
                    languagesJson = TextStreamsKt.readText(bufferedLanguagesReader);
                }
                languagesModel = new Gson().fromJson(languagesJson, DorbeNoModel.class);
            } catch (IOException e) {
                // sneakyThrow never returns; writing throw lets the compiler treat both models as
                // assigned after the catch.
                throw sneakyThrow(e);
            }
            // Holds one pair per phrase, in file order.
            ArrayList<DorbeNoDetailsModel> phrases = new ArrayList<>();


            String inputLanguage = LanguageSettings.inputLanguage;
            String outputLanguage = LanguageSettings.outputLanguage;
            if (dorbeNoData != null) {
                Iterable<Details> data = dorbeNoData.getData();
                if (data != null) {
                    for (Details details : data) {
                        // Throws only if a phrase exists and the language file parsed to null. The
                        // input language is compared with each listed language in turn, and the
                        // first match picks the column: a match on the fourth entry picks
                        // getFrench, and no match picks English.
                        Objects.requireNonNull(languagesModel);

                        // The languages file lists the phrase columns in a fixed order: Arabic, Dutch, English, French, German, Hindi, Spanish.
                        String inputText = inputLanguage.equals(
                                languagesModel.getLanguages().get(0).getLanguage()) ? details.getArabic() : inputLanguage.equals(
                                languagesModel.getLanguages().get(1).getLanguage()) ? details.getDutch() : inputLanguage.equals(
                                languagesModel.getLanguages().get(2).getLanguage()) ? details.getEnglish() : inputLanguage.equals(
                                languagesModel.getLanguages().get(3).getLanguage()) ? details.getFrench() : inputLanguage.equals(
                                languagesModel.getLanguages().get(4).getLanguage()) ? details.getGerman() : inputLanguage.equals(
                                languagesModel.getLanguages().get(5).getLanguage()) ? details.getHindi() : inputLanguage.equals(
                                languagesModel.getLanguages().get(6).getLanguage()) ? details.getSpanish() : details.getEnglish();

                        // Unlike the input side, this tolerates a null outputLanguage. Unmatched
                        // output falls back to English, like unmatched input. A list with fewer
                        // than seven entries can throw when no earlier entry matches.
                        String outputText = Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(0).getLanguage()) ? details.getArabic() : Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(1).getLanguage()) ? details.getDutch() : Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(2).getLanguage()) ? details.getEnglish() : Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(3).getLanguage()) ? details.getFrench() : Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(4).getLanguage()) ? details.getGerman() : Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(5).getLanguage()) ? details.getHindi() : Objects.equals(outputLanguage,
                                languagesModel.getLanguages().get(6).getLanguage()) ? details.getSpanish() : details.getEnglish();

                        Log.e("this_ ", " data input " + inputText + " output " + outputText);
                        // Input text comes first, output text second, for each row.
                        phrases.add(new DorbeNoDetailsModel(inputText, outputText));
                    }
                }
            }
            // Passing this as the listener routes taps to onDetailAction.
            DorbeNoDetailAdapter detailAdapter = new DorbeNoDetailAdapter(activity, phrases, this);
            this.adapter = detailAdapter;
            ListBinding listBinding = this.binding;
            RecyclerView recyclerView = listBinding.list;
            // Tells RecyclerView that content changes do not resize the list itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(this.adapter);
        }

        // getActivity is null once detached, and then no ad is requested.
        FragmentActivity lifecycleActivity = getActivity();
        if (lifecycleActivity != null) {
            // The binding's root layout holds the ad, so onCreateView must have run.
            ConstraintLayout adContainer = this.binding.rootView;
            String adUnitId = getString(R.string.admob_native_ad_id);
            AdsKt.loadNativeAd(lifecycleActivity, adContainer, adUnitId, new NativeAdLoadedHandler(this));
        }
    }


    /**
     * Stops any current speech, initialises text-to-speech again with the activity, then speaks
     * message in outputCode; when detached it does nothing.
     */
    @Override
    public void onDetailAction(String message, String outputCode) {
        Log.e("Translation",outputCode+" + "+message);
        FragmentActivity lifecycleActivity = getActivity();
        if (lifecycleActivity != null) {
            ConversationViewModel ttsViewModel = getTtsViewModel();
            ttsViewModel.stopSpeech();
            ttsViewModel.initTextToSpeech(lifecycleActivity);
            ttsViewModel.speak(message, outputCode,lifecycleActivity);
        }
    }


    /**
     * Runs before onCreateView and onViewCreated, so the asset path already uses the chosen
     * category.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        String selected = "general";
        if (arguments != null) {
            // A missing key gives "general", and so does a missing arguments bundle.
            String storedCategory = arguments.getString("dorbeNoCategory", "general");
            if (storedCategory != null) {
                selected = storedCategory;
            }
        }
        category = selected;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (E) throwable;
    }
}
