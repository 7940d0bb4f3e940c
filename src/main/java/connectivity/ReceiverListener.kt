package connectivity

/** The player side of [NetworkReceiver]: player.handle(reason, playWhenReady) runs when audio becomes noisy. */
class ReceiverListener(@JvmField val player: NoisyAudioHandler)

/** Updates play-when-ready for a reason (3: audio becoming noisy). */
fun interface NoisyAudioHandler {
    fun handle(reason: Int, playWhenReady: Boolean)
}
