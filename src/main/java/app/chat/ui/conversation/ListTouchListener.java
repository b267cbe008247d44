/*
 * Touch listener that stops the touched view's parent, and through it the ancestors, from
 * intercepting the gesture. It returns false so the view still handles the event itself.
 */
package app.chat.ui.conversation;

import android.view.MotionEvent;
import android.view.View;

public final class ListTouchListener implements View.OnTouchListener {

    public static final ListTouchListener instance = new ListTouchListener();

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
