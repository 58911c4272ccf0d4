/*
 * Replaces each whitespace character with an underscore, so "pool control" becomes "pool_control".
 */
package com.fenleza.poolcontrol.datalayer.utils.extensions

internal fun String.removeAllWhitespaces() = replace("\\s".toRegex(), "_")
