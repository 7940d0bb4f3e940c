/*
 * Collects a flow built from source, handing each emitted item to an ArticleRowContent that wraps
 * a PageIndexCollector and teasersData. create copies every captured field into a new instance
 * bound to the given continuation, and invoke runs that copy at once, so each call starts from
 * label 0. invokeSuspend is the resumable body, with label 0 for the first run and 1 after collect
 * suspends.
 */
package app.navigation

import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.objects.SectionTeasersData

class SectionTeasersCollector(
    @JvmField val source: L.A_2,
    @JvmField val teasersData: SectionTeasersData,
    @JvmField val resultRef: kotlin.jvm.internal.G_2,
    @JvmField val fragment: SectionPageFragmentCompose,
    @JvmField val compact: Boolean,
    @JvmField val listState: androidx.compose.runtime.MutableState<*>,
    @JvmField val fragmentManager: androidx.fragment.app.J_2,
    @JvmField val scrollState: androidx.compose.runtime.MutableState<*>,
    completion: kotlin.coroutines.Continuation<Any?>?
) : ve.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val fragmentManager = this.fragmentManager
        val scrollState = this.scrollState
        return SectionTeasersCollector(source, teasersData, resultRef, fragment, compact, listState, fragmentManager,
                scrollState, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as kotlin.coroutines.Continuation<*>) as SectionTeasersCollector).invokeSuspend(Unit)
    }

    /**
     * Any label other than 0 or 1 throws IllegalStateException. State 1 returns Unit after
     * handling result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.d_2.D(result)
        } else {
            com.bumptech.glide.d_2.D(result)
            val source = this.source
            val snapshots = c0.b.A(ListStateSnapshot(source, 1))
            // ListStateSnapshot(source, 1) goes through c0.b.A, then MappedFlow with 1, then
            // Re.P_2.i before collection.
            val distinct = Re.P_2.i(MappedFlow(snapshots, 1))
            val resultRef = this.resultRef
            val fragmentManager = this.fragmentManager
            val fragment = this.fragment
            val compact = this.compact
            val listState = this.listState
            val listSource = this.source
            val scrollState = this.scrollState
            val handler = PageIndexCollector(resultRef, fragment, compact, listState, fragmentManager, listSource, scrollState)
            // label is set to 1 before collect, so a resume after suspension takes the state 1
            // path instead of starting a second collection.
            label = 1
            val teasersData = this.teasersData
            val collected = distinct.collect(ArticleRowContent(0, handler, teasersData), this)
            // If collect returns COROUTINE_SUSPENDED, the marker is passed up to the caller. Any
            // other result is dropped and Unit is returned.
            if ((if (collected != suspended) Unit else collected) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
