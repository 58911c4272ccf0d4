/*
 * Supplies OverviewVM instances to Koin, resolving its one dependency from the scope.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.main.OverviewVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OverviewVMDefinition : Function2<Scope, DefinitionParameters, OverviewVM> {
    /**
     * The definition parameters are ignored, and scope.get() infers the type from the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OverviewVM = OverviewVM(
        scope.get()
    )
}
