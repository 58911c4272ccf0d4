/*
 * Asks the login repository to delete the account, and clears the session stored in both
 * repositories only on a success status; an error status is thrown as an HttpException and leaves
 * the session in place.
 */
package com.fenleza.poolcontrol.datalayer.data.usecase

import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import retrofit2.HttpException

class DeleteAccountUseCase(
    private val appSettingsRepository: AppSettingsRepository,
    private val loginRepository: LoginRepository,
) {
    suspend fun deleteUser() {
        val response = loginRepository.deleteAccount()
        if (response.isSuccessful) {
            clearSession()
        } else {
            throw HttpException(response)
        }
    }

    private fun clearSession() {
        appSettingsRepository.clear()
        loginRepository.clear()
    }
}
