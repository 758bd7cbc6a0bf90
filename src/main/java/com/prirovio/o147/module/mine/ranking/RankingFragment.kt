/*
 * Shows a ranked list of paired video items below a header of three tappable order labels, stacked
 * in one vertical layout. onCreateView builds that stack. onViewCreated tags the labels with order
 * values, registers them in orderViews and applies the starting order from the fragment arguments.
 * A click sends the clicked label's tag through selectOrder to the view model. loadData observes
 * the view model's item, loading and error streams, and onDestroyView drops the labels and header
 * binding so a recreated view starts fresh.
 */
package com.prirovio.o147.module.mine.ranking

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RankingHeaderBindingBase
import app.graphics.DrawableUtils
import app.history.adapter.MixedContentAdapter
import app.tab.main.ThemeApplier
import app.ranking.RankingViewModel
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment
import com.shu3743.way374317ac.lubei.R

class RankingFragment : MineTabFragment<Pair<VideoBean, VideoBean>, RankingViewModel>(),
    View.OnClickListener {
    private val rankingViewModel: RankingViewModel by viewModels()
    private var adapter: MixedContentAdapter? = null
    private var headerBinding: RankingHeaderBindingBase? = null
    private val orderViews: MutableList<TextView> = mutableListOf()

    override fun getViewModel(): RankingViewModel = rankingViewModel

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter is kept in a field so loadData can push each new list into it, and the
        // decoration spaces vertical items 10 dp apart.
        adapter = MixedContentAdapter(0)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(RecyclerView.VERTICAL, SizeUtils.dp2px(10f))
        )
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        // Null emissions are ignored, an empty list shows the empty view and a non-empty one hides
        // it, and each time a new mutable copy is submitted so the adapter never receives the same
        // list instance twice.
        rankingViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                binding.empty.root.visibility = View.VISIBLE
            } else {
                binding.empty.root.visibility = View.GONE
            }
            adapter?.submitList(it.toMutableList())
        }
        rankingViewModel.liveData.observeLoading(viewLifecycleOwner) {
            if (it == null) return@observeLoading
            toggleLoading(it)
        }
        // The error is cleared right after it is shown so the stored error does not stay set.
        rankingViewModel.liveData.observeError(viewLifecycleOwner) {
            if (it == null) return@observeError
            showError2(it)
            rankingViewModel.liveData.clearError()
        }
    }

    /**
     * The order goes to the view model first, then every registered label is restyled: the label
     * whose tag equals order gets white text on a rounded accent background of radius 14, and the
     * rest get the themed secondary text and background. For example, selectOrder(2) highlights
     * labelOne and resets labelTwo and labelThree, while a label without an Int tag is left
     * untouched.
     */
    private fun selectOrder(order: Int) {
        rankingViewModel.setOrder(order)
        for (view in orderViews) {
            val tag = view.getTag(R.id.view_tag)
            if (tag is Int) {
                if (tag == order) {
                    view.setTextColor(Color.WHITE)
                    val color = ContextCompat.getColor(requireContext(), R.color.common_accent_color)
                    view.background = DrawableUtils.createRoundedRect(14f, color)
                } else {
                    ThemeApplier.applyTextColorSecondary(0, view)
                    ThemeApplier.applyBackgroundRadius(0, 14f, view)
                }
            }
        }
    }

    override fun onClick(v: View) {
        val tag = v.getTag(R.id.view_tag)
        // Only views carrying an Int tag start a selection, so other views routed here do nothing.
        if (tag != null && tag is Int) {
            selectOrder(tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base content is created first and placed below the header inside a new vertical
        // LinearLayout, and contentView is pointed at that root instead of the bare content.
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        // attachToRoot is false because the header is added to root by hand, and container only
        // supplies layout params.
        val headerBinding = RankingHeaderBindingBase.inflate(inflater, container, false)
        root.addView(headerBinding.root)
        root.addView(contentView)
        this.contentView = root
        this.headerBinding = headerBinding
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerBinding?.run {
            ThemeApplier.applyTextColorPrimary(0, labelOne, labelTwo, labelThree)
            // Each header label carries the order value it selects
            labelThree.setTag(R.id.view_tag, 1)
            labelOne.setTag(R.id.view_tag, 2)
            labelTwo.setTag(R.id.view_tag, 3)
            orderViews.add(labelOne)
            orderViews.add(labelTwo)
            orderViews.add(labelThree)
            // The starting order falls back to 1 when the arguments or the key are missing, and
            // the labels must already be in orderViews for the highlight to apply.
            val order = arguments?.getInt(BaseKFragment.ARG_PARAM1, 1) ?: 1
            selectOrder(order)
        }
        // If headerBinding were null, orderViews stays empty and no listener is set.
        for (v in orderViews) v.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the list keeps labels from being added twice when a new view is created, and
        // nulling the binding releases the destroyed header views.
        orderViews.clear()
        headerBinding = null
    }

    companion object Launcher {
        /**
         * The fragment opens inside SimpleActivity, with the title under "args_2" and the order
         * under the same ARG_PARAM1 key that onViewCreated reads.
         */
        fun launch(context: Context, title: String, order: Int) {
            SimpleActivity.startWithConfig(context, RankingFragment::class.java.getName()) {
                putExtra("args_2", title)
                putExtra(BaseKFragment.ARG_PARAM1, order)
            }
        }
    }
}
