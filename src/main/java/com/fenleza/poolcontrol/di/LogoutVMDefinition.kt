/*
 * Builds a LogoutViewModel for Koin from a login repository and two use cases, all resolved from
 * the given scope, and ignores the definition parameters.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.datalayer.data.repository.LoginRepository
import com.fenleza.poolcontrol.datalayer.data.usecase.DeleteAccountUseCase
import com.fenleza.poolcontrol.datalayer.data.usecase.LogoutUseCase
import com.fenleza.poolcontrol.ui.settings.logout.LogoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of logoutViewModel
 */
internal object LogoutVMDefinition : Function2<Scope, DefinitionParameters, LogoutViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutViewModel {
        // The dependencies are resolved in the order they are written: LoginRepository, then
        // LogoutUseCase, then DeleteAccountUseCase. If any one cannot be resolved, the view model
        // is not created.
        return LogoutViewModel(
            loginRepository = scope.get<LoginRepository>(),
            logoutUseCase = scope.get<LogoutUseCase>(),
            deleteAccountUseCase = scope.get<DeleteAccountUseCase>()
        )
    }
}
