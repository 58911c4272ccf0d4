/*
 * A Koin definition that creates LoginActivityVM, obtaining loginRepository from the scope by
 * type; the injection parameters are not read.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.LoginActivityVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginActivityVMDefinition : Function2<Scope, DefinitionParameters, LoginActivityVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginActivityVM {
        return LoginActivityVM(
            loginRepository = scope.get()
        )
    }

}
