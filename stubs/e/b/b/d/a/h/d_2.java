// Stand-in for Play Core's task executors under the shrunk name e.b.b.d.a.h.d_2 (Play Core is not
// served by the registry): a is the main-thread executor.
package e.b.b.d.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    /** Runs each command on the main Looper. */
    public static final Executor a = new d_2();

    private d_2() {
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
