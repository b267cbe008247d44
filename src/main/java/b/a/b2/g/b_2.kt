package b.a.b2.g

import b.a.a2.o
import g.n
import g.q.d_2
import g.q.i.a.e_2
import g.q.i.a.i_2
import g.s.b.p

@e_2(c = "kotlinx.coroutines.flow.internal.ChannelFlow\$collectToFun\$1", f = "ChannelFlow.kt", l = [60], m = "invokeSuspend")
class b_2<T>(@JvmField val channelFlow: c_2<T>, completion: d_2<Any?>?) : i_2(2, completion), p<o<T>?, d_2<n>?, Any?> {
    @JvmField
    var savedCollector: Any? = null
    @JvmField
    var label = 0
    @JvmField
    var collector: o<T>? = null

    override fun create(value: Any?, completion: d_2<*>): d_2<n> {
        val create = b_2(channelFlow, completion as d_2<Any?>)
        create.collector = value as o<T>?
        return create as d_2<n>
    }

    override fun invoke(collector: o<T>?, completion: d_2<n>?): Any? {
        val create = b_2(channelFlow, completion as d_2<Any?>?)
        create.collector = collector
        return create.invokeSuspend(n.a)
    }

    /**
     * Label 0 saves the collector and calls channelFlow.a. Label 1 only checks the result it was
     * resumed with.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = g.q.h.a.COROUTINE_SUSPENDED
        // Label 0 hands the producer scope to the flow; label 1 resumes after that suspension
        when (label) {
            0 -> {
                e.b.b.c.a.X0(`$result`)
                val collector = collector
                val channelFlow = channelFlow
                // Set before the call, so a resume after suspension takes the label 1 branch
                // instead of calling channelFlow.a again.
                savedCollector = collector
                label = 1
                // The suspension marker is passed up unchanged. Otherwise the block completes with
                // n.a.
                if (channelFlow.a(collector, this) === suspended) return suspended
            }
            1 -> {
                val collector = savedCollector as o<T>?
                e.b.b.c.a.X0(`$result`)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return n.a
    }
}
