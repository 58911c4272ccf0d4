/*
 * Supplies MainVM instances to Koin, resolving its settings repository from the scope.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.MainVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainVMDefinition : Function2<Scope, DefinitionParameters, MainVM> {
    /**
     * The definition parameters are unused, and the repository type comes from the constructor
     * signature.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainVM = MainVM(
        appSettingsRepo = scope.get(),
    )
}
