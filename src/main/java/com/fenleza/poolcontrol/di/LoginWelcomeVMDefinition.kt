/*
 * A Koin definition that constructs LoginWelcomeVM with loginRepository looked up from the scope
 * by its declared type; injection parameters are ignored.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.welcome.LoginWelcomeVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginWelcomeVMDefinition : Function2<Scope, DefinitionParameters, LoginWelcomeVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginWelcomeVM {
        return LoginWelcomeVM(
            loginRepository = scope.get()
        )
    }

}
