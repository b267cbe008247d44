/*
 * Screen that looks up a word and shows its meanings as horizontally swiping pages with a row of
 * page dots. It switches between an empty state, which shows a large native ad, and a results
 * state, which shows a small one. onCreateView builds the SearchBinding that every later method
 * reads, so onViewCreated and the listener callbacks depend on it having run first. onViewCreated
 * loads both ads, starts text to speech and wires the mic and search buttons; lookup outcomes then
 * arrive through onResults or onError. Page scrolling and dot taps keep the dots and pages in step
 * through lastPosition, isAutoScrolling and onPositionSelected.
 */
package app.chat.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.model.DictionaryMainModel;
import com.ixnevio.voicetyping.translator.tts.stt.model.Meanings;

import app.ads.loader.AdSize;
import app.chat.ui.actions.DictionaryAdapter;
import app.chat.ui.actions.DotsAdapter;
import app.common.AdClickCounter;
import app.di.TtsFragment;
import app.ads.AdsKt;
import app.ui.binding.NativeAdLargeBinding;
import app.ui.binding.NativeAdSmallBinding;
import app.ui.binding.SearchBinding;
import dictionary.network.DictionaryResultListener;

import java.util.List;

public final class DictionaryFragment extends TtsFragment implements DictionaryResultListener, DotsAdapter.DotSelectionListener, DictionaryAdapter.DictionaryListener {

    /**
     * Set in onCreateView; every other method reads it without a null check, so they must only run
     * after the view exists.
     */
    public SearchBinding binding;
    public DictionaryAdapter wordAdapter;
    public DotsAdapter dotsAdapter;
    /**
     * Guards the idle-state handler so the dots update once per scroll; it is cleared whenever a
     * drag or settle begins.
     */
    public boolean isAutoScrolling;
    /**
     * Page index the dots last showed; compared at scroll idle to detect a page change.
     */
    public int lastPosition;
    public int adCounter;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created; results go to SpeechInputResultHandler.
     */
    public final ActivityResultLauncher<Intent> speechLauncher;

    public DictionaryFragment() {
        speechLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SpeechInputResultHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as fragments must; the framework attaches
        // the returned root.
        View view = inflater.inflate(R.layout.fragment_dictionary, container, false);
        // missingId always names the view about to be looked up, so when a lookup returns null the
        // exception below reports that exact view.
        int missingId = R.id.adLayout;
        ConstraintLayout adLayout = view.findViewById(R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.backgroundImage;
            TextView backgroundImage = view.findViewById(R.id.backgroundImage);
            if (backgroundImage != null) {
                missingId = R.id.contentLayout;
                ConstraintLayout contentLayout = view.findViewById(R.id.contentLayout);
                if (contentLayout != null) {
                    missingId = R.id.edtInput;
                    EditText edtInput = view.findViewById(R.id.edtInput);
                    if (edtInput != null) {
                        missingId = R.id.imgMic;
                        ImageView imgMic = view.findViewById(R.id.imgMic);
                        if (imgMic != null) {
                            missingId = R.id.imgSearch;
                            ImageView imgSearch = view.findViewById(R.id.imgSearch);
                            if (imgSearch != null) {
                                missingId = R.id.includeAdLarge;
                                View includeAdLargeView = view.findViewById(R.id.includeAdLarge);
                                if (includeAdLargeView != null) {
                                    // The included ad layouts are wrapped in their own binding
                                    // objects rather than kept as bare views.
                                    NativeAdLargeBinding includeAdLarge = NativeAdLargeBinding.bind(includeAdLargeView);
                                    missingId = R.id.includeAdSmall;
                                    View includeAdSmallView = view.findViewById(R.id.includeAdSmall);
                                    if (includeAdSmallView != null) {
                                        NativeAdSmallBinding includeAdSmall = NativeAdSmallBinding.bind(includeAdSmallView);
                                        missingId = R.id.progressBar;
                                        ProgressBar progressBar = view.findViewById(R.id.progressBar);
                                        if (progressBar != null) {
                                            missingId = R.id.recyclerDictionary;
                                            RecyclerView recyclerDictionary = view.findViewById(R.id.recyclerDictionary);
                                            if (recyclerDictionary != null) {
                                                missingId = R.id.recyclerDots;
                                                RecyclerView recyclerDots = view.findViewById(R.id.recyclerDots);
                                                if (recyclerDots != null) {
                                                    missingId = R.id.searchBarLayout;
                                                    CardView searchBarLayout = view.findViewById(R.id.searchBarLayout);
                                                    if (searchBarLayout != null) {
                                                        missingId = R.id.view;
                                                        View divider = view.findViewById(R.id.view);
                                                        if (divider != null) {
                                                            // The layout root is expected to be a
                                                            // ConstraintLayout; the cast fails otherwise.
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            binding = new SearchBinding(root, adLayout, backgroundImage,
                                                                    contentLayout, edtInput, imgMic, imgSearch,
                                                                    includeAdLarge, includeAdSmall, progressBar,
                                                                    recyclerDictionary, recyclerDots, searchBarLayout,
                                                                    divider);
                                                            return root;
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
                }
            }
        }
        // Reached only when a required view is absent; for example, if imgMic is missing,
        // missingId is R.id.imgMic and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchBinding binding = this.binding;
        // Both native ads are requested up front with the same ad unit, each only while attached
        // to an activity; which one is visible depends on later results.
        NativeAdLargeBinding nativeAd = binding.includeAdLarge;
        FragmentActivity lifecycleActivity = getActivity();
        if (lifecycleActivity != null) {
            AdsKt.loadAndShowNative(lifecycleActivity, nativeAd.getRoot(), nativeAd.adFrame, R.layout.custom_ad,
                    nativeAd.nativeAdLayout, R.layout.custom_ad_fb, AdSize.Large,
                    getString(R.string.admob_native_ad_id));
        }
        NativeAdSmallBinding nativeAdSmall = binding.includeAdSmall;
        FragmentActivity smallAdActivity = getActivity();
        if (smallAdActivity != null) {
            AdsKt.loadAndShowNative(smallAdActivity, nativeAdSmall.getRoot(), nativeAdSmall.adFrame,
                    R.layout.custom_ad_small, nativeAdSmall.nativeAdLayout, R.layout.custom_ad_small_fb,
                    AdSize.Small, getString(R.string.admob_native_ad_id));
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Text to speech is prepared here so onSpeak and the scroll listener can use the view
            // model's speaker.
            getTtsViewModel().initTextToSpeech(activity);
        }
        // Makes the horizontal meanings list settle on exactly one page after each fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerDictionary);
        binding.imgMic.setOnClickListener(new SpeechLaunchClickListener(this));
        binding.imgSearch.setOnClickListener(new SendClickListener(this, binding));
    }

    @Override
    public void onResults(List<DictionaryMainModel> dictionaryResults) {
        SearchBinding binding = this.binding;
        FragmentActivity lifecycleActivity = getActivity();
        if (lifecycleActivity != null) {
            // Shows an interstitial on every second result.
            if (++AdClickCounter.clickCount == 2) {
                AdClickCounter.clickCount = 0;
                AdsKt.showInterstitialAd(lifecycleActivity);
            }
        }
        // Hides the spinner and empty-state image and swaps the large ad for the small one;
        // onError does the reverse.
        AdsKt.beGone(binding.progressBar);
        AdsKt.beGone(binding.backgroundImage);
        AdsKt.beVisible(binding.recyclerDictionary);
        AdsKt.beVisible(binding.recyclerDots);
        AdsKt.beGone(binding.includeAdLarge.getRoot());
        AdsKt.beVisible(binding.includeAdSmall.getRoot());

        // Stays null when the result list or its first model is null, and the adapter then
        // receives that null as is.
        List<Meanings> meanings = null;
        if (dictionaryResults != null) {
            DictionaryMainModel model = dictionaryResults.get(0);
            if (model != null) {
                meanings = model.getMeanings();
            }
        }
        wordAdapter = new DictionaryAdapter(meanings, requireActivity(), this);
        // A new layout manager and adapter are set on every result, replacing the previous word's
        // pages.
        binding.recyclerDictionary.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerDictionary.setAdapter(wordAdapter);
        binding.recyclerDictionary.setHasFixedSize(true);
        // The new pages and dots start on the first page, and only this result's listener stays.
        lastPosition = 0;
        binding.recyclerDictionary.clearOnScrollListeners();
        binding.recyclerDictionary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state stops speech, so audio does not continue for a page
                // that is sliding away.
                getTtsViewModel().textToSpeak.stopTTS();
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // Every new gesture or fling passes through dragging or settling, which
                    // reopens the idle check below.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        isAutoScrolling = false;
                    }
                } else {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // findFirstVisibleItemPosition exists only on LinearLayoutManager.
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    int currentPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Example: swiping from page 0 to page 1 ends idle at position 1, which
                    // differs from lastPosition 0, so dot 1 is selected and the guard stays set
                    // until the next scroll starts.
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition != lastPosition && !isAutoScrolling) {
                        isAutoScrolling = true;
                        lastPosition = currentPosition;
                        DotsAdapter dots = dotsAdapter;
                        if (dots != null) {
                            dots.selectedPosition = currentPosition;
                        }
                        if (dots != null) {
                            // A full refresh, because both the old and the new selected dot change
                            // appearance.
                            dots.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        // The dot count equals the number of meanings, one per page, or 0 when any link in the
        // chain is null.
        int size;
        DictionaryMainModel firstModel;
        List<Meanings> firstMeanings;
        if (dictionaryResults != null && (firstModel = dictionaryResults.get(0)) != null
                && (firstMeanings = firstModel.getMeanings()) != null) {
            size = firstMeanings.size();
        } else {
            size = 0;
        }
        dotsAdapter = new DotsAdapter(size, 0, requireContext(), this);
        binding.recyclerDots.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerDots.setAdapter(dotsAdapter);
        binding.recyclerDots.setHasFixedSize(true);
        // Counts results modulo two: the second call resets it to 0.
        adCounter++;
        if (adCounter == 2) {
            adCounter = 0;
        }
    }

    @Override
    public void onError(String message) {
        getTtsViewModel().textToSpeak.stopTTS();
        Context context = getContext();
        if (context != null) {
            AdsKt.showToast(context, "No Word Found");
        }
        SearchBinding binding = this.binding;
        AdsKt.beGone(binding.progressBar);
        // Returns to the empty state: background and large ad visible, pages, dots and small ad
        // hidden.
        AdsKt.beVisible(binding.backgroundImage);
        AdsKt.beGone(binding.recyclerDictionary);
        AdsKt.beGone(binding.recyclerDots);
        AdsKt.beVisible(binding.includeAdLarge.getRoot());
        AdsKt.beGone(binding.includeAdSmall.getRoot());
    }

    @Override
    public void onShare(String text) {
        // Skipped when the fragment is detached and has no context.
        Context context = getContext();
        if (context != null) {
            AdsKt.shareText(context, text);
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // Jumps the pages to the dot's position without an animated scroll.
        binding.recyclerDictionary.scrollToPosition(position);
    }

    @Override
    public void onSpeak(String text, String languageCode) {
        // Like onShare, this does nothing while detached.
        Context context = getContext();
        if (context != null) {
            getTtsViewModel().speak(text, languageCode, context);
        }
    }
}
