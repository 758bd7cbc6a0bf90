/*
 * Shows a web page whose URL comes from NewGameViewModel. onViewCreated attaches observers for the
 * URL, error and loading streams of urlData, then requests the URL; onRefresh requests it again. A
 * non-empty URL is loaded, while an empty URL or an error shows the retry view. The optional
 * active listener is notified whenever the fragment becomes visible or resumes.
 */
package com.prirovio.o147.module.game

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.game.viewmodel.NewGameViewModel
import app.tab.main.Selectable
import app.ui.window.Marker
import app.ui.window.OnDismissListener
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.module.tab.MainTabActivity
import com.prirovio.o147.module.webview.fragment.NewWebFragment

class NewGameFragment : NewWebFragment(), Selectable {

    companion object {

        private const val STATE_BAR_KEY = "show_state_bar"
        /**
         * The flag goes into the arguments bundle under the key from getStateBarKey, so any reader
         * must use that same key; fragment arguments are restored by the framework after
         * recreation.
         */
        fun newInstance(statusBar: Boolean): NewGameFragment {
            val newFragment = NewGameFragment()
            val bundle = Bundle()
            bundle.putBoolean(getStateBarKey(),statusBar)
            newFragment.arguments = bundle
            return newFragment
        }

        fun getStateBarKey(): String {
            return STATE_BAR_KEY
        }
    }

    /**
     * viewModels() scopes the model to this fragment and creates it lazily on first access.
     */
    private val viewModel2: NewGameViewModel by viewModels()
    /**
     * Null until setOnActiveListener is called; the visibility and resume callbacks then skip the
     * notification.
     */
    private var activeListener: OnDismissListener? = null

    // Back events are intentionally ignored by this fragment.
    fun setOnBackListener(l: Marker) {
    }

    /**
     * No result is returned here; the new URL reaches the urlData observers registered in
     * onViewCreated.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel2.loadUrlNew()
    }

    /**
     * Only a switch to visible notifies the listener. Together with onResume, this means the
     * listener can fire more than once.
     */
    override fun setUserVisible(visible: Boolean) {
        super.setUserVisible(visible)
        if (visible) {
            activeListener?.onDismiss()
        }
    }

    override fun isChecked(): Boolean {
        return false
    }

    override fun getViewModel(): NewGameViewModel {
        return viewModel2
    }

    override fun onResume() {
        super.onResume()
        activeListener?.onDismiss()
        // activity is null when the fragment is detached, so the type check fails and nothing is
        // hidden. Any host other than MainTabActivity is also left untouched.
        activity.let {
            if (it is MainTabActivity) {
                it.setGiftGroupVisible(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        viewModel2.urlData.observeData(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(value: String?) {
                    // TextUtils.isEmpty is true for both null and "", so either one shows the
                    // retry view; in the else branch the value is non-null and the !! cannot
                    // throw.
                    if (TextUtils.isEmpty(value)) {
                        showRetryView()
                    } else {
                        loadUrl(value!!)
                    }
                }
            }
        )
        viewModel2.urlData.observeError(viewLifecycleOwner, object : Observer<Throwable> {
            override fun onChanged(error: Throwable?) {
                error?.let {
                    // The snackbar is anchored to the root view passed into onViewCreated; a null
                    // message falls back to the fixed text.
                    SnackbarUtils.with(view)
                        .setMessage(it.message ?: "系统异常")
                        .show()
                    showRetryView()
                    viewModel2.urlData.clearError()
                }
            }
        })
        viewModel2.urlData.observeLoading(viewLifecycleOwner, object : Observer<Boolean> {
            // Null loading values are ignored; true shows the spinner and false hides it.
            override fun onChanged(loading: Boolean?) {
                loading?.let {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        })
        // The first request is issued only after all three observers exist, so the first emission
        // already has handlers.
        viewModel2.loadUrlNew()

    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnActiveListener(l: OnDismissListener){
        activeListener = l
    }

}
