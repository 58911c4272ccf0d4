/*
 * Builds a PoolCoverSpeedProfileVM for Koin by resolving its ScreensRepository from the given
 * scope, and ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.ScreensRepository
import com.fenleza.poolcontrol.ui.settings.poolcover.speedprofile.PoolCoverSpeedProfileVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of poolCoverSpeedProfileVM
 */
internal object PoolCoverSpeedProfileVMDefinition : Function2<Scope, DefinitionParameters, PoolCoverSpeedProfileVM> {
    /**
     * This view model takes a ScreensRepository rather than SettingsRepository, and each call
     * builds a new instance or fails if the repository is unresolvable.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PoolCoverSpeedProfileVM {
        return PoolCoverSpeedProfileVM(
            screensRepo = scope.get<ScreensRepository>()
        )
    }
}
