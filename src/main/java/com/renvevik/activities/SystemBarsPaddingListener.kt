/*
 * Pads a view from the window's system bar insets according to kind and returns the insets
 * unchanged. Kind 3 and any kind outside 0 to 3 pad left, top and right. Kinds 1 and 2 clear all
 * padding on API 30 and above and leave it untouched below. Kind 0 pads the top only.
 */
package com.renvevik.activities

import android.os.Build
import android.view.View
import android.view.WindowInsets

internal class SystemBarsPaddingListener(private val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        if(kind==3){
            // API 30 and above read system bar insets by type, and older versions fall back to the
            // deprecated system window getters. For a 24px status bar in portrait, padding becomes
            // (0, 24, 0, 0), and the bottom is always 0.
            if (Build.VERSION.SDK_INT >= 30) {
                val typeTypeSide = WindowInsets.Type.systemBars()
                val sysBarsIns = insets.getInsets(typeTypeSide)
                view.setPadding(sysBarsIns.left, sysBarsIns.top, sysBarsIns.right, 0)
            } else {
                @Suppress("deprecation")
                view.setPadding(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    0
                )
            }
            return insets
        }
        if(kind==2){
            if (Build.VERSION.SDK_INT >= 30) {
                view.setPadding(0, 0, 0, 0)
            }
            return insets
        } else if(kind==1){
            if (Build.VERSION.SDK_INT >= 30) {
                view.setPadding(0, 0, 0, 0)
            }
            return insets
        }else if(kind==0){
            // WindowInsetsCompat gives the same system bar values on every API level, so this
            // branch needs no version check.
            val sysBars = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            // Apply the insets paddings to the view.
            view.setPadding(0, sysBars.top, 0, 0)
            return insets
        }
        if (Build.VERSION.SDK_INT >= 30) {
            val typeTypeSide = WindowInsets.Type.systemBars()
            val sysBarsIns = insets.getInsets(typeTypeSide)
            view.setPadding(sysBarsIns.left, sysBarsIns.top, sysBarsIns.right, 0)
        } else {
            @Suppress("deprecation")
            view.setPadding(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                0
            )
        }
        return insets
    }
}
