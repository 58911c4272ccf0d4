/*
 * Posts the current value again so observers are notified with the same data. postValue delivers
 * it on the main thread later, using the value read at call time.
 */
package com.fenleza.poolcontrol.utils.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.repostValue() {
    postValue(value)
}
