/*
 * Holds the texts a global opt-out dialog displays and its linked categories. As a data class, it
 * compares and copies the category list by content along with every string.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout.data

data class GlobalOptOutData(
    val linkedCategories: ArrayList<LinkedCategory>,
    val confirmationMessage: String,
    val instructionalMessage: String,
    val communicationMedium: String,
    val submitButtonText: String,
    val closeButtonText: String,
    val cancelButtonText: String,
    val inputValidationError: String,
    val submissionError: String,
    val mobileSectionHeader: String,
    val emailFieldPlaceholderText: String,
    val closeButtonAriaLabel: String
)
