/*
 * A Koin definition that builds AntifreezeVM by resolving its repository from the given scope by
 * the parameter's type, ignoring any injection parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.antifreeze.AntifreezeVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AntifreezeVMDefinition : Function2<Scope, DefinitionParameters, AntifreezeVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AntifreezeVM {
        return AntifreezeVM(
            repository = scope.get()
        )
    }

}
