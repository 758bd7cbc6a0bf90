/*
 * Renders a list of string lists, where each row holds its own horizontal RecyclerView of labels.
 * The inner LabelAdapter is built on the first bind and kept with the row, so a recycled row only
 * receives a new list.
 */
package app.apps.label

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelListBinding
import app.pay.adapter.DiffCallbacks
import com.shu3743.way374317ac.lubei.R

class LabelAdapter2(val callback: ItemActionListener) : ListAdapter<List<String>, LabelAdapter2.LabelViewHolder>(DiffCallbacks.createGsonCallback()) {


    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        val binding = holder.binding
        with(binding.recyclerView) {
            // Created once for each row view; later binds reuse it, with R.id.nav_find and the
            // shared callback passed in.
            if (adapter == null) {
                adapter = LabelAdapter(R.id.nav_find, callback)
            }

            // submitList ignores a list that is the same instance as the current one, so the
            // notifyDataSetChanged that follows forces the inner rows to rebind anyway.
            val list = getItem(position)
            (adapter as LabelAdapter).submitList(list)
            (adapter as LabelAdapter).notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding = LabelListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(binding.recyclerView) {
            // Set only at creation, because holders keep their layout manager when they are
            // recycled.
            layoutManager = LinearLayoutManager(parent.context).also { it.orientation = RecyclerView.HORIZONTAL }
        }
        return LabelViewHolder(binding)
    }

    class LabelViewHolder(val binding: LabelListBinding) : RecyclerView.ViewHolder(binding.root)
}
