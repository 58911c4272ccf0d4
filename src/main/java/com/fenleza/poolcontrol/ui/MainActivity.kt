/*
 * Hosts the main screen, inflating ActivityMainBinding and getting MainVM lazily through Koin's
 * viewModel delegate.
 */
package com.fenleza.poolcontrol.ui

import android.os.Bundle
import android.view.LayoutInflater

import com.fenleza.poolcontrol.R
import com.fenleza.poolcontrol.databinding.ActivityMainBinding
import com.fenleza.poolcontrol.ui.base.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val viewModel: MainVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate, so that views created during that call already
        // use AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun inflate(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)
}
