/*
 * A Koin definition that constructs PoolCoverVM, resolving appPreferences from the scope by its
 * type and ignoring the injection parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.settings.poolcover.PoolCoverVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PoolCoverVMDefinition : Function2<Scope, DefinitionParameters, PoolCoverVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PoolCoverVM {
        return PoolCoverVM(
            appPreferences = scope.get()
        )
    }

}
