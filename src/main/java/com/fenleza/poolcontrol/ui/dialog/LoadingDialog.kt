/*
 * Non-cancelable loading dialog that opens with a transparent, undimmed window and, 100 ms later,
 * dims the screen behind it and shows the progress bar.
 */
package com.fenleza.poolcontrol.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import com.fenleza.poolcontrol.R

class LoadingDialog: BaseDialog() {

    companion object {
        const val Tag = "LoadingDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.layout_dialog_loading, container, false)
        // With this false, back presses and outside taps do not close it; only code can dismiss
        // it.
        isCancelable = false

        // Dim is cleared here so nothing darkens the screen until the delayed step adds the flag
        // back.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The runnable is not removed on dismissal, so the safe calls on dialog and window let it
        // run with the dialog gone.
        Handler(Looper.getMainLooper()).postDelayed(
            { // Make it dim after delay
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }, 100
        )
        return view
    }

}
