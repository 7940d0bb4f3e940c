/*
 * ExecutorFactory is a Firebase ComponentFactory whose create call looks up the Executor
 * registered under one of four concurrency qualifiers and wraps it as a coroutine dispatcher. The
 * kind value picks the qualifier, and the companion object holds one shared factory for each kind.
 */
package executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Creates a coroutine dispatcher backed by the executor registered under the qualifier selected by [kind].
 */
class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory<Any> {
  override fun create(container: ComponentContainer): Any {
    // Values 0, 1 and 2 select Background, Blocking and Lightweight; any other value, such as 3 or
    // -1, falls through to UiThread.
    return when (kind) {
      0 -> container.get(Qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
      1 -> container.get(Qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
      2 -> container.get(Qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
      else -> container.get(Qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
    }
  }

  companion object {
    @JvmField
    val BACKGROUND = ExecutorFactory(0)

    @JvmField
    val BLOCKING = ExecutorFactory(1)

    @JvmField
    val LIGHTWEIGHT = ExecutorFactory(2)

    @JvmField
    val UI = ExecutorFactory(3)
  }
}
