/*
 * Shows a list of phrase categories read from the bundled asset dorbeNo/categories_languages.json,
 * with each title in the current input language, under a bar of two language spinners with flag
 * images, and requests a native ad. onCreateView builds the FooterListBinding that every later
 * method reads. onViewCreated fills the view model's language list, restores saved settings, sets
 * up the spinners, builds the list, wires the swap button and asks for the ad. The spinner
 * listeners store the chosen index in static LanguageSettings fields and SharedPreferences, then
 * call restoreLanguagePreferences. loadDorbeNo reads LanguageSettings.inputLanguage to pick
 * titles, and a category click is passed on to the inherited categoryListener.
 */
package app.chat.ui.conversation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoCategories;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoLanguages;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoListModel;
import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import app.di.TtsFragment;
import app.dorbeno.ui.listeners.DorbeNoAdapter;
import app.ads.AdsKt;
import app.settings.LanguageSettings;
import app.ui.binding.FooterListBinding;
import app.ui.binding.LanguageBarAltBinding;
import app.viewmodel.ConversationViewModel;

public final class DorbeNoFragment extends TtsFragment {
    /**
     * Set only in onCreateView and null before it. onViewCreated, loadDorbeNo and setupSpinners
     * all read it without a check, so they must run after onCreateView has returned.
     */
    public FooterListBinding binding;
    /**
     * Replaced by a new adapter on every loadDorbeNo call, so it always points to the adapter of
     * the list shown last.
     */
    public DorbeNoAdapter dorbeNoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound by hand. Before each lookup, missingId (top-level views) or missingBarId
        // (views inside spinnerLayout) is set to that view's id, so the thrown message names the
        // first view that is missing.
        View view = inflater.inflate(R.layout.fragment_phrase_book, container, false);
        int missingId = R.id.contentLayout;
        ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
        if (contentLayout != null) {
            missingId = R.id.dorbeNoRecyclerView;
            RecyclerView recyclerView = view.findViewById(R.id.dorbeNoRecyclerView);
            if (recyclerView != null) {
                missingId = R.id.spinnerLayout;
                View spinnerLayout = view.findViewById(R.id.spinnerLayout);
                if (spinnerLayout != null) {
                    int missingBarId = R.id.imgInputDropdown;
                    ImageView imgInputDropdown = spinnerLayout.findViewById(R.id.imgInputDropdown);
                    if (imgInputDropdown != null) {
                        missingBarId = R.id.imgInputLang;
                        ImageView imgInputLang = spinnerLayout.findViewById(R.id.imgInputLang);
                        if (imgInputLang != null) {
                            missingBarId = R.id.imgOutputDropdown;
                            ImageView imgOutputDropdown = spinnerLayout.findViewById(R.id.imgOutputDropdown);
                            if (imgOutputDropdown != null) {
                                missingBarId = R.id.imgOutputLang;
                                ImageView imgOutputLang = spinnerLayout.findViewById(R.id.imgOutputLang);
                                if (imgOutputLang != null) {
                                    missingBarId = R.id.imgSwap;
                                    ImageView imgSwap = spinnerLayout.findViewById(R.id.imgSwap);
                                    if (imgSwap != null) {
                                        missingBarId = R.id.spinnerLeftCard;
                                        ConstraintLayout spinnerLeftCard = spinnerLayout.findViewById(R.id.spinnerLeftCard);
                                        if (spinnerLeftCard != null) {
                                            missingBarId = R.id.spinnerRightCard;
                                            ConstraintLayout spinnerRightCard = spinnerLayout.findViewById(R.id.spinnerRightCard);
                                            if (spinnerRightCard != null) {
                                                missingBarId = R.id.spnLeft;
                                                Spinner spnLeft = spinnerLayout.findViewById(R.id.spnLeft);
                                                if (spnLeft != null) {
                                                    missingBarId = R.id.spnRight;
                                                    Spinner spnRight = spinnerLayout.findViewById(R.id.spnRight);
                                                    if (spnRight != null) {
                                                        // spinnerLayout is cast to CardView here, so the
                                                        // bar's root in the layout must be a CardView or a
                                                        // ClassCastException is thrown. All ten bar views
                                                        // are found by now.
                                                        LanguageBarAltBinding languageBarAltBinding = new LanguageBarAltBinding((CardView) spinnerLayout, imgInputDropdown, imgInputLang, imgOutputDropdown, imgOutputLang, imgSwap, spinnerLeftCard, spinnerRightCard, spnLeft, spnRight);
                                                        // The divider is looked up only after the whole bar
                                                        // is bound. Its failure sets missingId itself and
                                                        // throws at once, rather than falling through to the
                                                        // throws below.
                                                        View divider = view.findViewById(R.id.view);
                                                        if (divider != null) {
                                                            // The inflated root is cast, so the layout's top
                                                            // view must be a ConstraintLayout. The binding keeps
                                                            // it as rootView, which onViewCreated later hands to
                                                            // the ad loader.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            this.binding = new FooterListBinding(root, contentLayout, recyclerView, languageBarAltBinding, divider);
                                                            return root;
                                                        } else {
                                                            missingId = R.id.view;
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any view inside spinnerLayout is missing. missingBarId still holds the
                    // id that failed, and its name is resolved through that container's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(spinnerLayout.getResources().getResourceName(missingBarId)));
                }
            }
        }
        // Reached when contentLayout, dorbeNoRecyclerView or spinnerLayout is missing. missingId holds
        // the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any Throwable, including the IOException that the asset open can raise, is rethrown
        // unchanged through sneakyThrow.
        try {
            super.onViewCreated(view, savedInstanceState);
            Context context = getContext();
            // With no context, the language list and the preference restore are skipped.
            // setupSpinners then also does nothing, because it makes the same check.
            if (context != null) {
                ConversationViewModel viewModel = getTtsViewModel();
                // The same asset is read again in loadDorbeNo. This read only feeds the view
                // model's language list.
                InputStream stream = context.getAssets().open("dorbeNo/categories_languages.json");
                // Reads the whole asset as UTF-8 through an 8192-char buffer.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192);
                String json;
                try {
                    json = TextStreamsKt.readText(reader);
                } catch (Throwable t) {
                    // closeFinally closes the reader on failure while keeping the original
                    // exception, which is then rethrown. On success the reader is closed just
                    // below.
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                CloseableKt.closeFinally(reader, null);
                // The model can be null here, and both uses below check for that.
                DorbeNoModel model = new Gson().fromJson(json, DorbeNoModel.class);
                // The language list is only filled once per view model
                if (viewModel.dorbeNoLanguages.isEmpty()) {
                    List<DorbeNoLanguages> languages = model == null ? null : model.getLanguages();
                    // A null model or a null language list leaves an empty list, so a later view
                    // can fill it because the isEmpty check above passes again.
                    viewModel.dorbeNoLanguages = languages == null ? new ArrayList<>() : languages;
                }
                // Runs on every view creation, even when the language list was already filled, so
                // LanguageSettings is brought up to date before setupSpinners and loadDorbeNo read
                // it.
                viewModel.restoreLanguagePreferences(context);
            }
            // Selections are set before listeners are attached. A Spinner still reports its
            // selection after layout, so the left listener can call loadDorbeNo again once the
            // screen is shown.
            setupSpinners();
            loadDorbeNo();
            LanguageBarAltBinding languageBarAltBinding = this.binding.footer;
            // The swap listener gets this fragment and the bar binding, so it can reach both
            // spinners and flags.
            languageBarAltBinding.imgSwap.setOnClickListener(new LanguageSwapClickListener(this, languageBarAltBinding));
            FragmentActivity lifecycleActivity = getActivity();
            // The ad is only requested while the fragment is attached to an activity. The root
            // view, the ad unit id resource and a handler bound to this fragment are passed to
            // loadNativeAd.
            if (lifecycleActivity != null) {
                ConstraintLayout root = this.binding.rootView;
                String adUnitId = getString(R.string.admob_native_ad_id);
                AdsKt.loadNativeAd(lifecycleActivity, root, adUnitId, new NativeAdHandler(this));
            }
        } catch (Throwable t) {
            // sneakyThrow never returns. Writing it as throw lets the method end without a return
            // statement.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds the category list from scratch on each call: it sets a new layout manager, reads
     * and parses the asset again, makes one row per category whose title matches the input
     * language, and installs a new adapter. Does nothing but setHasFixedSize when detached from an
     * activity.
     */
    public final void loadDorbeNo() {
        try {
            FooterListBinding footerListBinding = this.binding;
            footerListBinding.list.setHasFixedSize(true);
            FragmentActivity lifecycleActivity = getActivity();
            if (lifecycleActivity != null) {
                footerListBinding.list.setLayoutManager(new LinearLayoutManager(lifecycleActivity));
                InputStream stream = lifecycleActivity.getAssets().open("dorbeNo/categories_languages.json");
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192);
                String json;
                try {
                    json = TextStreamsKt.readText(reader);
                } catch (Throwable t) {
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                CloseableKt.closeFinally(reader, null);
                DorbeNoModel model = new Gson().fromJson(json, DorbeNoModel.class);
                // The list stays empty when the model or its categories are null, and the adapter
                // is then built over no rows.
                ArrayList<DorbeNoListModel> categoryList = new ArrayList<>();
                if (model != null) {
                    List<DorbeNoCategories> categories = model.getCategories();
                    if (categories != null) {
                        for (DorbeNoCategories category : categories) {
                            // Category title in the current input language; unknown languages are skipped
                            String inputLanguage = LanguageSettings.inputLanguage;
                            DorbeNoListModel item;
                            // Entries 0 to 6 of the language list are paired in order with the
                            // Arabic, Dutch, English, French, German, Hindi and Spanish getters.
                            // For example, if inputLanguage equals entry 2's language, the title
                            // is getEnglish(). The list must hold at least seven entries whenever
                            // no earlier entry matches, or get raises IndexOutOfBoundsException.
                            // Objects.equals also lets a null inputLanguage match a null entry.
                            if (Objects.equals(inputLanguage, model.getLanguages().get(0).getLanguage())) {
                                item = new DorbeNoListModel(category.getDrawable(), category.getArabic());
                            } else if (Objects.equals(inputLanguage, model.getLanguages().get(1).getLanguage())) {
                                item = new DorbeNoListModel(category.getDrawable(), category.getDutch());
                            } else if (Objects.equals(inputLanguage, model.getLanguages().get(2).getLanguage())) {
                                item = new DorbeNoListModel(category.getDrawable(), category.getEnglish());
                            } else if (Objects.equals(inputLanguage, model.getLanguages().get(3).getLanguage())) {
                                item = new DorbeNoListModel(category.getDrawable(), category.getFrench());
                            } else if (Objects.equals(inputLanguage, model.getLanguages().get(4).getLanguage())) {
                                item = new DorbeNoListModel(category.getDrawable(), category.getGerman());
                            } else if (Objects.equals(inputLanguage, model.getLanguages().get(5).getLanguage())) {
                                item = new DorbeNoListModel(category.getDrawable(), category.getHindi());
                            } else {
                                // When none of the seven matches, the category is not added. An
                                // input language outside the list therefore gives an empty list,
                                // not an untranslated one.
                                if (!Objects.equals(inputLanguage, model.getLanguages().get(6).getLanguage())) {
                                    continue;
                                }
                                item = new DorbeNoListModel(category.getDrawable(), category.getSpanish());
                            }
                            categoryList.add(item);
                        }
                    }
                }
                // Only the category drawable is forwarded, and position is ignored. Nothing happens
                // while no category listener is set.
                DorbeNoAdapter adapter = new DorbeNoAdapter(lifecycleActivity, categoryList, new DorbeNoAdapter.OnCategoryClickListener() {
                    @Override
                    public void onItemClick(int position, String category) {
                        // The listener is read at click time, not when the adapter is built, so a
                        // listener set after loadDorbeNo still receives clicks.
                        TtsFragment.OnCategorySelectedListener listener = DorbeNoFragment.this.categoryListener;
                        if (listener != null) {
                            listener.onCategorySelected(category);
                        }
                    }
                });
                // The previous adapter is dropped. Each list rebuild replaces it, and with it the
                // click callback.
                this.dorbeNoAdapter = adapter;
                footerListBinding.list.setAdapter(adapter);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing without a context. Otherwise it fills both spinners from the view model's
     * language names, selects the stored indexes, draws both flags, and then attaches the two
     * selection listeners.
     */
    public final void setupSpinners() {
        final Context context = getContext();
        if (context != null) {
            // Each spinner gets its own adapter over the names, so the two can show different
            // selections.
            ArrayAdapter inputAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, getTtsViewModel().getDorbeNoLanguageNames());
            ArrayAdapter outputAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, getTtsViewModel().getDorbeNoLanguageNames());
            FooterListBinding footerListBinding = this.binding;
            final LanguageBarAltBinding languageBarAltBinding = footerListBinding.footer;
            languageBarAltBinding.spnLeft.setAdapter(inputAdapter);
            // The starting selections come from the static indexes that the listeners below keep
            // up to date.
            languageBarAltBinding.spnLeft.setSelection(LanguageSettings.phraseInputIndex);
            languageBarAltBinding.spnRight.setAdapter(outputAdapter);
            languageBarAltBinding.spnRight.setSelection(LanguageSettings.phraseOutputIndex);
            // The flags are drawn once here from the current LanguageSettings, because the
            // listeners only redraw them after a selection is reported.
            Context inputFlagContext = getContext();
            if (inputFlagContext != null) {
                String inputLanguage = LanguageSettings.inputLanguage;
                ImageView inputFlag = languageBarAltBinding.imgInputLang;
                AdsKt.loadFlag(inputFlagContext, inputLanguage, inputFlag);
            }
            Context outputFlagContext = getContext();
            if (outputFlagContext != null) {
                String outputLanguage = LanguageSettings.outputLanguage;
                ImageView outputFlag = languageBarAltBinding.imgOutputLang;
                AdsKt.loadFlag(outputFlagContext, outputLanguage, outputFlag);
            }
            // Input change: store the index, reload preferences, rebuild the category titles, then
            // refresh both language images. The order matters because loadDorbeNo and the image
            // updates read LanguageSettings after restoreLanguagePreferences has run.
            languageBarAltBinding.spnLeft.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ConversationViewModel viewModel = DorbeNoFragment.this.getTtsViewModel();
                    LanguageSettings.phraseInputIndex = position;
                    // The listeners use the context captured when setupSpinners ran, not the
                    // fragment's current one. apply writes the preference in the background, so
                    // the static index set just above is what other code sees at once.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("lastInputLanguageDorbeNo", position);
                    editor.apply();
                    viewModel.restoreLanguagePreferences(context);
                    // Category titles follow the input language
                    DorbeNoFragment.this.loadDorbeNo();
                    Context inputContext = DorbeNoFragment.this.getContext();
                    if (inputContext != null) {
                        String inputLanguage = LanguageSettings.inputLanguage;
                        ImageView inputFlag = languageBarAltBinding.imgInputLang;
                        AdsKt.loadFlag(inputContext, inputLanguage, inputFlag);
                    }
                    Context outputContext = DorbeNoFragment.this.getContext();
                    if (outputContext != null) {
                        String outputLanguage = LanguageSettings.outputLanguage;
                        ImageView outputFlag = languageBarAltBinding.imgOutputLang;
                        AdsKt.loadFlag(outputContext, outputLanguage, outputFlag);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Works like the left listener, but it stores the output index under its own key and
            // does not rebuild the list, because category titles depend only on the input
            // language.
            languageBarAltBinding.spnRight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ConversationViewModel viewModel = DorbeNoFragment.this.getTtsViewModel();
                    LanguageSettings.phraseOutputIndex = position;
                    // Uses the same preferences file as the left listener, so both indexes are
                    // kept together.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("lastOutputLanguageDorbeNo", position);
                    editor.apply();
                    viewModel.restoreLanguagePreferences(context);
                    // Both flags are redrawn, as in the left listener, after
                    // restoreLanguagePreferences has run.
                    Context inputContext = DorbeNoFragment.this.getContext();
                    if (inputContext != null) {
                        String inputLanguage = LanguageSettings.inputLanguage;
                        ImageView inputFlag = languageBarAltBinding.imgInputLang;
                        AdsKt.loadFlag(inputContext, inputLanguage, inputFlag);
                    }
                    Context outputContext = DorbeNoFragment.this.getContext();
                    if (outputContext != null) {
                        String outputLanguage = LanguageSettings.outputLanguage;
                        ImageView outputFlag = languageBarAltBinding.imgOutputLang;
                        AdsKt.loadFlag(outputContext, outputLanguage, outputFlag);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    // Rethrows checked exceptions (such as from reading assets) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the given Throwable is thrown as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
