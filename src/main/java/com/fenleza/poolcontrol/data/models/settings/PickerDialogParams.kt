/*
 * Options and preselected index for a picker dialog, Serializable so it can be passed whole.
 */
package com.fenleza.poolcontrol.data.models.settings

import java.io.Serializable

data class PickerDialogParams(
    val dataSet: List<String>,
    val selectedIndex: Int
) : Serializable
