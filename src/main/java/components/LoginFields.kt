package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.login.InputFieldType
import com.jalrevel.obradex.R
import unnamed.ThemeHost
import unnamed.callComposable

/**
 * The form pieces of the login cards, for decompiled composable bodies that hold the Composer:
 * a text field, the terms checkbox and the submit button. The trailing Int arguments are the
 * compiled call's changed flags and, for InputField, the mask of the arguments left at their
 * defaults (bit i set: argument i takes its default).
 */
object LoginFields {

    /**
     * One field of a login form. [textState] holds the text (a state of its own when null);
     * [onValueChange] hears every edit, [onAction] runs on the keyboard's Done. [lastField] gives
     * the keyboard a Done key instead of Next.
     */
    fun InputField(
        modifier: Modifier?,
        type: InputFieldType,
        lastField: Boolean,
        textState: MutableState<String>?,
        label: String?,
        placeholder: String?,
        enabled: Boolean,
        isError: Boolean,
        readOnly: Boolean,
        autoFocus: Boolean,
        onAction: Function0<*>?,
        onValueChange: Function1<*, *>?,
        compact: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        fun default(index: Int) = defaults and (1 shl index) != 0
        callComposable(composer) {
            InputFieldContent(
                modifier = if (default(0)) Modifier else modifier ?: Modifier,
                type = type,
                lastField = if (default(2)) false else lastField,
                textState = if (default(3)) null else textState,
                label = if (default(4)) null else label,
                enabled = if (default(6)) true else enabled,
                isError = if (default(7)) false else isError,
                readOnly = if (default(8)) false else readOnly,
                onAction = if (default(10)) null else onAction,
                onValueChange = if (default(11)) null else onValueChange
            )
        }
    }

    /**
     * One field of the register form: like [InputField], with the field's error flag in
     * [errorState] (the field shows as wrong while it is true) and [hidden] for a password.
     */
    fun FieldRow(
        modifier: Modifier?,
        type: InputFieldType,
        lastField: Boolean,
        textState: MutableState<String>?,
        errorState: MutableState<Boolean>?,
        label: String?,
        enabled: Boolean,
        readOnly: Boolean,
        hidden: Boolean,
        autoFocus: Boolean,
        onAction: Function0<*>?,
        onValueChange: Function1<*, *>?,
        compact: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        fun default(index: Int) = defaults and (1 shl index) != 0
        callComposable(composer) {
            InputFieldContent(
                modifier = if (default(0)) Modifier else modifier ?: Modifier,
                type = type,
                lastField = if (default(2)) false else lastField,
                textState = if (default(3)) null else textState,
                label = if (default(5)) null else label,
                enabled = if (default(6)) true else enabled,
                isError = if (default(4)) false else errorState?.value == true,
                readOnly = if (default(7)) false else readOnly,
                onAction = if (default(10)) null else onAction,
                onValueChange = if (default(11)) null else onValueChange
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun InputFieldContent(
        modifier: Modifier,
        type: InputFieldType,
        lastField: Boolean,
        textState: MutableState<String>?,
        label: String?,
        enabled: Boolean,
        isError: Boolean,
        readOnly: Boolean,
        onAction: Function0<*>?,
        onValueChange: Function1<*, *>?
    ) {
        val state = textState ?: remember { mutableStateOf("") }
        val colors = ThemeHost.colors(LocalContext.current)
        OutlinedTextField(
            value = state.value,
            onValueChange = { text ->
                state.value = text
                (onValueChange as ((String) -> Any?)?)?.invoke(text)
            },
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = readOnly,
            label = { Text(label ?: type.label, color = colors.textColor) },
            isError = isError,
            singleLine = true,
            visualTransformation = if (type.isSecret) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = type.keyboardType,
                imeAction = if (lastField) ImeAction.Done else ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onDone = { onAction?.invoke() }),
            shape = RoundedCornerShape(4.dp)
        )
    }

    /**
     * The terms row, shown when the form asks for the terms ([termsRequired]): a checkbox holding
     * [checkedState] and the terms text, which opens the terms screen. A change re-checks the form
     * through [onChange].
     */
    fun TermsCheckbox(
        navController: NavController?,
        termsRequired: Boolean,
        checkedState: MutableState<Boolean>,
        onChange: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        if (!termsRequired) return
        callComposable(composer) {
            val colors = ThemeHost.colors(LocalContext.current)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = checkedState.value,
                    onCheckedChange = { checked ->
                        checkedState.value = checked
                        onChange.invoke()
                    }
                )
                Text(
                    text = stringResource(R.string.f13),
                    color = colors.linkColor,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable { navController?.navigate("terms_and_conditions") }
                )
            }
        }
    }

    /**
     * The submit button of a login form, enabled while [enabledState] is true; a spinner stands
     * in for the label while [isLoading]. It reads [label]: "Log in" unless the form says otherwise
     * (the register form's reads "Register").
     */
    fun SubmitButton(
        enabledState: MutableState<Boolean>,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
        label: Int = R.string.login_header
    ) {
        callComposable(composer) {
            SubmitButtonContent(enabledState.value, false, onClick, label)
        }
    }

    @Composable
    private fun SubmitButtonContent(enabled: Boolean, isLoading: Boolean, onClick: Function0<*>, label: Int) {
        val colors = ThemeHost.colors(LocalContext.current)
        Button(
            onClick = { onClick.invoke() },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = enabled && !isLoading,
            shape = RoundedCornerShape(3.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.buttonPalette.container,
                contentColor = colors.buttonPalette.content
            )
        ) {
            if (isLoading) {
                CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(label), fontSize = 18.sp)
            }
        }
    }
}
