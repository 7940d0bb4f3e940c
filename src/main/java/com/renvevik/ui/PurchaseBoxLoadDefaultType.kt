/*
 * Keeps the nullable String-to-Int HashMap type at runtime for Gson.
 */
package com.renvevik.ui

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class PurchaseBoxLoadDefaultType : TypeToken<HashMap<String?, Int?>?>() {}
