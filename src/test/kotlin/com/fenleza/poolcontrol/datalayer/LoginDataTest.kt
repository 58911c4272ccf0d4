/*
 * Checks that a logged-in session survives the backend expiring its access tokens. A later unit
 * fetch must still return the ready unit's serial number, and the repository must end up holding a
 * token different from the expired one.
 */
package com.fenleza.poolcontrol.datalayer

import com.fenleza.poolcontrol.AppTest
import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import stubs.backend.StubBackend

class LoginDataTest : AppTest() {

    private val repository by lazy { koin<LoginRepository>() }

    @Test
    fun aStaleTokenIsRefreshedAndTheCallRetried() = runBlocking {
        logIn()
        val staleToken = repository.token
        // Every token issued so far becomes invalid on the backend; the fetch below must recover
        // by itself.
        backend.expireAccessTokens()

        val unit = koin<ScreensRepository>().fetchUnit()

        assertEquals(StubBackend.READY_SERIAL, unit.serialNumber)
        assertNotEquals(staleToken, repository.token)
    }
}
