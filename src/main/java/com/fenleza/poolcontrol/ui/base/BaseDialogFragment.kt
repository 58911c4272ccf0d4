/*
 * A dialog base that inflates its ViewBinding in onCreateView and releases it in onDestroyView.
 * Once the view exists, it runs the initViews, initListeners and initObservers hooks in that
 * order. Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
 * if the fragment lives on. showLoading keeps at most one LoadingDialog on the child fragment
 * manager. onStart resizes the window when a subclass overrides widthPct or heightPct.
 */
package com.fenleza.poolcontrol.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.fenleza.poolcontrol.ui.dialog.LoadingDialog
import com.norlarex.core.extensions.ignored

/**
 * Base of the dialogs backed by a ViewBinding: the same init hooks as BaseFragment, and a window
 * sized to widthPct / heightPct of the screen where a dialog gives them.
 */
abstract class BaseDialogFragment<Binding : ViewBinding> : DialogFragment() {

    open val viewModel: BaseVM? = null

    open val widthPct: Double? = null
    open val heightPct: Double? = null

    private var _binding: Binding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Outside that window, the !!
     * throws.
     */
    protected val binding get() = _binding!!

    private var loadingDialog: LoadingDialog? = null

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initViews()
        binding.initListeners()
        binding.initObservers()
    }

    override fun onStart() {
        super.onStart()
        // With neither fraction given, the window keeps its default size. Otherwise a side without
        // a fraction wraps its content. Example: widthPct 0.9 on a screen 1080 pixels wide gives
        // 972 pixels, with the height wrapping.
        if (widthPct == null && heightPct == null) return
        val metrics = resources.displayMetrics
        dialog?.window?.setLayout(
            widthPct?.let { (metrics.widthPixels * it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            heightPct?.let { (metrics.heightPixels * it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held between onDestroyView and a later
        // onCreateView.
        _binding = null
    }

    open fun Binding.initViews() = ignored

    open fun Binding.initListeners() = ignored

    open fun Binding.initObservers() = ignored

    @JvmName("observeLiveData")
    fun <T> observe(liveData: LiveData<T>, fn: (T) -> Unit) =
        liveData.observe(viewLifecycleOwner) { it?.let(fn) }

    fun <T> LiveData<T>.observe(newState: (T) -> Unit) = observe(this, newState)

    fun showLoading(show: Boolean) {
        // A second show(true) while a dialog is up does nothing. show(false) with no dialog up
        // only sets the already null field again.
        if (show && loadingDialog == null) {
            loadingDialog = LoadingDialog().also { it.show(childFragmentManager, LoadingDialog.Tag) }
        } else if (!show) {
            loadingDialog?.dismissAllowingStateLoss()
            loadingDialog = null
        }
    }

    fun show(manager: FragmentManager) = show(manager, this::class.java.simpleName)
}
