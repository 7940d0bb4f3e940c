/*
 * Keeps the HashSet-of-string-maps type at runtime for Gson deserialization.
 */
package com.renvevik.ui

import com.google.gson.reflect.TypeToken
import java.util.HashSet

class ShowPushTagTeaserType : TypeToken<HashSet<Map<String?, String?>>?>() {}
