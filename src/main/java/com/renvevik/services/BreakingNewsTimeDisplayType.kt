/*
 * Subclassing TypeToken keeps the BreakingNews type at runtime for Gson.
 */
package com.renvevik.services

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.BreakingNews

class BreakingNewsTimeDisplayType : TypeToken<BreakingNews>() {}
