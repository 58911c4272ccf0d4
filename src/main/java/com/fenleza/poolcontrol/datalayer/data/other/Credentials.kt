/*
 * Holds optional email and password input, with a confirmation that defaults to null.
 */
package com.fenleza.poolcontrol.datalayer.data.other

data class Credentials(val email : String?, val password : String?, val passwordConfirm : String? = null)
