/*
 * A Gson TypeToken that captures HashSet<Map<String, String>> for deserialization.
 */
package com.renvevik.viewmodel

import com.google.gson.reflect.TypeToken

import java.util.HashSet
import java.util.Map

class LoginViewModelTypeHashSet : TypeToken<HashSet<Map<String, String>>>()
