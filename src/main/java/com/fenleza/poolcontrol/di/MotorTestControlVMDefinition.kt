/*
 * A Koin definition that creates MotorTestControlVM, resolving poolCoverRepo from the scope by
 * type, so that repository must be registered in the graph.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.poolcover.motortest.MotorTestControlVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MotorTestControlVMDefinition : Function2<Scope, DefinitionParameters, MotorTestControlVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MotorTestControlVM {
        return MotorTestControlVM(
            poolCoverRepo = scope.get()
        )
    }

}
