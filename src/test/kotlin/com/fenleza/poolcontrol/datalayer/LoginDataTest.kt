package com.fenleza.poolcontrol.datalayer

import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.datalayer.data.remote.exception.UserAlreadyRegisteredException
import com.fenleza.poolcontrol.datalayer.data.remote.model.LoginState
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.StubBackend

class LoginDataTest : AppTest() {

    private val repository by lazy { koin<LoginRepository>() }

    @Test
    fun loginStoresItsTokens() {
        val state = logIn()
        assertTrue(state is LoginState.Normal)
        assertEquals((state as LoginState.Normal).login.accessToken, repository.token)
        assertEquals(state.login.refreshToken, repository.refreshToken)
    }

    @Test
    fun aStaleTokenIsRefreshedAndTheCallRetried() = runBlocking {
        logIn()
        val staleToken = repository.token
        backend.expireAccessTokens()

        val unit = koin<ScreensRepository>().fetchUnit()

        assertEquals(StubBackend.READY_SERIAL, unit.serialNumber)
        assertNotEquals(staleToken, repository.token)
    }

    @Test
    fun missingTermsThenMissingUnitBecomeTheirLoginStates() = runBlocking {
        repository.register("new@pool.test", "secret-1")

        val terms = repository.login("new@pool.test", "secret-1")
        assertTrue(terms is LoginState.MissingConditionsAcceptance)
        val unit = repository.marKPrivacyPolicyAsRead((terms as LoginState.MissingConditionsAcceptance).loginFailure.nonce)
        assertTrue(unit is LoginState.MissingUnit)
    }

    @Test(expected = UserAlreadyRegisteredException::class)
    fun registeringAnExistingEmailFails() {
        runBlocking { repository.register(StubBackend.READY_EMAIL, "another-1") }
    }
}
