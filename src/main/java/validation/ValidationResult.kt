package validation

import com.renvevik.util.ContextStringProvider

/** The outcome of checking one input field: the text shown for it, null when the value passed. */
class ValidationResult(val errorText: ContextStringProvider? = null)
