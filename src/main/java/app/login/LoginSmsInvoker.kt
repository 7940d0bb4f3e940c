package app.login

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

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
            val program = x4.h_2(query!!)
            (target as w4.e_2).q(program)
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
