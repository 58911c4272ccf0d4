/*
 * Adds a Language header to each outgoing request. The value is read from AppSettingsRepository
 * for every request, so a language change applies to the next call.
 */
package com.fenleza.poolcontrol.datalayer.data.remote.interceptors

import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.java.KoinJavaComponent

/**
 * Interceptor that tells the server the app's language, e.g. "en"
 */
class LanguageInterceptor : Interceptor {

    /**
     * Koin resolves this lazily on first access, so AppSettingsRepository must be registered
     * before the first request goes out.
     */
    private val appSettingsRepository: AppSettingsRepository by KoinJavaComponent.inject(AppSettingsRepository::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Language", appSettingsRepository.getLanguage())
            .build()
        return chain.proceed(request)
    }
}
