package com.renvevik.ui

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.MyObradexSetting

/**
 * Subclass captures the generic type so Gson can deserialize MyObradexSetting.
 */
class ForMeStartPagerFinishPageType : TypeToken<MyObradexSetting>() {}
