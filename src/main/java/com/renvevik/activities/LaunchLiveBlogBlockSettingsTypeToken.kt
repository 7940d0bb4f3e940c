/*
 * Subclass keeps LiveBlogBlockSettings as a runtime-readable type argument for Gson.
 */
package com.renvevik.activities

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.LiveBlogBlockSettings

class LaunchLiveBlogBlockSettingsTypeToken : TypeToken<LiveBlogBlockSettings>()
