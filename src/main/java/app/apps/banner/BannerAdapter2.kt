/*
 * Shows banner items in a RecyclerView list and diffs them with a Gson-based callback. Each newly
 * created row runs initBlock once on its fresh binding. Each bind fills the banner and sends its
 * clicks to the shared view model's openBanner.
 */
package app.apps.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.api.AppContextHolder
import app.databinding.BannerItemBase
import app.pay.adapter.DiffCallbacks
import com.prirovio.o147.module.home.bean.BannerBean
import com.youth.banner.listener.OnBannerListener

class BannerAdapter2(val initBlock: (BannerItemBase) -> Unit = {}) : ListAdapter<BannerBean, BannerViewHolder>(DiffCallbacks.createGsonCallback()) {

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindBanner(getItem(position))
        holder.binding.banner.setOnBannerListener(BannerClickListener<Any>(holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(BannerItemBase.inflate(LayoutInflater.from(parent.context), parent, false).also {
            // Runs once for each created holder, not on every bind.
            initBlock.invoke(it)
        })
    }

    class BannerClickListener<T>(private val holder: BannerViewHolder) : OnBannerListener<T> {
        override fun OnBannerClick(data: T, position: Int) {
            with(holder.itemView.context) {
                // The clicked data must be a BannerBean.ItemBean, or this cast throws.
                AppContextHolder.viewModel.openBanner(this, (data as BannerBean.ItemBean))
            }
        }

    }
}
