/*
 * Provides two composables for the login screens: a text field and a full-width button. The caller
 * owns the field's text, error flag and error message as MutableState. The field writes each
 * keystroke into text and, when the keyboard's Done action fires, passes the trimmed text to
 * onDone. It only reads isError and errorMessage, so the caller sets them after checking the
 * input. The button reads isLoading on every click and every recomposition, so the caller toggles
 * it around its own work.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.login.InputFieldType
import com.jalrevel.obradex.R
import unnamed.ThemeHost

/**
 * The login screens' text field of one [fieldType]: the typed text stands in the caller's [text]
 * and the keyboard's Done hands it to [onDone]; while [isError] is true the field shows as wrong
 * with [errorMessage] under it.
 */
@Composable
fun LoginTextField(
    fieldType: InputFieldType,
    singleLine: Boolean,
    isError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    onDone: (String) -> Unit,
    text: MutableState<String> = remember { mutableStateOf("") },
) {
    Column(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(fieldType.label) },
            singleLine = singleLine,
            isError = isError.value,
            visualTransformation = if (fieldType.isSecret) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = fieldType.keyboardType, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone(text.value.trim()) })
        )
        // The message line appears only when the error flag is set and the message is non-empty,
        // so an error with an empty message turns the field red without adding text under it.
        if (isError.value && errorMessage.value.isNotEmpty()) {
            Text(errorMessage.value, color = colorResource(R.color.red), modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** The login screens' main button ("Continue"); a spinner stands in for the label while [isLoading]. */
@Composable
fun LoadingButton(isLoading: MutableState<Boolean>, onClick: () -> Unit) {
    // The button's colors are looked up from the theme host with the current context each time
    // this composable runs.
    val palette = ThemeHost.colors(LocalContext.current).buttonPalette
    // A click while isLoading is true is dropped, not queued, which keeps a caller who sets
    // isLoading before starting work from running onClick twice.
    Button(
        onClick = { if (!isLoading.value) onClick() },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(48.dp),
        colors = ButtonDefaults.buttonColors(containerColor = palette.container, contentColor = palette.content)
    ) {
        // The spinner is 24dp inside a 48dp-high button, so swapping it in for the label leaves
        // the button's size unchanged.
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.onboarding_button_text))
        }
    }
}
