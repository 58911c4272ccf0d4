/*
 * Range 1 to 15 with a minutes suffix for integer picker labels.
 */
package com.fenleza.poolcontrol.utils

object BackwashDurationGenerator {

    const val Min = 1
    const val Max = 15
    const val Unit = " min."
}
