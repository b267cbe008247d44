/*
 * A single shared one-argument function that ignores its Unit argument and returns Unit, used as
 * NativeAdHandler's callback.
 */
package app.chat.ui.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final  NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }
    @Override
    public Unit invoke(Unit unit) {

        return Unit.INSTANCE;
    }
}
