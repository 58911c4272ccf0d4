/*
 * A Koin definition for FirstTimeLoginVM that mixes a caller-supplied value with a scope lookup:
 * the nonce comes from the injection parameters, the repository from the scope.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.firstTime.FirstTimeLoginVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirstTimeLoginVMDefinition : Function2<Scope, DefinitionParameters, FirstTimeLoginVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FirstTimeLoginVM {
        return FirstTimeLoginVM(
            nonce = params.elementAt(0, String::class),
            loginRepository = scope.get()
        )
    }

}
