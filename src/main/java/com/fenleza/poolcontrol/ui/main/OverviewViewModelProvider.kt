/*
 * Resolves an OverviewVM through Koin for the given fragment. The call passes along the optional
 * qualifier, the saved-state Bundle supplier, the owner supplier and the optional parameters, and
 * hands the result back typed as a plain ViewModel.
 */
package com.fenleza.poolcontrol.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OverviewViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : ()-> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getViewModel(qualifier, state, owner, OverviewVM::class, parameters)
    }
}
