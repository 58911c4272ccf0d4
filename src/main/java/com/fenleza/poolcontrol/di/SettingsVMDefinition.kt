/*
 * A Koin definition that constructs SettingsVM from three scope lookups, each resolved by its
 * constructor parameter's type, so all three must be registered.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.SettingsVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsVMDefinition : Function2<Scope, DefinitionParameters, SettingsVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SettingsVM {
        return SettingsVM(
            settingsRepo = scope.get(),
            logoutUseCase = scope.get(),
            appSettingsRepo = scope.get()
        )
    }

}
