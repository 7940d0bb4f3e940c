/*
 * Subclass keeps BiData as a runtime-readable type argument for Gson.
 */
package com.renvevik.activities

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.BiData

class LaunchBiDataTypeToken7 : TypeToken<BiData>()
