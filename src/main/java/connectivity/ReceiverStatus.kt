package connectivity

/** Whether the owner of a [NetworkReceiver] still has it registered. */
interface ReceiverStatus {
    val registered: Boolean
}
