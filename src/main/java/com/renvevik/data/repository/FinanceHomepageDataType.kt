/*
 * Type token that tells Gson to read JSON as an ArrayList of FinanceObject.
 */
package com.renvevik.data.repository

import com.google.gson.reflect.TypeToken
import com.renvevik.objects.finance.FinanceObject

import java.util.ArrayList

class FinanceHomepageDataType : TypeToken<ArrayList<FinanceObject>>() {
}
