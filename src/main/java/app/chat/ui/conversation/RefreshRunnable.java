/*
 * Runnable holding a translate fragment; each run calls the fragment's enableButtons method, and
 * the runnable keeps no other state.
 */
package app.chat.ui.conversation;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRunnable implements Runnable {

    public final TranslateFragment host;

    public RefreshRunnable(final TranslateFragment translateFragment) {
        this.host = translateFragment;
    }

    @Override
    public final void run() {
        final TranslateFragment host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.enableButtons();
    }
}
