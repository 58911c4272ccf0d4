/*
 * A Koin definition that constructs AsinAquaVM, pulling settingsRepo from the scope by its
 * declared type and leaving the injection parameters unused.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.asinaqua.AsinAquaVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AsinAquaVMDefinition : Function2<Scope, DefinitionParameters, AsinAquaVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AsinAquaVM {
        return AsinAquaVM(
            settingsRepo = scope.get()
        )
    }

}
