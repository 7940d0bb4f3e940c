package sessions

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.sessions.AutoSessionEventEncoder

/** The JSON encoder of session events, configured as the sessions library configures its own. */
object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER: DataEncoder = JsonDataEncoderBuilder()
        .configureWith(AutoSessionEventEncoder.CONFIG)
        .ignoreNullValues(true)
        .build()
}
