/*
 * Gathers the Koin modules to load: an empty app module, the UI module and a configured data
 * module.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.di.loadDataModule
import org.koin.dsl.module

private val appModule = module {

}

val loadApplicationModules = listOf(
    appModule,
    uiModule,
    loadDataModule("com.fenleza.poolcontrol", "1.2.0", "1020003")
)
