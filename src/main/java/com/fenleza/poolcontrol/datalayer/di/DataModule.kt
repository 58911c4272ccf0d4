/*
 * Builds the Koin module for the data layer, which registers preference stores, repositories,
 * networking and use cases as singletons. Networking has two parallel chains: one OkHttpClient
 * with token handling and one without, each wrapped in its own Retrofit, and both Retrofits share
 * one Moshi instance. API services are created from whichever Retrofit their qualifier names, so
 * the qualifier strings must match across the client, Retrofit and service definitions.
 * Repositories and use cases receive their constructor arguments by type through get() when Koin
 * first resolves them.
 */
package com.fenleza.poolcontrol.datalayer.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.fenleza.poolcontrol.datalayer.data.preferences.AppPreferences
import com.fenleza.poolcontrol.datalayer.data.preferences.LoginPreferences
import com.fenleza.poolcontrol.datalayer.data.remote.RefreshTokenAuthenticator
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.LoginApiService
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.ScreensApiService
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.SettingsApiService
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.UnauthenticatedApiService
import com.fenleza.poolcontrol.datalayer.data.remote.apiServices.WebSocketService
import com.fenleza.poolcontrol.datalayer.data.remote.convertor.AlarmTypeAdapter
import com.fenleza.poolcontrol.datalayer.data.remote.convertor.CoverStateAdapter
import com.fenleza.poolcontrol.datalayer.data.remote.convertor.LevelMeterAdapter
import com.fenleza.poolcontrol.datalayer.data.remote.convertor.ModeAdapter
import com.fenleza.poolcontrol.datalayer.data.remote.convertor.RelayTypeAdapter
import com.fenleza.poolcontrol.datalayer.data.remote.interceptors.AcceptLanguageInterceptor
import com.fenleza.poolcontrol.datalayer.data.remote.interceptors.ContentTypeInterceptor
import com.fenleza.poolcontrol.datalayer.data.remote.interceptors.InternetConnectionInterceptor
import com.fenleza.poolcontrol.datalayer.data.remote.interceptors.LanguageInterceptor
import com.fenleza.poolcontrol.datalayer.data.remote.interceptors.TokenInterceptor
import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.data.repository.PoolCoverRepository
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.datalayer.data.usecase.DeleteAccountUseCase
import com.fenleza.poolcontrol.datalayer.data.usecase.LogoutUseCase
import com.fenleza.poolcontrol.datalayer.utils.extensions.namedSharedPreferences
import com.norlarex.rest.UserAgentInterceptor
import com.norlarex.rest.UserAgentMode
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.fenleza.poolcontrol.datalayer.R

/**
 * These qualifiers tell apart two OkHttpClient singletons and two Retrofit singletons of the same
 * type, and each lookup must use the same constant as its definition.
 */
private const val DefaultClient = "DefaultClient"
private const val NoRefreshTokenClient = "NoRefreshTokenClient"
private const val DefaultRetrofit = "DefaultRetrofit"
private const val NoRefreshTokenRetrofit = "NoRefreshTokenRetrofit"

/** The backend's address: the system property poolcontrol.server, by default the real one. */
private val serverUrl get() = System.getProperty("poolcontrol.server", "https://api.service.example/")

/**
 * The app identity values are forwarded only to the networking definitions, where they end up in
 * the user-agent interceptor; the order of the four calls does not matter because Koin resolves
 * dependencies when they are requested.
 */
fun loadDataModule(appId: String, versionName: String, versionCode: String) = module {
    sharedPreferences()
    repositories()
    remote(appId, versionName, versionCode)
    useCases()
}

/**
 * Each get() is resolved by the parameter type of the constructor, so every dependency a
 * repository needs must be registered without a qualifier somewhere in the loaded modules.
 */
private fun Module.repositories() {
    single { SettingsRepository(get()) }
    single { LoginRepository(get(), get(), get(), get()) }
    single { ScreensRepository(get(), get(), get()) }
    single { AppSettingsRepository(get()) }
    single { PoolCoverRepository(get(), get()) }
}

private fun Module.useCases() {
    single { LogoutUseCase(get(), get()) }
    single { DeleteAccountUseCase(get(), get()) }
}

private fun Module.sharedPreferences() {
    // Two separately named preference files keep login data apart from app settings.
    single { LoginPreferences(namedSharedPreferences("LoginSharedPreferences")) }
    single { AppPreferences(namedSharedPreferences("AppSharedPreferences")) }
}

private fun Module.remote(
    appId: String,
    versionName: String,
    versionCode: String
) {
    // The only client built with the refresh-token authenticator and the token interceptor; OkHttp
    // calls the authenticator when a response comes back with status 401.
    single(named(DefaultClient)) {
        createOkHttpClient(
            androidApplication(),
            appId,
            versionName,
            versionCode,
            RefreshTokenAuthenticator(),
            TokenInterceptor()
        )
    }

    // Client without token handling, used by the unauthenticated API
    single(named(NoRefreshTokenClient)) {
        createOkHttpClient(androidApplication(), appId, versionName, versionCode)
    }

    // A single Moshi instance is shared by both Retrofit instances, so both use the same custom
    // adapters.
    single { createMoshi() }

    single(named(DefaultRetrofit)) {
        createRetrofit(get(named(DefaultClient)), get())
    }

    single(named(NoRefreshTokenRetrofit)) {
        createRetrofit(get(named(NoRefreshTokenClient)), get())
    }

    // The login, screens and settings services use DefaultRetrofit, so their calls go through the
    // client with token handling.
    single {
        get<Retrofit>(qualifier = named(DefaultRetrofit)).create(LoginApiService::class.java)
    }

    single {
        get<Retrofit>(qualifier = named(DefaultRetrofit)).create(ScreensApiService::class.java)
    }

    single {
        get<Retrofit>(qualifier = named(DefaultRetrofit)).create(SettingsApiService::class.java)
    }

    // This service uses the client without an authenticator, so a 401 response is handed back to
    // the caller without a refresh attempt.
    single {
        get<Retrofit>(qualifier = named(NoRefreshTokenRetrofit))
            .create(UnauthenticatedApiService::class.java)
    }

    single {
        WebSocketService(
            get(),
            serverUrl.replaceFirst("http", "ws") + "v4/calibration"
        )
    }
}

/**
 * The authenticator and token interceptor default to null, so leaving them out yields the plain
 * client. Interceptors run in the order they are added, so Chucker sees each request after the
 * token, language and content-type interceptors but before the Accept-Language and user-agent
 * ones.
 */
private fun createOkHttpClient(
    context: Context,
    appId: String,
    versionName: String,
    versionCode: String,
    refreshTokenAuthenticator: RefreshTokenAuthenticator? = null,
    tokenInterceptor: TokenInterceptor? = null
): OkHttpClient {
    // The connect, write and read timeouts are each 15 seconds.
    return OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .apply {
            // let adds the authenticator or interceptor only when a non-null value was passed.
            refreshTokenAuthenticator?.let {
                authenticator(it)
            }
            tokenInterceptor?.let {
                addInterceptor(it)
            }
        }
        .addInterceptor(InternetConnectionInterceptor(context))
        .addInterceptor(LanguageInterceptor())
        .addInterceptor(ContentTypeInterceptor())
        .addInterceptor(
            ChuckerInterceptor.Builder(context)
                .collector(ChuckerCollector(context))
                .maxContentLength(250_000L)
                .redactHeaders(emptySet())
                .alwaysReadResponseBody(false)
                .build()
        )
        .addInterceptor(AcceptLanguageInterceptor())
        .addInterceptor(
            createUserAgentInterceptor(
                context = context,
                appId = appId,
                versionName = versionName,
                versionCode = versionCode
            )
        )
        .build()
}

private fun createUserAgentInterceptor(
    context: Context,
    appId: String,
    versionName: String,
    versionCode: String
): UserAgentInterceptor {
    return UserAgentInterceptor(
        context,
        context.getString(R.string.app_name),
        versionName,
        versionCode,
        appId,
        false,
        mode = UserAgentMode.NewStyleWithDebugOrRelease
    )
}

/**
 * Moshi checks adapters in the order they were added, so the custom enum-like adapters take
 * precedence and the reflective KotlinJsonAdapterFactory goes last as the fallback.
 */
internal fun createMoshi(): Moshi {
    return Moshi.Builder()
        .add(ModeAdapter())
        .add(CoverStateAdapter())
        .add(RelayTypeAdapter())
        .add(LevelMeterAdapter())
        .add(AlarmTypeAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}

internal fun createRetrofit(
    okHttpClient: OkHttpClient,
    moshi: Moshi
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(serverUrl + "api/v4/")
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
