/*
 * Shared touch listener that asks the touched view's parent not to intercept the current gesture,
 * then returns false so the view's own touch handling continues.
 */
package app.chat.ui.conversation;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollParentTouchListener implements View.OnTouchListener {

    public static final ScrollParentTouchListener instance = new ScrollParentTouchListener();

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
