/*
 * Hosts a live-message list and a text input inside a bottom sheet. Its LivePlaysViewModel comes
 * from the parent fragment, and its AliveViewModel from the fragment three levels up, so both are
 * shared with those ancestors. Messages arriving on the AliveViewModel flow are prepended to a
 * local list, and text sent from InputDialog goes back out through AliveViewModel.sendMessage.
 * Close, share and gift clicks are passed to whatever listener the host set with setClickListener.
 */
package com.prirovio.o147.module.alive.plays

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.prirovio.o147.base.activity.BaseActivity
import com.prirovio.o147.module.alive.ALiveMessage
import com.prirovio.o147.module.alive.ALiveMessageWrap
import com.prirovio.o147.module.login.BaseUIFragment
import com.shu3743.way374317ac.lubei.R
import app.ui.decoration.SpaceItemDecoration
import app.databinding.BottomSheetBinding
import alive.viewmodel.AliveViewModel
import app.alive.message.adapter.AliveMessageAdapter
import shared.app.core.module.alive.plays.InputDialog
import app.alive.message.adapter.LivePlaysViewModel
import app.api.AppContextHolder
import app.graphics.AppLogger
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class MessageInputDialogFragment :  BaseUIFragment<LivePlaysViewModel, BottomSheetBinding>() {
    private val parentViewModel: LivePlaysViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to an ancestor so that other fragments under the same top fragment see the same
     * instance; findTopFragment runs lazily on first access.
     */
    private val viewModel:AliveViewModel by viewModels(
        ownerProducer = { findTopFragment() }
    )

    private var adapter: AliveMessageAdapter? = null
    private var inputDialog: InputDialog? = null
    override fun getLayoutId(): Int = R.layout.o147_fragment_alive_input_message

    override fun getViewModel(): LivePlaysViewModel {
        return parentViewModel
    }

    // Three levels up the parent chain; falls back to the direct parent.
    private fun findTopFragment():Fragment{
        // A missing level makes requireParentFragment throw, which is caught here, so the view
        // model is then scoped to the direct parent instead.
        return try {
            val parent = requireParentFragment()
            val parent2 = parent.requireParentFragment()
            parent2.requireParentFragment()
        }catch (e:Exception){
            AppLogger.logDebug("MessageInputDialogFragment no find top fragment")
            AppLogger.logException(e)
            requireParentFragment()
        }
    }


    /**
     * Newest first: addMessage inserts at index 0.
     */
    private val messages = mutableListOf<ALiveMessage>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getInt("position", 0)
        adapter = AliveMessageAdapter(View.OnClickListener {
            val uid = it.getTag(R.id.adapter_tag) as String
            AppContextHolder.getViewModel().gotoPage(requireActivity() as BaseActivity, "", uid, childFragmentManager)
        })

        binding.recyclerView.setHasFixedSize(true)
        // With reverseLayout set to true, position 0 is drawn at the bottom, so the newest message
        // appears at the bottom like a chat.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration( RecyclerView.VERTICAL, 4))
        binding.recyclerView.adapter = adapter
        // Each lambda reads clickListener at click time, so a listener set after onViewCreated
        // still takes effect.
        binding.ivClose.setOnClickListener { clickListener.invoke(it) }
        binding.ivShare.setOnClickListener { clickListener.invoke(it) }
        binding.ivGift.setOnClickListener { clickListener.invoke(it) }

        binding.input.setOnClickListener {
           showInputDialog()
        }

        lifecycleScope.launchWhenResumed {
            getViewModel().messageFlow.collect {
                handleWrap(it)
            }
        }

        // launchWhenResumed pauses collection while the view is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.messageFlow.collectLatest {
                addMessage(it)
            }
        }

        // Later additions reach the adapter through addMessage's notifyItemRangeInserted, not
        // through another submitList call.
        lifecycleScope.launchWhenCreated {
            adapter?.submitList(messages)
        }

        // Until this runs, inputDialog is null and showInputDialog does nothing.
        inputDialog = InputDialog(requireActivity(), R.style.InputDialog)
        inputDialog?.setOnTextSendListener {
           viewModel.sendMessage(it)
        }

    }

    fun setClickListener(clickListener: (View) -> Unit) {
        this.clickListener = clickListener
    }

    fun showInputDialog() {
        // Widens the dialog to the full screen width and asks for the soft keyboard to show. If
        // the window or its attributes are null, the dialog is not shown.
        inputDialog?.let { dialog ->
            dialog.window?.attributes?.let { params ->
                params.width = ScreenUtils.getScreenWidth()
                dialog.window?.attributes = params
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                dialog.show()
            }
        }
    }

    private var clickListener :  (View) -> Unit = {}
    fun handleWrap(wrap: ALiveMessageWrap?) {

    }
    public override fun onStart() {
        super.onStart()
    }

    /**
     * A null message is ignored. For example, with two messages listed, a new one goes to index 0
     * and the others shift to 1 and 2. Scrolling to 0 then keeps the newest message visible at the
     * bottom.
     */
    fun addMessage(message: ALiveMessage?) {
        message?.let {
            messages.add(0, it)
            adapter?.notifyItemRangeInserted(0, 1)
            binding.recyclerView.run {
                (layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
            }
        }
    }

}
