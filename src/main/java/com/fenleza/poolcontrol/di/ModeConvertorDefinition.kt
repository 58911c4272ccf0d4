/*
 * Builds a ModeConvertor for Koin, and the converter needs no dependencies.
 */
package com.fenleza.poolcontrol.di

import com.fenleza.poolcontrol.data.models.settings.ModeConvertor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition of creator of modeConvertor
 */
internal object ModeConvertorDefinition : Function2<Scope, DefinitionParameters, ModeConvertor> {
    /**
     * Neither the scope nor the parameters are used, and each call returns a freshly constructed
     * ModeConvertor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModeConvertor {
        return ModeConvertor()
    }
}
