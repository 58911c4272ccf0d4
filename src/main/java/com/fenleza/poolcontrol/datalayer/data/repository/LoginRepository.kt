/*
 * Manages the account session: signs users in normally or as a demo, registers them, refreshes
 * tokens and wipes local session data. The token, refresh token, serial number and demo flag have
 * no backing fields here; they read and write LoginPreferences directly, while credentials lives
 * only in memory. The login and privacy-policy calls store new tokens on success. When the server
 * answers with FirstTimeLoginCode, they parse the error body into a LoginFailure, and its status
 * picks a LoginState telling the caller which setup step is still missing. clear is the one method
 * that resets both preference stores together with the in-memory credentials.
 */
package com.fenleza.poolcontrol.datalayer.data.repository

import com.fenleza.poolcontrol.datalayer.data.other.Credentials
import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.preferences.LoginPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.LoginApiService
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.UnauthenticatedApiService
import com.fenleza.poolcontrol.datalayer.data.remote.exception.UserAlreadyRegisteredException
import com.fenleza.poolcontrol.datalayer.data.remote.model.Login
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginFailure
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginRequest
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.datalayer.data.remote.model.PrivacyPolicy
import com.fenleza.poolcontrol.datalayer.data.remote.response.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

class LoginRepository(
    private val loginPreferences: LoginPreferences,
    private val appPreferences: AppPreferences,
    private val apiService: LoginApiService,
    private val unauthenticatedApiService: UnauthenticatedApiService,
): BaseRepository() {

    /**
     * Every read and write goes straight to LoginPreferences, so refreshToken and login always see
     * the latest stored value.
     */
    var token: String?
        set(value) {
            loginPreferences.token = value
        }
        get() {
            return loginPreferences.token
        }

    var refreshToken: String?
        set(value) {
            loginPreferences.refreshToken = value
        }
        get() {
            return loginPreferences.refreshToken
        }

    val isDemoLogin
        get() = loginPreferences.isDemoLogin

    /**
     * Held only in memory and never persisted; clear sets it back to null.
     */
    var credentials: Credentials? = null

    var serialNumber: String?
        set(value) {
            loginPreferences.serialNumber = value
        }
        get() = loginPreferences.serialNumber

    /**
     * Runs on Dispatchers.Default. On success it stores both tokens and the serial number, and
     * sets isDemoLogin to false, so a previous demo session is overwritten.
     */
    suspend fun login(email: String, password: String): LoginState = withContext(Dispatchers.Default) {
        try {
            unauthenticatedApiService.login(LoginRequest(email, password)).also { login ->
                loginPreferences.token = login.accessToken
                loginPreferences.refreshToken = login.refreshToken
                loginPreferences.serialNumber = login.serialNumber
                loginPreferences.isDemoLogin = false
            }.let {
                LoginState.Normal(it)
            }
        } catch (e: Exception) {
            // A 403 carries a login failure status that tells which step is still missing
            if (e is HttpException && e.code() == ErrorData.FirstTimeLoginCode) {
                // If the error body is missing or does not parse into a LoginFailure, control
                // falls through to rethrow the original HttpException. An unrecognised status
                // throws IllegalArgumentException instead.
                e.response()?.errorBody()?.let { error ->
                    moshi.adapter(LoginFailure::class.java).fromJson(error.string())?.let { failure ->
                        return@withContext when(failure.status) {
                            LoginFailure.MissingTermsAcceptanceStatus -> LoginState.MissingConditionsAcceptance(failure)
                            LoginFailure.MissingUnitStatus -> LoginState.MissingUnit(failure)
                            else -> throw IllegalArgumentException("Unknown login status - ${failure.status}")
                        }
                    }
                }
            }
            // Any other HTTP code or exception type reaches the caller unchanged.
            throw e
        }
    }

    suspend fun refreshToken(): Login {
        // A missing refresh token is sent as an empty string rather than failing locally. Only the
        // two tokens are updated; the serial number and demo flag are kept.
        val refreshToken = refreshToken ?: ""
        return unauthenticatedApiService.refreshToken(refreshToken).also { login ->
            token = login.accessToken
            this.refreshToken = login.refreshToken
        }
    }

    /**
     * The arguments are passed to setUnit in a different order from this method's parameters. Only
     * the tokens are stored; the serialNumber argument is not written to preferences.
     */
    suspend fun finishUserLogin(nonce: String, timezone: String, serialNumber: String): Login {
        return unauthenticatedApiService.setUnit(timezone, serialNumber, nonce).also { login ->
            this.token = login.accessToken
            this.refreshToken = login.refreshToken
        }
    }

    /**
     * The 409 check must come before the isSuccessful check, because a 409 is also unsuccessful.
     * It becomes UserAlreadyRegisteredException carrying the raw error body, or an empty string if
     * there is none. A successful Response is returned as is.
     */
    suspend fun register(email: String, password: String) =
        apiService.register(email, password).also { response ->
            if (response.code() == 409) {
               throw UserAlreadyRegisteredException(response.errorBody()?.string() ?: "")
            } else if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }

    /**
     * Sets isDemoLogin to true but leaves any stored serial number untouched until clear runs.
     */
    suspend fun loginDemo() =
        unauthenticatedApiService.loginDemo().also {
            loginPreferences.token = it.accessToken
            loginPreferences.refreshToken = it.refreshToken
            loginPreferences.isDemoLogin = true
        }

    suspend fun resetPassword(email: String) = apiService.resetPassword(email)

    suspend fun getPrivacyPolicy() = unauthenticatedApiService.getPrivacyPolicy()

    /**
     * Uses the same failure mapping as login, but on success it stores only the two tokens.
     */
    suspend fun markPrivacyPolicyAsRead(nonce: String): LoginState = withContext(Dispatchers.Default) {
        try {
            unauthenticatedApiService.markPrivacyPolicyAsRead(nonce).also { login ->
                loginPreferences.token = login.accessToken
                loginPreferences.refreshToken = login.refreshToken
            }.let {
                LoginState.Normal(it)
            }
        } catch (e: Exception) {
            // A 403 carries a login failure status that tells which step is still missing
            if (e is HttpException && e.code() == ErrorData.FirstTimeLoginCode) {
                e.response()?.errorBody()?.let { error ->
                    moshi.adapter(LoginFailure::class.java).fromJson(error.string())?.let { failure ->
                        return@withContext when(failure.status) {
                            LoginFailure.MissingTermsAcceptanceStatus -> LoginState.MissingConditionsAcceptance(failure)
                            LoginFailure.MissingUnitStatus -> LoginState.MissingUnit(failure)
                            else -> throw IllegalArgumentException("Unknown login status - ${failure.status}")
                        }
                    }
                }
            }
            throw e
        }
    }

    /**
     * Both calls only hit the API; the stored tokens stay in place until clear is called.
     */
    suspend fun logout() = apiService.logout()
    suspend fun deleteAccount() = apiService.deleteAccount()

    /**
     * Also resets appPreferences, so all app-level stored settings are dropped along with the
     * login data.
     */
    fun clear() {
        credentials = null
        loginPreferences.clear()
        appPreferences.clear()
    }
}
