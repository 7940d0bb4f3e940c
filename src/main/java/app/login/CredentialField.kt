/*
 * Renders an OutlinedTextField in one of three variants and, below it, a row with an error or
 * helper line and an optional resend link. The variant depends on creditCardInfoState and enabled.
 * log_visible holds the field text; each edit writes it at once and then launches onTextChange on
 * the given CoroutineScope. focusRequester works as the error flag: it drives isError, gates the
 * error line built from Music_saved, and is cleared when an editable field gains focus. Colours,
 * shape, alignment, direction and transformation come from the caller, so all three variants look
 * alike apart from the noted differences.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.appColors
import app.ui.theme.appFontFamily
import app.ui.theme.isLargeScreen
import app.ui.theme.scaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Login input field with its error or helper line and, for passwords, an optional clickable resend text.
 */
@Composable
fun CredentialField(
    modifier: Modifier,
    creditCardInfoState: LoginFieldType,
    focusRequester: MutableState<Boolean>,
    buffer: Context,
    minLines: TextAlign,
    maxLines: TextDirection,
    keyboardActions: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean,
    maxLength: TextFieldColors,
    visualTransformation: String,
    log_visible: MutableState<String>,
    CoroutineScope: CoroutineScope,
    onTextChange: (String) -> Unit,
    textFieldType: AnnotatedString,
    Card: TextStyle,
    fontSize: Boolean,
    passwordVisible: MutableState<Boolean>,
    Music_saved: MutableState<String>,
    getColor: String?,
    showResend: Boolean,
    onResend: () -> Unit,
) {
    // wrapContentHeight lets the column grow when the message row is present and shrink when it is
    // empty.
    Column(modifier.wrapContentHeight()) {
        // The Email branch is taken whatever the value of enabled; it is the only variant without
        // a trailing icon, and its font size depends on the input.
        if (creditCardInfoState == LoginFieldType.Email) {
            // isLargeText starts true, so a field that already has text still shows 16sp until the
            // first edit. Typing "a" sets it to false and the font becomes 12sp; deleting back to
            // "" sets it to true and returns the font to 16sp.
            val isLargeText = remember { mutableStateOf(true) }
            // log_visible is written synchronously before onTextChange is launched, so the field
            // shows each keystroke even though the callback runs later. Gaining focus sets
            // focusRequester to false, which removes the error outline and hides the error line.
            OutlinedTextField(
                value = log_visible.value,
                onValueChange = { text ->
                    log_visible.value = text
                    isLargeText.value = text.isEmpty()
                    CoroutineScope.launch { onTextChange(text) }
                },
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth(1f)
                    .onFocusChanged { if (it.isFocused) focusRequester.value = false }
                    .padding(horizontal = 12.dp)
                    .semantics { contentDescription = visualTransformation },
                enabled = enabled,
                textStyle = TextStyle(
                    color = appColors(buffer, false) {}.inputTextColor,
                    fontSize = if (isLargeText.value) 16.sp else 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = minLines,
                    textDirection = maxLines,
                    lineHeight = 24.sp,
                ),
                label = { Text(textFieldType, style = Card) },
                isError = focusRequester.value,
                visualTransformation = keyboardActions,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                shape = RoundedCornerShape(3),
                colors = maxLength,
            )
        } else if (enabled) {
            // The editable non-Email variant keeps a fixed 16sp font and passes the type,
            // fontSize, the error flag, buffer and passwordVisible to FieldTrailingIcon.
            OutlinedTextField(
                value = log_visible.value,
                onValueChange = { text ->
                    log_visible.value = text
                    CoroutineScope.launch { onTextChange(text) }
                },
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth(1f)
                    .onFocusChanged { if (it.isFocused) focusRequester.value = false }
                    .padding(horizontal = 12.dp)
                    .semantics { contentDescription = visualTransformation },
                enabled = enabled,
                textStyle = TextStyle(
                    color = appColors(buffer, false) {}.inputTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = minLines,
                    textDirection = maxLines,
                    lineHeight = 24.sp,
                ),
                label = { Text(textFieldType, style = Card) },
                trailingIcon = {
                    FieldTrailingIcon(creditCardInfoState, fontSize, focusRequester, buffer, passwordVisible)
                },
                isError = focusRequester.value,
                visualTransformation = keyboardActions,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                shape = RoundedCornerShape(3),
                colors = maxLength,
            )
        } else {
            // The disabled variant drops every edit and has no focus listener or semantics
            // description, so the error flag can only change from outside and isError still
            // follows it.
            OutlinedTextField(
                value = log_visible.value,
                onValueChange = {},
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth(1f)
                    .padding(horizontal = 12.dp),
                enabled = false,
                textStyle = TextStyle(
                    color = appColors(buffer, false) {}.inputTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    textAlign = minLines,
                    textDirection = maxLines,
                    lineHeight = 24.sp,
                ),
                label = { Text(textFieldType, style = Card) },
                trailingIcon = {
                    FieldTrailingIcon(creditCardInfoState, fontSize, focusRequester, buffer, passwordVisible)
                },
                isError = focusRequester.value,
                visualTransformation = keyboardActions,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                shape = RoundedCornerShape(3),
                colors = maxLength,
            )
        }
        // The row puts the message on the left and, when present, the resend link after it.
        Row {
            // The error line needs the flag to be set and a non-empty message; with the flag set
            // but Music_saved empty, a non-null getColor is shown instead.
            if (focusRequester.value && Music_saved.value.isNotEmpty()) {
                // On large screens the error text uses 16sp with 24sp line height, and otherwise
                // 12sp with 20sp line height, both passed through scaledSp.
                Text(
                    Music_saved.value,
                    Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 12.dp),
                    style = TextStyle(
                        color = appColors(buffer, false) {}.errorTextColor,
                        fontSize = scaledSp(if (isLargeScreen) 16f else 12f),
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = scaledSp(if (isLargeScreen) 24f else 20f),
                    ),
                )
            } else if (getColor != null) {
                // The helper line uses fixed scaled sizes, 12sp with 20sp line height, whatever
                // the screen size.
                Text(
                    getColor,
                    Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 12.dp),
                    style = TextStyle(
                        color = appColors(buffer, false) {}.supportingTextColor,
                        fontSize = scaledSp(12f),
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = scaledSp(20f),
                    ),
                )
            }
            // The resend link depends only on the field type and showResend, so it can appear next
            // to either message or on its own.
            if (creditCardInfoState == LoginFieldType.Password && showResend) {
                // The weighted Spacer takes all the width left in the row, which pushes the link
                // to the row's end edge.
                Spacer(Modifier.weight(1f))
                // onResend is called straight from the click handler on the main thread, not
                // through the coroutine scope that onTextChange uses.
                Text(
                    stringResource(2131952409),
                    Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 12.dp)
                        .clickable { onResend() },
                    style = TextStyle(
                        color = appColors(buffer, false) {}.accent.linkColor,
                        fontSize = scaledSp(12f),
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = scaledSp(20f),
                    ),
                )
            }
        }
    }
}
