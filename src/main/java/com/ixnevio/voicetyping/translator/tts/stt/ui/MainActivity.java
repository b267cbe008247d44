/*
 * Builds the four bottom tabs from the tab_titles array and two parallel icon arrays. tabModels is
 * filled in the same order as the tabs, so index i in both describes the same tab. selectTab maps
 * a tab position to a fragment and swaps it into fragmentContainer. onCategorySelected replaces
 * the current screen with a DorbeNoDetailFragment. Creating the screen also starts loading an
 * interstitial ad.
 */
package com.ixnevio.voicetyping.translator.tts.stt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.model.MainTabModel;

import java.util.ArrayList;

import app.ads.loader.InterstitialAdManager;
import app.chat.ui.conversation.ConversationFragment;
import app.chat.ui.conversation.DictionaryFragment;
import app.chat.ui.conversation.DorbeNoDetailFragment;
import app.chat.ui.conversation.DorbeNoFragment;
import app.chat.ui.conversation.TranslateFragment;
import app.di.BaseActivity;
import app.di.TtsFragment;
import app.ui.OpenDialogClickListener;
import app.ui.TabSelectionListener;
import app.ui.binding.MainBinding;

/**
 * Main screen: a tab per job (chat, translate, dictionary, phrase book), the premium button and
 * the settings button.
 */
public final class MainActivity extends BaseActivity implements TtsFragment.TtsFragmentListener, TtsFragment.OnCategorySelectedListener {
    public static int REQUEST_CODE = 2;
    public MainBinding binding;
    public final ArrayList<MainTabModel> tabModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        // Both icon arrays need at least as many entries as tab_titles, in the same order. With a
        // fifth title, icons[4] would throw ArrayIndexOutOfBoundsException.
        int[] icons = {R.drawable.ic_tab_chat, R.drawable.ic_tab_translate, R.drawable.ic_tab_dictionary, R.drawable.ic_tab_phrasebook};
        int[] selectedIcons = {R.drawable.ic_tab_chat_selected, R.drawable.ic_tab_translate_selected,
                R.drawable.ic_tab_dictionary_selected, R.drawable.ic_tab_phrasebook_selected};
        // The listener comes first, so adding the first tab selects it and shows its screen.
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(tabModels, this));
        for (int i = 0; i < titles.length; i++) {
            MainTabModel model = new MainTabModel(titles[i], ContextCompat.getDrawable(this, icons[i]),
                    ContextCompat.getDrawable(this, selectedIcons[i]));
            tabModels.add(model);
            // Inflated without attaching to the tab layout; the tab takes the view through
            // setCustomView below.
            View tabView = getLayoutInflater().inflate(R.layout.tab_item, binding.tabLayout, false);
            ((ImageView) tabView.findViewById(R.id.imgTabIcon)).setImageDrawable(model.getDefaultImage());
            ((TextView) tabView.findViewById(R.id.txtTitle)).setText(model.getName());
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView));
        }
        binding.imageFirst.setOnClickListener(new OpenDialogClickListener(this));
        binding.imageSecond.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        InterstitialAdManager.Companion.getInstance().loadAd(this);
    }

    public final Fragment getCurrentFragment() {
        // Returns null until the first fragment transaction has executed, because commit runs
        // asynchronously.
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    public final void selectTab(int position) {
        Fragment fragment;
        // Any position other than 0, 1 or 2, such as 3, falls through to DorbeNoFragment.
        if (position == 0) {
            fragment = new ConversationFragment();
        } else if (position == 1) {
            fragment = new TranslateFragment();
        } else if (position == 2) {
            fragment = new DictionaryFragment();
        } else {
            fragment = new DorbeNoFragment();
        }
        // replace drops the previous fragment and adds no back-stack entry, so Back does not
        // return to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public void onCategorySelected(String category) {
        DorbeNoDetailFragment fragment = new DorbeNoDetailFragment();
        Bundle arguments = new Bundle();
        // The category travels under the key dorbeNoCategory, and whatever reads the arguments
        // must use the same key.
        arguments.putString("dorbeNoCategory", category);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public void onTextReceived(String text) {
    }
}
