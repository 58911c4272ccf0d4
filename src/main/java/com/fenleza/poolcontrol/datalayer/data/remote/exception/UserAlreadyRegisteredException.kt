/*
 * An Exception, unlike its siblings not an IOException, that keeps an error body.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.exception

class UserAlreadyRegisteredException(val errorBody: String) : Exception()
