package com.renvevik.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renvevik.controller.UserPreferences
import com.renvevik.data.TestServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * LoginActivity as its callers open it (the "screen_name" each passes), used by touch on the local
 * server's users (stubs users.json): the e-mail step, the password, the SMS code, register.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestServer.baseUrl
    }

    /** The menu, an article's pop-up and the onboarding open LoginActivity on pre_login/{abuse_email}. */
    private fun login(screen: String = "pre_login/{abuse_email}"): View {
        val intent = Intent(app, LoginActivity::class.java).putExtra("screen_name", screen)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun emailThenPasswordLogsAKnownReaderIn() {
        val root = login()
        type(root, "Email", "reader@example.com")
        PurchaseUi.tap(root, "Log in with your password")
        type(root, "Password", "reader-pass-1")
        PurchaseUi.tap(root, "Log in")
        PurchaseUi.waitFor("logged in") { UserPreferences.getInstance().isLoggedIn().takeIf { it } }
    }

    @Test
    fun aWrongPasswordShowsItsErrorAndLogsNoOneIn() {
        val root = login()
        type(root, "Email", "reader@example.com")
        PurchaseUi.tap(root, "Log in with your password")
        type(root, "Password", "wrong-pass")
        PurchaseUi.tap(root, "Log in")
        PurchaseUi.waitFor("the error in " + PurchaseUi.text(root)) { PurchaseUi.text(root).takeIf { it.contains("The email or password is incorrect") } }
        assertFalse(UserPreferences.getInstance().isLoggedIn())
    }

    companion object {
        /** Types text into the Compose text field under root whose label or text holds label, then the keyboard's Done. */
        fun type(root: View, label: String, text: String) {
            val node = PurchaseUi.waitFor("field $label in " + PurchaseUi.text(root)) { field(root, label) }
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            PurchaseUi.settle()
            node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()
            PurchaseUi.settle()
        }

        private fun field(v: View, label: String): SemanticsNode? {
            if (v is RootForTest) field(v.semanticsOwner.rootSemanticsNode, label)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) field(v.getChildAt(i), label)?.let { return it }
            return null
        }

        private fun field(node: SemanticsNode, label: String): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty()
            if (node.config.getOrNull(SemanticsActions.SetText) != null && texts.any { it.text.contains(label) }) return node
            return node.children.firstNotNullOfOrNull { field(it, label) }
        }
    }
}
