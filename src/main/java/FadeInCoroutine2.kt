import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State

suspend fun FadeInCoroutine2(
    alphaAnimatable: Animatable<Float, *>,
    visibleState: State<Boolean>
) {
    // Fades to full opacity over 500 ms only when visibleState is true, otherwise returns at
    // once.
    if (visibleState.value) {
        alphaAnimatable.animateTo(
            1.0f,
            tween(500)
        )
    }
}
