package b.a.b2.g

import b.a.c0
import b.a.y
import g.n
import g.q.d_2
import g.q.f_2
import g.q.i.a.e_2
import g.q.i.a.i_2
import g.s.b.p

/**
 * Coroutine body for one collect call. It starts the producer, then forwards its channel to the
 * collector, suspending at most once.
 */
@e_2(c = "kotlinx.coroutines.flow.internal.ChannelFlow\$collect\$2", f = "ChannelFlow.kt", l = [135], m = "invokeSuspend")
class a<T>(@JvmField val channelFlow: c_2<T>, @JvmField val collector: b.a.b2.e_2<T>, completion: d_2<Any?>?) : i_2(2, completion), p<c0?, d_2<n>?, Any?> {
    @JvmField
    var scope: c0? = null
    @JvmField
    var savedScope: Any? = null
    @JvmField
    var label = 0

    /**
     * Copies channelFlow and collector into a fresh instance and takes the scope from value, so
     * each run starts at label 0.
     */
    override fun create(value: Any?, completion: d_2<*>): d_2<n> {
        val create = a(channelFlow,
            collector,
            completion as d_2<Any?>
        )
        create.scope = value as c0?
        return create as d_2<n>
    }

    override fun invoke(value: c0?, completion: d_2<n>?): Any? {
        val create = a(channelFlow, collector, completion as d_2<Any?>?)
        create.scope = value
        return create.invokeSuspend(n.a)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = g.q.h.a.COROUTINE_SUSPENDED
        // Label 0 starts the producer and emits from it; label 1 resumes after that suspension
        when (label) {
            0 -> {
                e.b.b.c.a.X0(`$result`)
                val scope: c0? = this.scope
                val collector = collector
                val channelFlow = channelFlow
                val context: f_2 = channelFlow.a_4
                val capacity: Int = channelFlow.b_4
                // A capacity of -3 is passed on as -2. Every other capacity is used unchanged.
                val produceCapacity: Int = if (capacity == -3) -2 else capacity
                val onBufferOverflow: b.a.a2.e_2 = channelFlow.c
                val collectToFun = b_2(channelFlow, null)
                var channel: b.a.a2.f_2<T> =
                    e.b.b.c.a.a(produceCapacity, onBufferOverflow, null, 4)
                val flow = b.a.a2.n(y.a(scope, context), channel)
                flow.h0(3, flow, collectToFun)
                // Scope and label are stored before the call that may suspend, so the resumed call
                // enters the label 1 branch.
                savedScope = scope
                label = 1
                val result = e.b.b.c.a.F(collector, flow, true, this)
                // When the emit call finishes without suspending, control falls through to return
                // n.a.
                if (result === suspended) return suspended
            }
            1 -> {
                val scope: c0? = savedScope as c0?
                e.b.b.c.a.X0(`$result`)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return n.a
    }
}
