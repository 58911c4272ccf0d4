/*
 * Logs the user out on the server and clears the session in both repositories on success, on an
 * error status and on any thrown exception.
 */
package com.fenleza.poolcontrol.datalayer.data.usecase

import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import retrofit2.HttpException

class LogoutUseCase(
    private val appSettingsRepository: AppSettingsRepository,
    private val loginRepository: LoginRepository,
) {
    suspend fun logoutUser() {
        try {
            val response = loginRepository.logout()
            if (response.isSuccessful) {
                clearSession()
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            // The HttpException thrown above is also caught here, so a rejected logout still
            // clears the session once before the error reaches the caller.
            clearSession()
            throw e
        }
    }

    private fun clearSession() {
        appSettingsRepository.clear()
        loginRepository.clear()
    }
}
