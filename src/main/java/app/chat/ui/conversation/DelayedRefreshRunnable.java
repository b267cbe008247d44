/*
 * Runnable that calls enableButtons on the TranslateFragment it was constructed with, each time it
 * runs.
 */
package app.chat.ui.conversation;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedRefreshRunnable implements Runnable {

    public final TranslateFragment host;

    public DelayedRefreshRunnable(final TranslateFragment translateFragment) {
        this.host = translateFragment;
    }

    @Override
    public final void run() {
        final TranslateFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.enableButtons();
    }
}
