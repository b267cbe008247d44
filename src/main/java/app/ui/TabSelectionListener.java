package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixnevio.voicetyping.translator.tts.stt.R;
import com.ixnevio.voicetyping.translator.tts.stt.model.MainTabModel;
import com.ixnevio.voicetyping.translator.tts.stt.ui.MainActivity;

import app.chat.ui.conversation.DorbeNoDetailFragment;

import java.util.ArrayList;

/**
 * Swaps each tab's icon between the default and selected images of the MainTabModel at that tab's
 * position. tabModels must have an entry for every tab index.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    public final ArrayList<MainTabModel> tabModels;
    public final MainActivity activity;

    public TabSelectionListener(ArrayList<MainTabModel> arrayList, MainActivity mainActivity) {
        this.tabModels = arrayList;
        this.activity = mainActivity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        if (this.activity.getCurrentFragment() instanceof DorbeNoDetailFragment) {
            this.activity.selectTab(tab.d);
        }
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        // A tab without a custom view skips the icon and title update, but tab.c() still runs.
        View view = tab.e;
        Drawable defaultImage = this.tabModels.get(tab.d).getDefaultImage();
        TextView textView = null;
        ImageView imageView = view == null ? null : (ImageView) view.findViewById(R.id.imgTabIcon);
        if (imageView != null) {
            imageView.setImageDrawable(defaultImage);
        }
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.txtTitle);
        }
        if (textView != null) {
            e.b.b.c.a.j(textView);
        }
        tab.e = view;
        tab.c();
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        View view = tab.e;
        Drawable selectedImage = this.tabModels.get(tab.d).getSelectedImage();
        TextView textView = null;
        ImageView imageView = view == null ? null : (ImageView) view.findViewById(R.id.imgTabIcon);
        if (imageView != null) {
            imageView.setImageDrawable(selectedImage);
        }
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.txtTitle);
        }
        if (textView != null) {
            e.b.b.c.a.j(textView);
        }
        tab.e = view;
        tab.c();
        MainActivity mainActivity = this.activity;
        // After the view is refreshed, the activity switches to the selected position.
        mainActivity.selectTab(tab.d);
    }
}
