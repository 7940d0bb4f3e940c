package com.renvevik.activities

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.MyObradexSetting

/**
 * Subclass lets Gson read the MyObradexSetting type argument at runtime.
 */
class LaunchMyObradexSettingTypeToken : TypeToken<MyObradexSetting>()
