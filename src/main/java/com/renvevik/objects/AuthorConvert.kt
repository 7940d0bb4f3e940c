/*
 * Minimal author record pairing a name with two identifiers, all optional and serializable both
 * ways.
 */
package com.renvevik.objects

import java.io.Serializable

@kotlinx.serialization.Serializable
class AuthorConvert(val name: String? = null, val polopolyId: String? = null, val contentId: String? = null ) : Serializable
