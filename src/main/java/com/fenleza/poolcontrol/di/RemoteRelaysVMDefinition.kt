/*
 * Supplies RemoteRelaysVM instances to Koin, taking its single constructor dependency from the
 * scope.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.main.relays.RemoteRelaysVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteRelaysVMDefinition : Function2<Scope, DefinitionParameters, RemoteRelaysVM> {
    /**
     * The dependency's type is inferred from the RemoteRelaysVM constructor, and the definition
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteRelaysVM =
        RemoteRelaysVM(
            scope.get()
        )
}
