package com.prirovio.o147.module.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.databinding.RecyclerViewBinding
import app.netinfo.ItemKind
import app.netinfo.PlainItemAdapter
import app.ui.decoration.SpaceItemDecoration
import app.ui.dialog.ToastUtils
import app.update.UpdateChecker
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.app.bean.PlainItemBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.module.user.bean.UserBean
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingFragment : LazyFragment<BaseKViewModel, RecyclerViewBinding>() {

    override fun getLayoutId(): Int = R.layout.o147_listview
    override fun getViewModel(): BaseKViewModel = viewModel

    private val viewModel: BaseKViewModel by viewModels()
    private var adapter: PlainItemAdapter? = null

    companion object {
        fun start(context: Context) {
            SimpleActivity.startWithConfig(context, SettingFragment::class.java.name) {
                putExtra("args_2", context.getString(R.string.setting))
            }
        }
    }

    override fun lazyLoad() {
        val items = buildItems()
        // Nothing is submitted while adapter is still null.
        adapter?.submitList(items)
    }

    private fun clearImageAllCache() {
        this.lifecycleScope.launch {
            // Taken before the try so the toast below still has a context after a failed clear.
            val context = this@SettingFragment.requireContext()
            try {
                clearImageDiskCache()
                clearImageMemoryCache()
                // clear html cache
                WebStorage.getInstance().deleteAllData()
                val targetFs = File(context.externalCacheDir, "image_manager_disk_cache")
                deleteFolderFile(targetFs.absolutePath)
            } catch (e: Throwable) {
                // failures are ignored, the toast is shown either way
            }
            // Shown even when a clear step threw and the rest were skipped.
            ToastUtils.showToastResId(context, R.string.clear_cache_succ)
        }
    }

    private suspend fun clearImageDiskCache() {
        withContext(Dispatchers.IO) {
            Glide.get(AppContextHolder.getAppContext()).clearDiskCache()
        }
    }

    private suspend fun clearImageMemoryCache() {
        withContext(Dispatchers.Main) {
            // Glide requires clearMemory on the main thread, while clearDiskCache must run off it,
            // hence the two dispatchers.
            Glide.get(AppContextHolder.getAppContext()).clearMemory()
        }
    }

    private fun buildItems(): ArrayList<PlainItemBean> {
        val ret = ArrayList<PlainItemBean>()
        val user = UserInfo.getInstance()
        // The invitation-code row exists only for members; the list is rebuilt whenever the user
        // changes, so it appears or disappears then.
        if (user.isMember()) {
            ret.add(
                PlainItemBean(
                    0,
                    getString(R.string.enter_invitation_code),
                    "",
                    ItemKind.INSTANCE.getKindSecond()
                )
            )
        }
        ret.add(PlainItemBean(0, getString(R.string.enter_reward_code), "", ItemKind.INSTANCE.getKindFirst()))
        ret.add(PlainItemBean(0, getString(R.string.clear_cache), "", ItemKind.INSTANCE.getKindThird()))
        ret.add(
            PlainItemBean(
                0, getString(R.string.app_version), AppInfo.getInstance().deviceId,
                ItemKind.INSTANCE.getKindFourth()
            )
        )
        return ret
    }

    private suspend fun deleteFolderFile(filePath: String) {
        withContext(Dispatchers.IO) {
            FileUtils.deleteAllInDir(filePath)
        }
    }

    /**
     * Dispatch matches on the bean's url, so every row built in buildItems must carry one of these
     * ItemKind values there; a row with any other value does nothing when tapped.
     */
    private fun handleItemClick(videoItem: PlainItemBean) {
        when (videoItem.url) {
            ItemKind.INSTANCE.getKindThird() -> clearImageAllCache()
            ItemKind.INSTANCE.getKindSecond() -> {
                // The last argument differs between the two code rows ("1" here, "2" for reward),
                // which is what tells InputCodeFragment's screens apart.
                SimpleActivity.start(
                    requireActivity(),
                    InputCodeFragment::class.java.name,
                    getString(R.string.enter_invitation_code),
                    "1"
                )
            }
            ItemKind.INSTANCE.getKindFourth() -> {
                UpdateChecker.getInstance(requireContext()).fetchUpdate(true)
            }
            ItemKind.INSTANCE.getKindFirst() -> {
                SimpleActivity.start(
                    requireActivity(),
                    InputCodeFragment::class.java.name,
                    getString(R.string.enter_reward_code),
                    "2"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds the whole list on every user update, tied to the view lifecycle so no updates
        // arrive after the view is destroyed.
        AppContextHolder.getViewModel().getUserLiveData()
            .observeData(viewLifecycleOwner, Observer<UserBean> { userBean ->
                val items = buildItems()
                adapter?.submitList(items)
            })

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DividerItemDecoration.VERTICAL,
                SizeUtils.dp2px(6f), true
            )
        )

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }

        adapter = PlainItemAdapter {
            // Rows pass their bean through the view tag; a tag of any other type is ignored.
            val item = it.getTag(R.id.adapter_tag)
            if (item is PlainItemBean) {
                handleItemClick(item)
            }
        }
        binding.recyclerView.adapter = adapter
    }
}
