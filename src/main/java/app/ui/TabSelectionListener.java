/*
 * Keeps the main screen's tab icons in step with tab selection and tells MainActivity which tab to
 * show. Each tab position indexes tabModels for its default and selected drawables, so the list
 * needs an entry for every position. Selecting swaps in the selected icon, shows the title and
 * calls selectTab. Unselecting restores the default icon. Reselecting calls selectTab again only
 * while a DorbeNoDetailFragment is the current fragment.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.ads.AdsKt;
import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.model.MainTabModel;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import app.chat.ui.conversation.DorbeNoDetailFragment;

import java.util.ArrayList;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ArrayList<MainTabModel> tabModels;
    public final MainActivity activity;

    public TabSelectionListener(ArrayList<MainTabModel> tabModels, MainActivity activity) {
        this.tabModels = tabModels;
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselect runs selectTab for the same position only when this fragment is current, and
        // does nothing otherwise.
        if (this.activity.getCurrentFragment() instanceof DorbeNoDetailFragment) {
            this.activity.selectTab(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // A tab without a custom view skips the icon and title update, but setCustomView still runs.
        View view = tab.getCustomView();
        // get throws IndexOutOfBoundsException when the tab position is past the end of the list.
        Drawable defaultImage = this.tabModels.get(tab.getPosition()).getDefaultImage();
        TextView textView = null;
        ImageView imageView = view == null ? null : view.findViewById(R.id.imgTabIcon);
        if (imageView != null) {
            imageView.setImageDrawable(defaultImage);
        }
        if (view != null) {
            textView = view.findViewById(R.id.txtTitle);
        }
        if (textView != null) {
            // The title is shown in the unselected state too, so only the icon tells the two
            // states apart.
            AdsKt.show(textView);
        }
        // The same custom view, possibly null, is set back on the tab.
        tab.setCustomView(view);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        Drawable selectedImage = this.tabModels.get(tab.getPosition()).getSelectedImage();
        TextView textView = null;
        ImageView imageView = view == null ? null : view.findViewById(R.id.imgTabIcon);
        if (imageView != null) {
            imageView.setImageDrawable(selectedImage);
        }
        if (view != null) {
            textView = view.findViewById(R.id.txtTitle);
        }
        if (textView != null) {
            AdsKt.show(textView);
        }
        tab.setCustomView(view);
        // selectTab runs after the icon update, on every selection.
        this.activity.selectTab(tab.getPosition());
    }
}
