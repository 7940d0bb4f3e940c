/*
 * Carries a nullable list of navigation items through a Parcel by writing a presence flag, then
 * the size, then each item as a Serializable. createFromParcel reads in exactly that order, so the
 * two must change together. A 0 flag rebuilds a null list, not an empty one.
 */
package com.renvevik.objects

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class NavigationItemsList(var navItems: ArrayList<NavigationItem>?): Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (navItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(navItems!!.size)
            for (navigationItem in navItems!!) {
                dest.writeSerializable(navigationItem)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationItemsList> {
            override fun createFromParcel(source: Parcel): NavigationItemsList {
                var navItems: ArrayList<NavigationItem>? = null
                if(source.readInt() != 0) {
                    val navSize = source.readInt()
                    navItems = ArrayList(navSize)
                    for (i in 0 until navSize) {
                        // The cast assumes every entry was written by writeToParcel above.
                        navItems.add(source.readSerializable() as NavigationItem)
                    }
                }
                return NavigationItemsList(navItems)
            }

            override fun newArray(size: Int): Array<NavigationItemsList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
