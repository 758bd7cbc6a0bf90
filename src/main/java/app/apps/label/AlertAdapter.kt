/*
 * Shows a list of strings in RecyclerView rows inflated from AlertItemBinding, and diffs each new
 * list with the shared callback from DiffCallbacks.
 */
package app.apps.label

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlertItemBinding
import app.pay.adapter.DiffCallbacks

/**
 * One row per alert text (the dating page's marquee line).
 */
class AlertAdapter : ListAdapter<String, AlertAdapter.AlertViewHolder>(DiffCallbacks.createGsonCallback()) {

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder =
        AlertViewHolder(AlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        // The holder keeps no other state, so a recycled row only needs its text replaced.
        holder.binding.titleText.text = getItem(position)
    }

    class AlertViewHolder(val binding: AlertItemBinding) : RecyclerView.ViewHolder(binding.root)
}
