/*
 * Sealed login outcome with three cases: Normal wraps a Login, the other two a LoginFailure.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.model

sealed class LoginState {
    class Normal(
        val login: Login
    ) : LoginState()

    class MissingUnit(
        val loginFailure: LoginFailure
    ) : LoginState()

    class MissingConditionsAcceptance(
        val loginFailure: LoginFailure
    ) : LoginState()
}
