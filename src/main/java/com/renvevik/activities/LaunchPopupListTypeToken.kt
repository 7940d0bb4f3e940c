/*
 * Subclass keeps ArrayList<Popup> as a runtime-readable type argument for Gson.
 */
package com.renvevik.activities

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.Popup
import java.util.ArrayList

class LaunchPopupListTypeToken : TypeToken<ArrayList<Popup>>()
