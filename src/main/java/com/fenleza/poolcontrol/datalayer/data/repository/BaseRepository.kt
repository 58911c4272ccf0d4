/*
 * Gives every repository a Moshi instance that Koin injects lazily, resolved on first access.
 */
package com.fenleza.poolcontrol.datalayer.data.repository

import com.squareup.moshi.Moshi

import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

abstract class BaseRepository : KoinComponent {
    protected val moshi: Moshi by KoinJavaComponent.inject(Moshi::class.java)
}
