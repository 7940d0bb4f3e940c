/*
 * Draws a padded row holding the device-storage text followed by link-styled text built from the
 * photos-location string, whose click action carries the download path. Both texts use a 14 sp
 * size scaled through ArticleComposables. Their colors come from three remote-config color sets
 * resolved through ThemeHost. When the low bits of the second argument equal 2 and the composer's
 * B() check passes, the whole body is replaced by one R() call on the composer.
 */
package app.navigation

import android.content.Context
import com.jalrevel.obradex.R
import unnamed.ArticleComposables
import unnamed.ThemeColorSets
import unnamed.ThemeHost

class DownloadInfoContent(
  val context: Context,
  val downloadPath: String
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(
    lastInsertIndex: androidx.compose.runtime.Composer,
    identityHash: Int
  ) {
    // 0xB keeps bits 0, 1 and 3, so 2 passes (2 & 11 = 2) while 3 fails (3 & 11 = 3) and always
    // draws the body.
    if (identityHash.and(0xB) == 2 && lastInsertIndex.B()) {
      lastInsertIndex.R()
    } else {
      // Row with top and bottom padding
      val rowModifier =
        androidx.compose.foundation.layout.a_2.n(
          androidx.compose.ui.Modifier,
          0.0f,
          10f,
          0.0f,
          24f,
          5
        )
      val alignTopRows =
        J.s0_2.a(
          J.l_2.a,
          p0.c_2.F,
          lastInsertIndex,
          0
        )
      val lastIdentityHash = lastInsertIndex.P
      val currentRoot = lastInsertIndex.m()
      val rowComposed = p0.a_2.c(lastInsertIndex, rowModifier)
      val rowSetMeasure = O0.j_2.b
      // Emit the row node, creating it on first composition
      lastInsertIndex.b0()
      if (lastInsertIndex.O) {
        lastInsertIndex.l(rowSetMeasure)
      } else {
        lastInsertIndex.l0()
      }
      c0.b.z(lastInsertIndex, alignTopRows, O0.j_2.f)
      c0.b.z(lastInsertIndex, currentRoot, O0.j_2.e)
      val rowSetEdit = O0.j_2.g
      if (lastInsertIndex.O || lastInsertIndex.L() != lastIdentityHash) {
        A1.c_2.r(lastIdentityHash, lastInsertIndex, lastIdentityHash, rowSetEdit)
      }
      c0.b.z(lastInsertIndex, rowComposed, O0.j_2.d)
      // A space is appended so the label keeps a gap before the link text drawn after it.
      val labelText = context.getString(R.string.tx_device_can_store) + " "
      val labelFontSize = ArticleComposables.dpToSp(14f, lastInsertIndex)
      val labelColor = ThemeHost.hostContentWithFlag(context, false, RemoteConfigHelper.labelColors, lastInsertIndex, 2).textColor
      // This style and the link style below are built with identical arguments apart from their
      // color.
      val labelTextStyle =
        Z0.M_2(
          labelColor,
          labelFontSize,
          d1.t_2.f,
          ThemeColorSets.darkScheme,
          0L,
          null,
          0,
          0,
          0L,
          16777176
        )
      W.u2_2.b(
        labelText,
        null,
        0L,
        0L,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        labelTextStyle,
        lastInsertIndex,
        0,
        0,
        65534
      )
      val cameraLinkText = context.getString(R.string.photos_can_be_found_in)
      val cameraLinkTextSize = ArticleComposables.dpToSp(14f, lastInsertIndex)
      // The non-link part of the second text takes the body color set, while its link part takes
      // the link color set read below.
      val cameraLinkColor = ThemeHost.hostContentWithFlag(context, false, RemoteConfigHelper.bodyColors, lastInsertIndex, 2).textColor
      val cameraLinkStyle =
        Z0.M_2(
          cameraLinkColor,
          cameraLinkTextSize,
          d1.t_2.f,
          ThemeColorSets.darkScheme,
          0L,
          null,
          0,
          0,
          0L,
          16777176
        )
      val linkColor = ThemeHost.hostContentWithFlag(context, false, RemoteConfigHelper.linkColors, lastInsertIndex, 2).linkColor
      // The click action is built from the context, the download path and the value 3.
      LoginComposables.showLinkText(
        cameraLinkText,
        linkColor,
        0.0f,
        cameraLinkStyle,
        LoginNavigationAction(context, downloadPath, 3),
        lastInsertIndex,
        0
      )
      lastInsertIndex.p(true)
    }
  }
}
