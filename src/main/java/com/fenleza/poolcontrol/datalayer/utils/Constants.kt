/*
 * Shared name of the Access-Token HTTP header.
 */
package com.fenleza.poolcontrol.datalayer.utils

const val AccessTokenHeader = "Access-Token"
