/*
 * Renders a mixed live feed in a RecyclerView whose items are plain objects. getItemViewType picks
 * a view type from each item's runtime class, createViewHolder inflates and sizes the matching
 * layout, and onBindViewHolder fills the holder only when item and holder classes agree. Pairs of
 * live rooms become two-column rows, banner items reuse a holder from the home feed, lists become
 * a nested horizontal strip, and strings and integers become static title and follow headers.
 * Clicks on tiles, on the title and inside the strip all go to the single clickListener with the
 * tapped view; pair tiles carry their item and index as view tags.
 */
package alive.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.home.bean.BannerBean
import com.shu3743.way374317ac.lubei.R
import app.alive.follow.LiveItemAdapter
import app.api.load
import app.apps.label.BaseItemAdapter
import app.databinding.AdapterAliveItemBinding
import app.databinding.AliveScrollViewBinding
import app.databinding.AliveTitleBinding
import app.databinding.BaseAliveFollowTopBinding
import app.databinding.ShortVideoItemBase
import app.graphics.DrawableUtils
import app.pay.adapter.PairDiffCallback
import app.shortvideo.HomeFeedAdapter.BannerHolder

class LiveFeedAdapter(
    val clickListener: (view: View) -> Unit
) : BaseItemAdapter<Any, RecyclerView.ViewHolder>(PairDiffCallback()) {

    private val TYPE_PAIR = 1
    private val TYPE_VIDEO = 2
    private val TYPE_FOLLOW = 3
    private val TYPE_TITLE = 4
    private val TYPE_SCROLL = 5
    /**
     * Tile width is the screen width minus three 6dp gaps, split in two: a 1080px screen at 3x
     * density gives (1080 - 18 * 3) / 2 = 513px.
     */
    private val itemWidth =  (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(6f) * 3) / 2
    /**
     * Height keeps a 1.16 ratio and is truncated, so 513 * 1.16 = 595.08 gives 595px.
     */
    private val itemHeight = (itemWidth * 1.16).toInt()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_PAIR) {
            val binding = AdapterAliveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.frame1.setOnClickListener { clickListener.invoke(it) }
            binding.frame2.setOnClickListener { clickListener.invoke(it) }

            // The cast requires both frames to sit directly in a LinearLayout; fixed sizes keep
            // the two tiles of every row equal whatever they contain.
            val params = binding.frame1.layoutParams as LinearLayout.LayoutParams
            params.width = itemWidth
            params.height = itemHeight
            binding.frame1.layoutParams = params

            val params2 = binding.frame2.layoutParams as LinearLayout.LayoutParams
            params2.width = itemWidth
            params2.height = itemHeight
            binding.frame2.layoutParams = params2

            return PairHolder(binding)
        }
        if (viewType == TYPE_VIDEO) {
            val binding = ShortVideoItemBase.inflate(LayoutInflater.from(parent.context), parent, false)
            // The same cast rule applies here: ivImg's parent must be a FrameLayout. The 4dp
            // margin is set once at creation, so recycled holders keep it.
            val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = SizeUtils.dp2px(4f)
            binding.ivImg.layoutParams = params
            return BannerHolder(binding)
        }
        if (viewType == TYPE_FOLLOW) {
            val binding = BaseAliveFollowTopBinding.inflate(inflater, parent, false)
            return FollowHolder(binding, binding.root)
        }
        if (viewType == TYPE_TITLE) {
            val binding = AliveTitleBinding.inflate(inflater, parent, false)
            binding.frameLayout.setOnClickListener { clickListener.invoke(it) }
            return TitleHolder(binding, binding.root)
        }
        if (viewType == TYPE_SCROLL) {
            val binding = AliveScrollViewBinding.inflate(inflater, parent, false)
            return ScrollListHolder(binding, clickListener)
        }
        // Any view type other than the five above gets an empty View, so such items take no
        // visible space.
        return FallbackHolder(parent, View(parent.context))
    }

    class PairHolder(val binding: AdapterAliveItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * position is this row's adapter position and is used only for the index tags at the end.
         */
        fun bindPair(item: Pair<ALiveData, ALiveData?>, position: Int) {
            val data1 = item.first
            binding.ivPlace1.load(data1.liveImage, RequestOptions().placeholder(R.drawable.common_img_placeholder2))
            binding.text1.text = data1.title
            binding.text3.text = data1.popularityValue

            val live0 = data1.isLivePay
            val live0Fee = data1.liveFee.toString()
            DrawableUtils.applyLiveBadge(live0, live0Fee, binding.ivCoin1, binding.tvCoinCount1)

            // When the second slot is null the frame is made INVISIBLE rather than GONE, so it
            // still takes its width and the first tile stays at half the row.
            val data2 = item.second
            if (data2 != null) {
                binding.text11.text = data2.title
                binding.text33.text = data2.popularityValue


                val live1 = data2.isLivePay
                val live1Fee = data2.liveFee.toString()
                DrawableUtils.applyLiveBadge(live1, live1Fee, binding.ivCoin11, binding.tvCoinCount11)

                binding.ivPlace2.load(data2.liveImage, RequestOptions().placeholder(R.drawable.common_img_placeholder2))
                binding.frame2.visibility = View.VISIBLE
            } else {
                binding.frame2.visibility = View.INVISIBLE
            }

            // Tags are set on every bind, including null for an empty second slot, so a recycled
            // row never keeps the previous row's data for the click listener.
            binding.frame1.setTag(R.id.adapter_tag, data1)
            binding.frame2.setTag(R.id.adapter_tag, data2)

            // each row shows two items, so tag each frame with its flat list position
            binding.frame1.setTag(R.id.adapter_tag_position, position * 2)
            binding.frame2.setTag(R.id.adapter_tag_position, position * 2 + 1)
        }

    }

    class FollowHolder(binding: BaseAliveFollowTopBinding, view: View) : RecyclerView.ViewHolder(view)
    class TitleHolder(binding: AliveTitleBinding, view: View) : RecyclerView.ViewHolder(view)
    /**
     * Each holder owns one LiveItemAdapter and one horizontal layout manager, created once in
     * init, so rebinding only submits a new list.
     */
    class ScrollListHolder(val binding: AliveScrollViewBinding, val listener:(view: View)-> Unit) : RecyclerView.ViewHolder(binding.root) {
        private val adapter = LiveItemAdapter(listener)

        init {
            binding.listView.layoutManager = LinearLayoutManager(itemView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.listView.adapter = adapter
        }

        fun bindItems(item: List<Any?>) {
            // Elements are expected to be ALiveData; the generic cast is not checked at runtime,
            // so a list of another type fails later, not at this line.
            adapter.submitList(item as List<ALiveData>)
        }
    }

    class FallbackHolder(val parent: ViewGroup, view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * The five classes are disjoint, so case order does not matter; an item of any other class
     * takes the base adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Pair<*, *> -> TYPE_PAIR
            is BannerBean.ItemBean -> TYPE_VIDEO
            is Int -> TYPE_FOLLOW
            is String -> TYPE_TITLE
            is List<*> -> TYPE_SCROLL
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each branch needs both the item and the holder class to match, so a mismatch binds nothing;
     * strings and integers bind nothing because their headers show only their inflated layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder showing whatever it was last bound with.
        if (item == null) return

        if (item is Pair<*, *> && holder is PairHolder) {
            holder.bindPair(item as Pair<ALiveData, ALiveData?>, position)

        } else if (item is BannerBean.ItemBean && holder is BannerHolder) {
            holder.bind(item)

        } else if (item is List<*> && holder is ScrollListHolder) {
            holder.bindItems(item)

        } else if (item is String) {

        } else if (item is Int) {

        }
    }

}
