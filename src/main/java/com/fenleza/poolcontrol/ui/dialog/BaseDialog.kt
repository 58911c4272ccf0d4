package com.fenleza.poolcontrol.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Base of the app's plain dialogs, shown under their class name. */
abstract class BaseDialog : DialogFragment() {

    /**
     * The tag is the class's simple name, so findFragmentByTag with that name finds the shown
     * dialog.
     */
    fun show(manager: FragmentManager) = show(manager, this::class.java.simpleName)
}
