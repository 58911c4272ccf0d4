/*
 * Supplies DeviceInUseVM instances to Koin, taking its single dependency from the scope.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceInUseVM

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceInUseVMDefinition : Function2<Scope, DefinitionParameters, DeviceInUseVM> {
    /**
     * The definition parameters are ignored, and the dependency type is inferred from the
     * constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceInUseVM =
        DeviceInUseVM(
            scope.get()
        )
}
