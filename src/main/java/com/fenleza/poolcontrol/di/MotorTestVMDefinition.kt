/*
 * A Koin definition that builds MotorTestVM with poolCoverRepo fetched from the scope by its
 * declared type; no injection parameters are read.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.poolcover.motortest.MotorTestVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MotorTestVMDefinition : Function2<Scope, DefinitionParameters, MotorTestVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MotorTestVM {
        return MotorTestVM(
            poolCoverRepo = scope.get()
        )
    }

}
