/*
 * Builds an ExtensionModuleVM for Koin by resolving its SettingsRepository from the given scope,
 * and ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.extensionmodule.ExtensionModuleVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of extensionModuleVM
 */
internal object ExtensionModuleVMDefinition : Function2<Scope, DefinitionParameters, ExtensionModuleVM> {
    /**
     * Each call builds a new ExtensionModuleVM, and it fails if no SettingsRepository can be
     * resolved from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExtensionModuleVM {
        return ExtensionModuleVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
