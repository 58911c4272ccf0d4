/*
 * A Koin definition that creates PrivacyPolicyVM with its repository looked up from the scope by
 * type; any injection parameters passed are unused.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.ui.login.privacyPolicy.PrivacyPolicyVM
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrivacyPolicyVMDefinition : Function2<Scope, DefinitionParameters, PrivacyPolicyVM> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PrivacyPolicyVM {
        return PrivacyPolicyVM(
            repository = scope.get()
        )
    }

}
