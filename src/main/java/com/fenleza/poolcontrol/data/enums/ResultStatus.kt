/*
 * Two-state result flag that is Serializable so it can go through Java serialization.
 */
package com.fenleza.poolcontrol.data.enums

import java.io.Serializable

enum class ResultStatus: Serializable {
    Ok,
    Failure
}
