/*
 * A Koin definition that constructs ForgottenPasswordVM with loginRepository resolved from the
 * scope by its declared type, ignoring any injection parameters given.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.forgottenPassword.ForgottenPasswordVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgottenPasswordVMDefinition : Function2<Scope, DefinitionParameters, ForgottenPasswordVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ForgottenPasswordVM {
        return ForgottenPasswordVM(
            loginRepository = scope.get()
        )
    }

}
