package app.apps.label

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pay.adapter.DiffCallbacks

/**
 * ListAdapter whose rows are made by createViewHolder with the parent's inflater; setItems shows
 * a new list. Items are compared by their Gson JSON unless another callback is given.
 */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<T> = DiffCallbacks.createGsonCallback()
) : ListAdapter<T, VH>(diffCallback) {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(LayoutInflater.from(parent.context), parent, viewType)

    fun setItems(items: List<T>?) = submitList(items)
}
