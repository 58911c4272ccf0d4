/*
 * Start or stop marker carrying a mutable, possibly null time string.
 */
package com.fenleza.poolcontrol.ui.base.views

sealed class Time(var time: String?) {
    class Start(time: String?): Time(time)
    class Stop(time: String?): Time(time)
}
