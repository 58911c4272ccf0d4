/*
 * Builds a FlowControlVM for Koin by resolving its SettingsRepository from the given scope, and
 * ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.settings.flow.FlowControlVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of flowControlVM
 */
internal object FlowControlVMDefinition : Function2<Scope, DefinitionParameters, FlowControlVM> {
    /**
     * Each call builds a new FlowControlVM, and it fails if the scope has no SettingsRepository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowControlVM {
        return FlowControlVM(
            settingsRepo = scope.get<SettingsRepository>()
        )
    }
}
