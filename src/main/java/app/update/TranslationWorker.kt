package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine block that executeAsyncTask launches: runs work on the IO dispatcher, then hands
 * its result to callback on the dispatcher that launched it (the main thread).
 */
class TranslationWorker(
    private val callback: Function1<*, *>,
    private val work: Function1<*, *>,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            val result = withContext(Dispatchers.IO) { (work as suspend () -> Any?).invoke() }
            (callback as (Any?) -> Any?).invoke(result)
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
