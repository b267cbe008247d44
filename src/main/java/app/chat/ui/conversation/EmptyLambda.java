/*
 * Kotlin one-argument function that ignores its argument and returns Unit. The argument is first
 * cast to Unit, so any other type throws. The static instance holds no state, so it can be shared.
 */
package app.chat.ui.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function1 {

    public static final EmptyLambda instance = new EmptyLambda();

    public EmptyLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        final Unit unit = (Unit) argument;
        return Unit.INSTANCE;
    }
}
