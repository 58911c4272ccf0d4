/*
 * A Koin definition that builds RegistrationVM, resolving loginRepository from the scope by its
 * declared type and leaving injection parameters unread.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.registration.RegistrationVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationVMDefinition : Function2<Scope, DefinitionParameters, RegistrationVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RegistrationVM {
        return RegistrationVM(
            loginRepository = scope.get()
        )
    }

}
