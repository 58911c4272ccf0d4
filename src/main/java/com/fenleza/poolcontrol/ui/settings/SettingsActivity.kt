/*
 * Hosts the settings screen. The base activity gets its view binding from inflate, and onCreate
 * installs that binding's toolbar as the support action bar.
 */
package com.fenleza.poolcontrol.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.fenleza.poolcontrol.databinding.ActivitySettingsBinding
import com.fenleza.poolcontrol.ui.base.BaseActivity

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavGraph()
    }

    private fun initNavGraph() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar's home/up button through the back dispatcher, so it acts like
                // the system Back action; returning true marks the event as consumed.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun inflate(inflater: LayoutInflater): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(inflater)
    }

    companion object{
        /**
         * Builds an explicit Intent for this screen; the caller still has to start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }
}
