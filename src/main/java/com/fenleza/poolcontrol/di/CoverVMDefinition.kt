/*
 * Supplies CoverVM instances to Koin as a definition function.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.main.cover.CoverVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoverVMDefinition : Function2<Scope, DefinitionParameters, CoverVM> {
    /**
     * Each scope.get() resolves by the matching constructor parameter type, and the definition
     * parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoverVM = CoverVM(
        scope.get(),
        scope.get()
    )
}
