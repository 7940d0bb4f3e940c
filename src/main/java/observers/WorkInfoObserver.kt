package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.jvm.internal.Ref

/**
 * Waits for one work request to finish, then stops observing and hands its WorkInfo to the
 * handler held in [handlerRef] (a (WorkInfo) -> Unit; [kind] tells the callers apart).
 */
class WorkInfoObserver(
    private val liveData: LiveData<WorkInfo?>,
    private val handlerRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        if (value == null || !value.state.isFinished) return
        liveData.removeObserver(this)
        @Suppress("UNCHECKED_CAST")
        (handlerRef.element as? Function1<WorkInfo, Unit>)?.invoke(value)
    }
}
