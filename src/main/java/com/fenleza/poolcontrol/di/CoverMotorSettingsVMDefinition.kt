/*
 * A Koin definition that builds CoverMotorSettingsVM, resolving settingsRepo from the scope by its
 * type, so that type must be registered in the graph.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.poolcover.motorsettings.CoverMotorSettingsVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoverMotorSettingsVMDefinition :
    Function2<Scope, DefinitionParameters, CoverMotorSettingsVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CoverMotorSettingsVM {
        return CoverMotorSettingsVM(
            settingsRepo = scope.get()
        )
    }

}
