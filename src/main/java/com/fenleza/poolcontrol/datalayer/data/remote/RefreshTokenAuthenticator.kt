/*
 * OkHttp calls authenticate after a 401 response. It takes the access token header from the failed
 * request, refreshes the token under a mutex, and returns a copy of the request with the new token
 * so OkHttp retries it. refreshToken blocks the OkHttp thread with runBlocking and compares the
 * request's token with the repository's, so concurrent 401s cause one refresh and the others reuse
 * its result. Only MissingTOCAcceptanceException escapes authenticate; any other exception makes
 * it return null, which tells OkHttp to stop retrying and hand back the 401.
 */
package com.fenleza.poolcontrol.datalayer.data.remote

import com.fenleza.poolcontrol.datalayer.data.remote.exception.MissingTOCAcceptanceException
import com.fenleza.poolcontrol.datalayer.data.remote.exception.RefreshTokenExpiredException
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginFailure
import com.fenleza.poolcontrol.datalayer.data.remote.response.ErrorData
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.utils.AccessTokenHeader
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.io.IOException

@Suppress("TooGenericExceptionCaught", "SwallowedException")
class RefreshTokenAuthenticator : Authenticator {
    /**
     * Both injected properties are lazy Koin delegates, so they are resolved on first access, not
     * at construction.
     */
    private val loginRepository: LoginRepository by inject(LoginRepository::class.java)
    protected val moshi: Moshi by inject(Moshi::class.java)
    private val mutex = Mutex() // Mutex so that multiple requests aren't made to refresh the token
    override fun authenticate(route: Route?, response: Response): Request? = try {
        val token = response.request.header(AccessTokenHeader)
        val newToken = refreshToken(token ?: "")
        response.request.newBuilder().header(AccessTokenHeader, newToken).build()
    } catch (e: Exception) {
        // Rethrown so the nonce reaches the caller of the original request; every other failure
        // becomes null and the caller receives the unauthenticated response.
        if (e is MissingTOCAcceptanceException) {
            throw e
        } else {
            null
        }
    }
    private fun refreshToken(currentToken: String): String = runBlocking {
        mutex.withLock {
            // If the currentToken is not `loginRepository.getToken()` then this means that the token has already been refreshed
            // but as we are in a blocked state due to the mutex we need to skip this step and return the new token
            if (currentToken != loginRepository.token) {
                // Another waiter already replaced the token, so it is reused; if the repository
                // token is null by now, the thrown exception becomes null in authenticate.
                loginRepository.token ?: throw IllegalStateException("Already refreshed by one of the previous requests")
            } else {
                try {
                    loginRepository.refreshToken().accessToken
                } catch (e: Exception) {
                    // The mapped exception is thrown out of withLock, which releases the mutex
                    // before authenticate catches it.
                    throw when (e) {
                        is HttpException -> {
                            when (e.code()) {
                                ErrorData.NotAuthorizedCode -> RefreshTokenExpiredException()
                                ErrorData.FirstTimeLoginCode -> {
                                    // The error body is parsed as LoginFailure to get its nonce; a
                                    // missing body or a null parse result throws the original
                                    // HttpException instead.
                                    e.response()?.errorBody()?.let { errorBody ->
                                        moshi.adapter(LoginFailure::class.java)
                                            .fromJson(errorBody.string())
                                    }?.let { loginFailure ->
                                        MissingTOCAcceptanceException(loginFailure.nonce)
                                    } ?: e
                                }
                                else -> IOException(e)
                            }
                        }
                        else -> IOException(e)
                    }
                }
            }
        }
    }
}
