/*
 * Handles a tap on one dot. It reports its captured position to the adapter's listener first, then
 * stores it as selectedPosition and redraws all dots. The listener therefore runs while the old
 * selection is still set.
 */
package app.chat.ui.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DotClickListener implements View.OnClickListener {
    public final DotsAdapter owner;
    public final int position;

    public DotClickListener(DotsAdapter dotsAdapter, int position) {
        this.owner = dotsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DotsAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.listener.onPositionSelected(position);
        owner.selectedPosition = position;
        // Example: three dots with 0 selected; tapping dot 2 rebinds all three, filling dot 2 and
        // clearing dots 0 and 1.
        owner.notifyDataSetChanged();
    }
}
