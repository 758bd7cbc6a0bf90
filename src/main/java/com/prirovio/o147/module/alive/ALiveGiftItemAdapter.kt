/*
 * Shows a list of gifts and highlights the one whose name matches the view model's selected gift.
 * A coroutine collects selectedGiftFlow and redraws the old and new selected rows. The coroutine
 * starts at construction, restarts when the RecyclerView comes onto a window, and is cancelled
 * when the RecyclerView leaves the window or the adapter is detached. A click on a row passes the
 * row view to viewModel.setSelectGift. The tags set in onBindViewHolder carry that row's gift and
 * position. Items should be set through setData so the adapter items and the lookup list stay the
 * same.
 */
package com.prirovio.o147.module.alive

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveGiftItemBinding
import app.alive.message.adapter.LivePlaysViewModel
import app.api.load
import app.apps.label.BaseItemAdapter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ALiveGiftItemAdapter(
    val viewModel: LivePlaysViewModel
) :
    BaseItemAdapter<ALiveGift, ALiveGiftItemAdapter.GiftViewHolder>() {

    /**
     * Position currently drawn as selected, or -1 when there is none. It is kept so the previous
     * row can be redrawn when the selection moves.
     */
    private var selectedIndex = -1
    /**
     * Same list that is given to setItems. It is used to turn the gift emitted by the flow into a
     * position.
     */
    private var gifts: List<ALiveGift>? = null
    /**
     * 78dp converted to pixels. It is used as both the width and the height of the icon request,
     * so Glide decodes images at that size.
     */
    private val giftIconSize = SizeUtils.dp2px(78f)
    private var selectionJob: Job? = null
    /**
     * Restarts the collector when the RecyclerView returns to a window and stops it when the
     * RecyclerView leaves, so no row changes are posted while the list is off screen.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The check isActive != true covers both a null job and a finished or cancelled one,
            // so a second collector is never started beside a running one.
            if (selectionJob?.isActive != true) selectionJob = collectSelection()
        }

        override fun onViewDetachedFromWindow(v: View) {
            selectionJob?.cancel()
        }
    }

    init {
        selectionJob = collectSelection()
    }

    // Redraw the previously selected item and the newly selected one whenever the selection changes
    private fun collectSelection(): Job {
        return MainScope().launch {
            viewModel.selectedGiftFlow.filter { it != null }.collect {
                // Example: when the selection moves from index 2 to 5, row 2 is redrawn,
                // selectedIndex becomes 5, and row 5 is redrawn. If the gift is not in the list,
                // or gifts is null, index is -1 and selectedIndex stays unchanged.
                val index = gifts?.indexOf(it) ?: -1
                if (selectedIndex >= 0) notifyItemChanged(selectedIndex)
                if (index >= 0) {
                    selectedIndex = index
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Sets both lists in one call. Calling setItems alone would make positions from the flow refer
     * to the old list.
     */
    fun setData(data: List<ALiveGift>?) {
        setItems(data)
        gifts = data
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
        // If the RecyclerView is already on a window, the attach listener will not fire for this
        // attach, so the collector is started here.
        if (recyclerView.isAttachedToWindow && selectionJob?.isActive != true) {
            selectionJob = collectSelection()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        selectionJob?.cancel()
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GiftViewHolder {
        val binding = LiveGiftItemBinding.inflate(inflater, parent, false)

        binding.root.setOnClickListener {
            viewModel.setSelectGift(it)
        }

        return GiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        // The highlight is decided by comparing names with the flow's current value, not by
        // selectedIndex. TextUtils.equals treats two nulls as equal.
        val selected = viewModel.selectedGiftFlow.value
        val gift = getItem(position)
        if (TextUtils.equals(gift.name, selected?.name)) {
            holder.binding.container.setBackgroundResource(R.drawable.bg_gift_checked)
        } else {
            // Holders are recycled, so the background must be cleared or a reused row would keep
            // an earlier highlight.
            holder.binding.container.background = null
        }

        // setSelectGift reads the chosen gift and its position from these tags.
        holder.binding.root.setTag(R.id.adapter_tag, gift)
        holder.binding.root.setTag(R.id.adapter_tag_position, position)
        holder.binding.name.text = gift.name
        holder.binding.price.text = gift.price

        // The URL is passed through NetUtils.signUrl before loading. DiskCacheStrategy.ALL caches
        // both the source image and the resized result.
        holder.binding.icon.load(NetUtils.signUrl(gift.icon), RequestOptions().apply {
            override(giftIconSize, giftIconSize)
            diskCacheStrategy(DiskCacheStrategy.ALL)
        })
    }

    class GiftViewHolder(val binding: LiveGiftItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
