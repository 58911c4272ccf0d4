package com.fenleza.poolcontrol.di

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternal::class)
    @Test
    fun everyRegisteredViewModelResolves() {
        val koin = GlobalContext.get()
        val viewModels = koin.scopeRegistry.scopeDefinitions.values.flatMap { it.definitions }
            .map { @Suppress("UNCHECKED_CAST") (it.primaryType as KClass<Any>) }
            .filter { ViewModel::class.java.isAssignableFrom(it.java) }
        assertTrue(viewModels.size >= 30)
        viewModels.forEach { type ->
            // FirstTimeLoginVM reads the nonce; the others ignore the parameter.
            koin.get(type, null) { parametersOf("nonce") }
        }
    }
}
