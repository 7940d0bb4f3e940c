package app.support

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * Shared helpers of the support screens: the lazy list both list layouts compose, the
 * messaging preferences file, and serializer look-up by Java type.
 */
object SupportFunctions {
    /**
     * A lazy list, vertical (a column using horizontalAlignment and verticalArrangement) or
     * horizontal (a row using verticalAlignment and horizontalArrangement); the slots of the other
     * axis are ignored, and a null slot takes the list's default (top/start).
     */
    @Composable
    fun lazyList(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        isVertical: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        horizontalAlignment: Alignment.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        content: LazyListScope.() -> Unit,
    ) {
        if (isVertical) {
            LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect,
                content = content,
            )
        } else {
            LazyRow(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
                verticalAlignment = verticalAlignment ?: Alignment.Top,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect,
                content = content,
            )
        }
    }

    /** The preferences file of the messaging (push) SDK, where its one-time flags are kept. */
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

    /**
     * The serializer the module knows for a Java type, or null when there is none.
     * failOnMissingTypeArgSerializer is accepted for the callers' sake; a missing serializer for
     * a type argument also gives null.
     */
    @Suppress("UNUSED_PARAMETER")
    fun serializerForType(module: SerializersModule, type: Type, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any>? =
        module.serializerOrNull(type)

    /** The class behind a Java type: the raw class of a parameterized type, the bound of a wildcard. */
    fun rawClassOf(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> rawClassOf(type.rawType)
        is WildcardType -> rawClassOf(type.upperBounds.first())
        is GenericArrayType -> rawClassOf(type.genericComponentType)
        else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument $type has type ${type.javaClass}")
    }
}
