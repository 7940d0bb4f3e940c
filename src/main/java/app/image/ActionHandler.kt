/*
 * Dispatches one action per caseId: invoke casts param to the type that case expects, then either
 * acts on it and returns Unit or returns a value it builds. The values built include k7.c_2
 * objects configured with an ad size and ad unit id, a full-size WebView, compose animation values
 * and layout links. Case 1 stores the first breaking news item in UserPreferences. Cases 10 and 12
 * register a nested ActionHandler(11) or ActionHandler(13), which later sets a flag on its V_2
 * argument.
 */
package app.image

import app.login.SwitchAuthorItem
import S3.J_2
import S3.P_2
import S3.V_2

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.renvevik.objects.BreakingNewsList
import com.renvevik.services.BreakingNewsType
import com.renvevik.util.HtzAppUtils
import com.renvevik.controller.UserPreferences

/**
 * caseId is fixed at construction and picks the branch of invoke, so one instance always runs the
 * same case.
 */
class ActionHandler(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        when (this.caseId) {
            0 -> return Unit
            1 -> {
                (param as BreakingNewsList?)
                    ?.let {
                        // Any exception in this block, including get(0) on an empty items list, is
                        // caught and dropped, so case 1 returns Unit either way.
                        try {
                            val news = it.items?.get(0)
                            if (news != null) {
                                // articleId is overwritten with the slug derived from the item's
                                // url before the item is saved.
                                news.articleId = HtzAppUtils.getArticleSlug(news.url)
                            }

                            BreakingNewsType().getType()
                            // When items is null the safe call skips get(0), and null is saved
                            // under the key.
                            UserPreferences.getInstance().saveObject(
                                it.items?.get(0),
                                "breakingNewsObject"
                            )

                        } catch (e: Exception) {
                        }
                    }
                return Unit
            }
            2 -> {
                val scope: s1.e_2 = param as s1.l_2
                val mainBox = s1.b("mainBox")
                val closeButton = s1.b("closeButton")
                val imageOnTop = s1.b("imageOnTop")
                val mainText = s1.b("mainText")
                val mainButton = s1.b("mainButton")

                // Each element gets a scope from its b value and scope.a. mainBox is linked to the
                // parent's h, c and f anchors, and every other element is linked horizontally to
                // mainBox's c and f anchors.
                val mainBoxScope = s1.a_2(mainBox.b, scope.a(mainBox))
                val parent = mainBoxScope.c
                l8.a_2.k(mainBoxScope.i, parent.h, 0.0f, 6)
                T.p_2.l(mainBoxScope.d, parent.c, 0.0f, 6)
                T.p_2.l(mainBoxScope.g, parent.f, 0.0f, 6)

                val imageScope = s1.a_2(imageOnTop.b, scope.a(imageOnTop))
                l8.a_2.k(imageScope.f, mainBox.e, 0.0f, 6)
                l8.a_2.k(imageScope.i, mainBox.e, 0.0f, 6)
                T.p_2.l(imageScope.d, mainBox.c, 0.0f, 6)
                T.p_2.l(imageScope.g, mainBox.f, 0.0f, 6)

                val closeScope = s1.a_2(closeButton.b, scope.a(closeButton))
                l8.a_2.k(closeScope.f, mainBox.e, 0.0f, 6)
                T.p_2.l(closeScope.d, mainBox.c, 0.0f, 6)

                val textScope = s1.a_2(mainText.b, scope.a(mainText))
                // mainText hangs on imageOnTop.h and mainButton on mainText.h, giving a vertical
                // chain of image, text and button. Moving one element means updating the link of
                // the element below it.
                l8.a_2.k(textScope.f, imageOnTop.h, 0.0f, 6)
                T.p_2.l(textScope.d, mainBox.c, 0.0f, 6)
                T.p_2.l(textScope.g, mainBox.f, 0.0f, 6)

                val buttonScope = s1.a_2(mainButton.b, scope.a(mainButton))
                l8.a_2.k(buttonScope.f, mainText.h, 0.0f, 6)
                T.p_2.l(buttonScope.d, mainBox.c, 0.0f, 6)
                T.p_2.l(buttonScope.g, mainBox.f, 0.0f, 6)
                return Unit
            }
            3 -> return param as Int
            4 -> return param as Boolean
            5 -> return Unit

            6 -> {
                return (param as Context).let { context ->
                    k7.c_2(context).apply {
                        // Cases 6 to 8 differ only in the string resource used as the ad unit id;
                        // all three use the size j7.i_2.h.
                        setAdSize(j7.i_2.h)
                        setAdUnitId(context.getString(2131951993))
                    }
                }
            }

            7 -> {
                return (param as Context).let { context ->
                    k7.c_2(context).apply {
                        setAdSize(j7.i_2.h)
                        setAdUnitId(context.getString(2131951997))
                    }
                }
            }

            8 -> {
                return (param as Context).let { context ->
                    k7.c_2(context).apply {
                        setAdSize(j7.i_2.h)
                        setAdUnitId(context.getString(2131951990))
                    }
                }
            }

            9 -> return Unit
            10 -> {
                (param as J_2).a("d_academy_register", ActionHandler(11))
                return Unit
            }
            11 -> {
                (param as V_2).a = true
                return Unit
            }
            12 -> {
                (param as J_2).a("d_academy_welcome", ActionHandler(13))
                return Unit
            }
            13 -> {
                (param as V_2).a = true
                return Unit
            }
            14 -> return Unit
            15 -> return Unit
            // Case 16 and the odd cases 19 to 23 call c_2.d, and the even cases 18 to 24 call
            // c_2.c; all pass the same q(700, 0, null, 6) value.
            16 -> return androidx.compose.animation.c_2.d(C.f_2.q(700, 0, null, 6), 2)
            17 -> {
                // Sets four fields on builder.a: d to P_2.o, a and b to true, and c to null.
                val builder = param as S3.m_2
                val type: S3.e_2 = P_2.o
                val argument: S3.k_2 = builder.a
                argument.d = type
                argument.a = true
                argument.c = null
                argument.b = true
                return Unit
            }
            18 -> return androidx.compose.animation.c_2.c(C.f_2.q(700, 0, null, 6), 2)
            19 -> return androidx.compose.animation.c_2.d(C.f_2.q(700, 0, null, 6), 2)
            20 -> return androidx.compose.animation.c_2.c(C.f_2.q(700, 0, null, 6), 2)
            21 -> return androidx.compose.animation.c_2.d(C.f_2.q(700, 0, null, 6), 2)
            22 -> return androidx.compose.animation.c_2.c(C.f_2.q(700, 0, null, 6), 2)
            23 -> return androidx.compose.animation.c_2.d(C.f_2.q(700, 0, null, 6), 2)
            24 -> return androidx.compose.animation.c_2.c(C.f_2.q(700, 0, null, 6), 2)
            25 -> return (param as Context).let {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = false
                    // A plain WebViewClient keeps navigations inside this WebView instead of
                    // handing them to another app.
                    setWebViewClient(WebViewClient())

                    settings.apply {

                        // we need this to scale the webView
                        this.loadWithOverviewMode = true
                        this.useWideViewPort = true
                        this.setSupportZoom(true)
                    }
                }
            }

            26 -> return (param as SwitchAuthorItem).authorId
            // Combines c_2.c built from q(1500, …) and c_2.d built from q(500, …) through a_2.c.
            27 -> return androidx.compose.animation.a_2.c(
                androidx.compose.animation.c_2.c(C.f_2.q(1500, 0, null, 6), 2),
                androidx.compose.animation.c_2.d(C.f_2.q(500, 0, null, 6), 2)
            )
            28 -> {
                return He.e_2.b.c(2147418112) + 65536
            }

            else -> {
                // Any other caseId returns a Boolean that is true only when param is null.
                return param == null
            }
        }
    }
}
