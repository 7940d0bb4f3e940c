package messaging.util;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composables that MessageUtils' screens call with their explicit Composer. Kotlin cannot call a
 * composable outside a composable function; these calls pass the composer and changed flags on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MessageCompose {
    private MessageCompose() {
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }

    /**
     * CompositionLocalProvider(value) { content }, then the open layout node is ended when endNode
     * is true, and the function's restart group is ended; returns its restart scope.
     */
    public static ScopeUpdateScope provideAndEnd(ProvidedValue<?> value, Function2 content, Composer composer, int changed, boolean endNode) {
        provide(value, content, composer, changed);
        if (endNode) {
            composer.endNode();
        }
        return composer.endRestartGroup();
    }

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, defaults);
    }

    /** LaunchedEffect(key) { block }: block is a suspend (CoroutineScope) lambda. */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** stringResource(id). */
    public static String string(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }
}
