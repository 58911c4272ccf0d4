/*
 * A Koin definition that creates CoverLocationVM with screenRepo looked up from the scope by type;
 * any injection parameters passed in are ignored.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.coverlocation.CoverLocationVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoverLocationVMDefinition : Function2<Scope, DefinitionParameters, CoverLocationVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CoverLocationVM {
        return CoverLocationVM(
            screenRepo = scope.get()
        )
    }

}
