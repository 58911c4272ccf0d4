/*
 * Reports a user as logged in only when the repository token is neither null nor blank, and
 * forwards clear to the repository.
 */
package com.fenleza.poolcontrol.ui.login

import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.ui.base.BaseVM

class LoginActivityVM (private val loginRepository: LoginRepository) : BaseVM() {

    fun isUserLoggedIn(): Boolean = loginRepository.token.isNullOrBlank().not()

    fun clear() = loginRepository.clear()
}
