/*
 * Builds a FilterBackwashVM for Koin from two repositories resolved from the given scope, and
 * ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.AppSettingsRepository
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.backwash.FilterBackwashVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of filterBackwashVM
 */
internal object FilterBackwashVMDefinition : Function2<Scope, DefinitionParameters, FilterBackwashVM> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterBackwashVM {
        // The named arguments are evaluated in the order written, so AppSettingsRepository is
        // resolved before SettingsRepository, and a failure in either stops construction.
        return FilterBackwashVM(
            appSettingsRepo = scope.get<AppSettingsRepository>(),
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
