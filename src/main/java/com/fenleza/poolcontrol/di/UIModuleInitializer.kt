/*
 * Registers UI definitions by applying five extension functions in a fixed sequence to the same
 * Koin module.
 */
package com.fenleza.poolcontrol.di

import org.koin.core.module.Module

/**
 * Initializer of the UI module definitions
 */
internal object UIModuleInitializer : Function1<Module, Unit> {
    /**
     * All five calls mutate the module that was passed in, and nothing is returned.
     */
    override fun invoke(module: Module) {
        module.login()
        module.privacyPolicy()
        module.unitDialogs()
        module.unit()
        module.settings()
    }
}
