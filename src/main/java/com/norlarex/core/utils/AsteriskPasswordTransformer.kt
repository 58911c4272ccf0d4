/*
 * Masks password text by showing the source through a view in which every character reads as an
 * asterisk, while the length still follows the source.
 */
package com.norlarex.core.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformer : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): PasswordCharSequence {
        return PasswordCharSequence(source)
    }

    inner class PasswordCharSequence(private val mSource: CharSequence?) : CharSequence {

        override val length: Int get() = mSource!!.length

        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // Sub-sequences stay masked, and a null source gives an empty one.
            return PasswordCharSequence(mSource?.subSequence(startIndex, endIndex) ?: "")
        }
    }
}
