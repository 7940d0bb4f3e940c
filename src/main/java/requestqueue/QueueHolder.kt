package requestqueue

import queue.DelayedQueue

/** Holds the delayed request queue. */
class QueueHolder(@JvmField val queue: DelayedQueue = DelayedQueue())
