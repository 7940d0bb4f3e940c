/*
 * A Gson TypeToken that captures the generic type ArrayList<String> for deserialization.
 */
package com.renvevik.viewmodel

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class LoginViewModelSetUserCookiesType : TypeToken<ArrayList<String>>()
