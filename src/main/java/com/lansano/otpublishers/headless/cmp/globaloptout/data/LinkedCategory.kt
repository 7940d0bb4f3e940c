/*
 * Pairs a category id with its group name; equality uses both.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout.data

data class LinkedCategory(val id: String, val groupName: String)
