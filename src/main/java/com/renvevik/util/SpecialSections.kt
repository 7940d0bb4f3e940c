package com.renvevik.util

/**
 * Sections whose teaser titles take the category colour instead of the theme's text colour: the
 * sponsored / commercial content sections (matched on the section name or path, any case).
 */
private val specialSectionKeys = listOf("sponsored", "commercial", "promoted", "branded")

fun isSpecialSection(section: String): Boolean {
    val name = section.trim().lowercase()
    return name.isNotEmpty() && specialSectionKeys.any { name.contains(it) }
}
