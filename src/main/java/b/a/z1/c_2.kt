@file:JvmName("c_2")

package b.a.z1

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/** Dispatcher on an async handler of the main looper, or null when it cannot be created */
private val mainDispatcher: b_2? = try {
    // Any Throwable while building the handler or dispatcher leaves this null rather than failing
    // initialisation of the file.
    a(a(Looper.getMainLooper(), true), null, false)
} catch (throwable: Throwable) {
    null
}

/**
 * Creates a [Handler] for the given [looper].
 * With [requiresAsync] the handler uses async message processing where the platform allows it.
 */
@VisibleForTesting
fun a(looper: Looper, requiresAsync: Boolean): Handler {
    if (!requiresAsync) return Handler(looper)
    if (Build.VERSION.SDK_INT >= 28) {
        // From API 28 the public createAsync factory is used, called through reflection.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    val constructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
    } catch (ignored: NoSuchMethodException) {
        // Hidden async constructor absent. Fall back to a plain handler
        return Handler(looper)
    }
    // Passes no callback and true for the async flag.
    return constructor.newInstance(looper, null, true)
}
