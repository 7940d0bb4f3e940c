/*
 * Accessibility delegate with two modes, chosen by the constructor and held in type. Mode 0
 * advertises a click action and routes clicks to m on the owner with the held item. Mode 1 calls t
 * on the owner for focus actions and answers clicks with the stored function's result.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h_2
import kotlin.jvm.functions.Function0

class m_2 : View.AccessibilityDelegate {

    /**
     * Either 0 or 1; it decides how owner and payload are cast in both callbacks.
     */
    @JvmField
    val type: Int

    @JvmField
    val owner: Any

    @JvmField
    val payload: Any

    constructor(owner: n, payload: k_2) : super() {
        this.type = 0
        this.owner = owner
        this.payload = payload
    }

    constructor(owner: h_2, onClick: Function0<*>) : super() {
        this.type = 1
        this.owner = owner
        this.payload = onClick
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (type) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (type) {
            0 -> {
                return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val adapter = owner as n
                    val holder = payload as k_2
                    adapter.m(holder)
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            else -> {
                // Focus actions call t first and then still fall through to the default handling
                // below.
                if (action == AccessibilityNodeInfo.ACTION_FOCUS ||
                    action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS
                ) {
                    (owner as h_2).t()
                }
                return if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    val onClick = payload as Function0<*>
                    // The function must return a Boolean; otherwise the cast throws
                    // ClassCastException.
                    onClick.invoke() as Boolean
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }
}
