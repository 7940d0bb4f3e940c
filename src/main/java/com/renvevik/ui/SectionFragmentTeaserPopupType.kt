/*
 * Keeps the nullable Popup type at runtime so Gson can deserialize it.
 */
package com.renvevik.ui

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.Popup

class SectionFragmentTeaserPopupType : TypeToken<Popup?>() {}
