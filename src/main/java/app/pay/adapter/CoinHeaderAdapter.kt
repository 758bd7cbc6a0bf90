/*
 * A list header item built only at creation time, whose buy-history button forwards taps to the
 * listener passed in. createViewHolder inflates the layout, adds a 10dp top margin and wires the
 * click. Binding does nothing, so the header has no per-position data, and the Boolean item type
 * is never read here.
 */
package app.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.apps.label.BaseItemAdapter
import app.databinding.ItemCoinHeaderBinding
import com.blankj.utilcode.util.SizeUtils

/**
 * <pre>
 *     description : 代币header
 * </pre>
 */
class CoinHeaderAdapter(
    val listener: () -> Unit
) :
    BaseItemAdapter<Boolean, RecyclerView.ViewHolder>() {

    class CoinHeaderViewHolder(binding: ItemCoinHeaderBinding, view: View) :
        RecyclerView.ViewHolder(view)

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemCoinHeaderBinding.inflate(inflater, parent, false)
        (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            // The margin is converted from dp, so it stays the same physical size across screen
            // densities.
            topMargin = SizeUtils.dp2px(10F)
            // The modified params are assigned back so that the view takes up the new margin.
            binding.root.layoutParams = this
        }
        /**
         * The listener is wired once here because onBindViewHolder never runs any code for this
         * header.
         */
        binding.buyHistory.setOnClickListener { listener() }

        val holder = CoinHeaderViewHolder(binding, binding.root)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //do nothing
    }


}
