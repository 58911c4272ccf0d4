/*
 * Supplies EmptyVM instances to Koin with no dependencies.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.base.EmptyVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmptyVMDefinition : Function2<Scope, DefinitionParameters, EmptyVM> {
    /**
     * Neither the scope nor the parameters are read, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmptyVM = EmptyVM()
}
