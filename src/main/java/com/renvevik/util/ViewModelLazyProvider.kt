/*
 * Acts as a zero-argument function whose result depends on switchId, which is fixed at
 * construction, so one class covers several lazy lookups on the same activity. Ids 0 to 2 return
 * the activity's default factory, view model store and creation extras. Id 3 builds an object from
 * the application, the activity and the intent extras, and 4 calls reportFullyDrawn. Id 5 wraps a
 * provider for id 4, and any other id builds a factory and, on API 33 and up, registers a
 * lifecycle handler for it.
 */
package com.renvevik.util

import android.os.Build
import android.os.Handler
import android.os.Looper
import LifecycleEventHandler

class ViewModelLazyProvider(
    val activity: g.h_2,
    val switchId: Int
) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            0 ->  activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> {
                // A null intent gives null arguments, and the constructor below then receives null
                // extras.
                var arguments = activity.getIntent()?.getExtras()
                androidx.lifecycle.n0_2(
                    activity.application,
                    activity,
                    arguments)
            }
            // reportFullyDrawn returns Unit, so invoke yields Unit for this id.
            4 -> activity.reportFullyDrawn()
            5 -> {
                var provider = ViewModelLazyProvider(activity,4)
                g.p_2(activity.f, provider)
            }
            else -> {
                var store = g.c_2(activity,1)
                var factory = g.w_2(store)
                if (Build.VERSION.SDK_INT >= 33) {

                    // Register on the main thread, posting there when called from another thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        var mainlooper = Looper.getMainLooper()
                        Handler(mainlooper).post(com.lansano.otpublishers.headless.cmp.globaloptout.m_2(11, activity,factory))

                    } else {
                        val o = LifecycleEventHandler(3,factory,activity)
                        activity.a.a(o)
                    }
                }
                return factory
            }

        }
    }
}
