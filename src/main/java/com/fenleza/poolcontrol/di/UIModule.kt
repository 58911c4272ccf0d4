/*
 * Builds the Koin module that supplies the app's screen view models, grouped into five extension
 * functions on Module that uiModule calls in turn. Each viewModel entry passes its lambda's Scope,
 * and the ParametersHolder given at injection time, to a matching definition function, so
 * caller-supplied arguments reach construction. The settings group also adds a qualified
 * SettingsRepository singleton used by CalibrationVM and a factory for ModeConvertor. Nothing is
 * built when the module loads; each lambda runs only when Koin is asked for its type.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.data.models.settings.ModeConvertor
import com.fenleza.poolcontrol.datalayer.data.repository.SettingsRepository
import com.fenleza.poolcontrol.ui.MainVM
import com.fenleza.poolcontrol.ui.base.EmptyVM
import com.fenleza.poolcontrol.ui.dialog.deviceinuse.DeviceInUseVM
import com.fenleza.poolcontrol.ui.login.LoginActivityVM
import com.fenleza.poolcontrol.ui.login.firstTime.FirstTimeLoginVM
import com.fenleza.poolcontrol.ui.login.forgottenPassword.ForgottenPasswordVM
import com.fenleza.poolcontrol.ui.login.normal.LoginViewModel
import com.fenleza.poolcontrol.ui.login.privacyPolicy.PrivacyPolicyVM
import com.fenleza.poolcontrol.ui.login.registration.RegistrationVM
import com.fenleza.poolcontrol.ui.login.welcome.LoginWelcomeVM
import com.fenleza.poolcontrol.ui.main.OverviewVM
import com.fenleza.poolcontrol.ui.main.cover.CoverVM
import com.fenleza.poolcontrol.ui.main.relays.RemoteRelaysVM
import com.fenleza.poolcontrol.ui.settings.SettingsVM
import com.fenleza.poolcontrol.ui.settings.antifreeze.AntifreezeVM
import com.fenleza.poolcontrol.ui.settings.asinaqua.AsinAquaVM
import com.fenleza.poolcontrol.ui.settings.backwash.FilterBackwashVM
import com.fenleza.poolcontrol.ui.settings.calibration.CalibrationVM
import com.fenleza.poolcontrol.ui.settings.coverlocation.CoverLocationVM
import com.fenleza.poolcontrol.ui.settings.extensionmodule.ExtensionModuleVM
import com.fenleza.poolcontrol.ui.settings.flow.FlowControlVM
import com.fenleza.poolcontrol.ui.settings.lights.LightsVM
import com.fenleza.poolcontrol.ui.settings.logout.LogoutViewModel
import com.fenleza.poolcontrol.ui.settings.modesettings.ModeSettingsVM
import com.fenleza.poolcontrol.ui.settings.poolcover.PoolCoverVM
import com.fenleza.poolcontrol.ui.settings.poolcover.calibration.PoolCoverCalibrationVM
import com.fenleza.poolcontrol.ui.settings.poolcover.motorsettings.CoverMotorSettingsVM
import com.fenleza.poolcontrol.ui.settings.poolcover.motortest.MotorTestControlVM
import com.fenleza.poolcontrol.ui.settings.poolcover.motortest.MotorTestVM
import com.fenleza.poolcontrol.ui.settings.poolcover.speedprofile.PoolCoverSpeedProfileVM
import com.fenleza.poolcontrol.ui.settings.solar.SolarVM
import com.fenleza.poolcontrol.ui.settings.speedpump.VariableSpeedPumpVM
import com.fenleza.poolcontrol.ui.settings.timezone.UnitTimezoneVM
import com.fenleza.poolcontrol.ui.settings.waterfilling.WaterFillingVM

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call only adds definitions to this one module; dependencies are resolved when something is
 * requested, not in this call order.
 */
val uiModule = module{
    login()
    privacyPolicy()
    unitDialogs()
    unit()
    settings()
}

/**
 * Within each lambda, `this` is the resolving Scope and `it` holds whatever parameters the
 * requesting screen passed; both are forwarded as they are.
 */
internal fun Module.login(){
    viewModel {
        LoginWelcomeVMDefinition(this, it)
    }
    viewModel {
        LoginViewModelDefinition(this, it)
    }
    viewModel {
        RegistrationVMDefinition(this, it)
    }
    viewModel {
        // The definition's scope.get() is resolved by the constructor parameter's type when the view
        // model is first requested. A missing definition fails at that moment, not when the module
        // is loaded.
        LoginActivityVMDefinition(this, it)
    }
    viewModel {
        FirstTimeLoginVMDefinition(this, it)
    }
    viewModel {
        ForgottenPasswordVMDefinition(this, it)
    }
}

internal fun Module.privacyPolicy(){
    viewModel {
        PrivacyPolicyVMDefinition(this, it)
    }
}

internal fun Module.unitDialogs(){
    viewModel {
        DeviceInUseVMDefinition(this, it)
    }
}

/**
 * As with every viewModel entry, Koin returns the instance already held in the requesting
 * ViewModelStoreOwner, if there is one, so repeated requests from the same owner get the same view
 * model.
 */
internal fun Module.unit(){
    viewModel {
        OverviewVMDefinition(this, it)
    }
    viewModel {
        CoverVMDefinition(this, it)
    }
    viewModel{
        RemoteRelaysVMDefinition(this, it)
    }
    viewModel {
        EmptyVMDefinition(this, it)
    }
    viewModel {
        MainVMDefinition(this, it)
    }
}

/**
 * Besides view models, this group holds the only single and factory definitions in the module.
 */
internal fun Module.settings(){
    viewModel {
        SettingsVMDefinition(this, it)
    }
    viewModel {
        ModeSettingsVMDefinition(this, it)
    }
    viewModel {
        FlowControlVMDefinition(this, it)
    }
    viewModel {
        VariableSpeedPumpVMDefinition(this, it)
    }
    viewModel {
        FilterBackwashVMDefinition(this, it)
    }
    viewModel {
        SolarVMDefinition(this, it)
    }
    // On first access this resolves the unqualified SettingsRepository by type and caches that
    // instance under the qualifier "cal". Later lookups with this qualifier return the same
    // object, even if the unqualified definition would build a new one each time. The inner get
    // does not match this entry because it carries no qualifier, so it cannot resolve to itself.
    single(named("cal")) {
        get<SettingsRepository>()
    }
    // Built directly rather than through a definition function, and it takes no injection
    // parameters. The qualifier string must match "cal" above exactly; otherwise resolution fails
    // when the view model is first requested.
    viewModel {
        CalibrationVM(get(named("cal")))
    }
    viewModel {
        ExtensionModuleVMDefinition(this, it)
    }
    viewModel {
        LightsVMDefinition(this, it)
    }
    viewModel {
        AntifreezeVMDefinition(this, it)
    }
    viewModel {
        CoverLocationVMDefinition(this, it)
    }
    viewModel {
        MotorTestVMDefinition(this, it)
    }
    viewModel {
        MotorTestControlVMDefinition(this, it)
    }
    viewModel {
        CoverMotorSettingsVMDefinition(this, it)
    }
    viewModel {
        PoolCoverVMDefinition(this, it)
    }
    viewModel {
        AsinAquaVMDefinition(this, it)
    }
    viewModel {
        UnitTimezoneVMDefinition(this, it)
    }
    viewModel {
        LogoutVMDefinition(this, it)
    }
    // A factory, so every injection site gets a fresh ModeConvertor and no instance is shared.
    factory {
        ModeConvertor()
    }
    viewModel {
        PoolCoverCalibrationVMDefinition(this, it)
    }
    viewModel {
        PoolCoverSpeedProfileVMDefinition(this, it)
    }
    viewModel {
        WaterFillingVMDefinition(this, it)
    }
}
