/*
 * Builds a PoolCoverCalibrationVM for Koin by resolving its PoolCoverRepository from the given
 * scope, and ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.PoolCoverRepository
import com.fenleza.poolcontrol.ui.settings.poolcover.calibration.PoolCoverCalibrationVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of poolCoverCalibrationVM
 */
internal object PoolCoverCalibrationVMDefinition : Function2<Scope, DefinitionParameters, PoolCoverCalibrationVM> {
    /**
     * Unlike most settings view models here, this one depends on PoolCoverRepository rather than
     * SettingsRepository, and it fails if that repository cannot be resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PoolCoverCalibrationVM {
        return PoolCoverCalibrationVM(
            poolCoverRepo = scope.get<PoolCoverRepository>()
        )
    }
}
