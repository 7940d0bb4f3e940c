package app.login

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import com.renvevik.viewmodel.LoginOtpUiEvent
import com.renvevik.viewmodel.LoginViewModel

// Mode 0 forwards an SMS login to the view model, any other mode builds a cursor for a bound query.
class LoginSmsInvoker(val target: Any?, val mode: Int) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Mode sets the argument layout: mode 0 takes String, String, String, Boolean for an SMS
     * login, and any other mode takes a database, driver, SQL and query to build a cursor.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        if (mode != 0) {
            val database = first as SQLiteDatabase?
            val driver = second as SQLiteCursorDriver?
            val sql = third as String?
            val query = fourth as SQLiteQuery?
            val program = SQLiteQueryProgram(query!!)
            (target as androidx.sqlite.db.SupportSQLiteQuery).bindTo(program)
            return SQLiteCursor(driver, sql, query)
        }
        // These casts are unchecked, so arguments of the wrong type throw ClassCastException.
        val hash = first as String
        val email = second as String
        val otpInputCode = third as String
        val flag = fourth as Boolean
        (target as LoginViewModel).doLoginWithSms(hash, email, otpInputCode, flag)
        return Unit
    }
}

/**
 * The SMS code login with everything it needs given: the code request's hash, the e-mail and the
 * code (the SMS auto-fill passes them), then the same submit as the code screen's button. The
 * delay flag (true from the auto-fill) needs no handling here: the submit already runs on the view
 * model's scope.
 */
private fun LoginViewModel.doLoginWithSms(hash: String, email: String, otpInputCode: String, delay: Boolean) {
    this.hash = hash
    setEmail(email)
    onEvent(LoginOtpUiEvent.Otp(otpInputCode))
    onEvent(LoginOtpUiEvent.Submit)
}

/**
 * A framework SQLiteQuery as the SupportSQLiteProgram the bound query writes its arguments into
 * (what Room's FrameworkSQLiteProgram does; that class is internal to the sqlite library).
 */
private class SQLiteQueryProgram(private val delegate: SQLiteQuery) : androidx.sqlite.db.SupportSQLiteProgram {
    override fun bindNull(index: Int) = delegate.bindNull(index)
    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
    override fun clearBindings() = delegate.clearBindings()
    override fun close() = delegate.close()
}
