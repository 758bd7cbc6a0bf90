/*
 * Runs a bottom-sheet gift picker for a live room, with gifts paged in a ViewPager2 and the
 * current selection held in the parent fragment's LivePlaysViewModel. The gift list comes from an
 * AliveViewModel scoped to a higher ancestor fragment, split into pages. The send button is
 * enabled only while selectedGiftFlow holds a gift. Tapping it either starts the gift play or
 * opens the coin screen, depending on a balance check. In onStart the sheet's behavior is fetched
 * after layout, so the sheet opens at full screen height and snaps back whenever the user drags
 * it.
 */
package com.prirovio.o147.module.alive.plays

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.pay.CoinFragment
import com.prirovio.o147.module.user.bean.UserBean
import app.databinding.O147FragmentAliveGiftBinding
import alive.viewmodel.GiftAdapter
import alive.viewmodel.AliveViewModel
import app.alive.message.adapter.LivePlaysViewModel
import app.api.AppContextHolder
import app.api.AppViewModel
import app.graphics.AppLogger
import app.graphics.ToastUtils
import kotlinx.coroutines.flow.collectLatest

class AliveGiftDialog : BottomSheetDialogFragment() {
    /**
     * Fetched lazily, so AppContextHolder is not queried until repository is first read.
     */
    private val repositoryLazy = lazy { AppContextHolder.getViewModel() }
    /**
     * Scoped to topFragment, so this instance lives as long as that ancestor and is shared with
     * other fragments under it, not only this dialog.
     */
    private val giftViewModelLazy = viewModels<AliveViewModel>({ topFragment })
    /**
     * Scoped to the direct parent; the same instance is handed to GiftAdapter, so page items and
     * the send button see one selection.
     */
    private val playViewModelLazy = viewModels<LivePlaysViewModel>({ requireParentFragment() })
    lateinit var binding: O147FragmentAliveGiftBinding
    private var giftAdapter: GiftAdapter? = null
    /**
     * Stays null until the posted block in onStart runs, which is why every use goes through a
     * safe call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    val repository: AppViewModel get() = repositoryLazy.value
    private val giftViewModel: AliveViewModel by this.giftViewModelLazy
    val playViewModel: LivePlaysViewModel by this.playViewModelLazy

    // Walks up players fragment -> live child fragment -> host; falls back to the direct parent
    private val topFragment: Fragment get() = try {
        // Each requireParentFragment throws when a level has no parent, which drops into the
        // fallback.
        requireParentFragment().requireParentFragment().requireParentFragment()
    } catch (e: Exception) {
        AppLogger.logDebug("AliveGiftDialog no find top fragment")
        AppLogger.logException(e)
        requireParentFragment()
    }

    // Snaps the sheet back to collapsed as soon as the user starts dragging it
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Because peekHeight equals the screen height, the collapsed state still shows
                    // the whole sheet, so dragging changes nothing visible.
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = O147FragmentAliveGiftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.let { parent ->
            view?.post {
                try {
                    val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
                    // A wrong layout type or a null behavior fails here and is caught below,
                    // leaving bottomSheetBehavior null.
                    bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<View>
                    bottomSheetBehavior?.setBottomSheetCallback(bottomSheetCallback)
                    bottomSheetBehavior?.peekHeight = ScreenUtils.getScreenHeight()
                    parent.setBackgroundColor(Color.parseColor("#f02E2833"))
                } catch (e: Throwable) {
                    AppLogger.logException(e)
                }
            }
        }
    }

    private fun onPageSelected2(position: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        giftAdapter = GiftAdapter(this.playViewModel)
        binding.viewPager.apply {
            // Keeps up to four pages on each side of the current page bound.
            offscreenPageLimit = 4
            adapter = giftAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    onPageSelected2(position)
                }
            })
        }

        binding.tvSend.setOnClickListener {
            playViewModel.selectedGift?.let {
                // The price string is parsed as a float and then truncated, so "12.9" needs 12,
                // and an unparseable price counts as 0.
                if (UserInfo.getInstance().loginType >= it.price.toFloatOrNull()?.toInt() ?: 0) {
                    playViewModel.startPlayGift()
                } else {
                    CoinFragment.launch(requireContext())
                    ToastUtils.showShort("余额不足")
                }
            }
        }

        binding.chargeText.setOnClickListener {
            CoinFragment.launch(it.context)
        }
        lifecycleScope.launchWhenStarted {
            // Each chunk from chunkGifts becomes one list, and each list is one pager page.
            giftAdapter?.submitList(giftViewModel.chunkGifts().map { it.toList() })
        }

        lifecycleScope.launchWhenStarted {
            playViewModel.selectedGiftFlow.collectLatest {
                // A null selection disables sending.
                binding.tvSend.isEnabled = it != null
            }
        }

        // Shows an initial value until the user LiveData first emits.
        binding.tvBalance.text = UserInfo.getInstance().loginType.toString()
        repository.userLiveData.getData().observe(this, object : Observer<UserBean> {
            override fun onChanged(it: UserBean?) {
                // A missing user or item shows 0.
                binding.tvBalance.text = (it?.item?.coin ?: 0).toString()
            }
        })
    }
}
