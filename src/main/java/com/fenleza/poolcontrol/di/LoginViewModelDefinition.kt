/*
 * A Koin definition that builds LoginViewModel, resolving loginRepository from the scope by its
 * type and leaving the injection parameters unused.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.normal.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginViewModel {
        return LoginViewModel(
            loginRepository = scope.get()
        )
    }

}
