package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.ValueState
import unnamed.FieldState

/** Pieces of the resubscribe flow. */
object ResubscribeComposables {

    /**
     * viewModel is the flow's ResubscribeViewModel. While shown is true: the input of the resubscribe form (field) and, under it, the message
     * the flow holds in message (nothing while it is empty).
     */
    @Composable
    @JvmStatic
    fun ResubscribeContent(viewModel: Any?, field: FieldState, shown: MutableState<Boolean>, message: ValueState) {
        if (!shown.value) return
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = field.text.value,
                onValueChange = { field.text.value = it },
                isError = field.error.value != null,
                modifier = Modifier.fillMaxWidth(),
            )
            message.value?.toString()?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        }
    }
}
