/*
 * Shows an invite screen: when the fragment is first loaded lazily it asks the view model for
 * share data, and observers registered in onViewCreated fill in a QR code, invite code and invite
 * link, switch the loading indicator and show a retry view on error. All button clicks pass
 * through onClick, which routes to copying the share text, copying the invite link or saving a
 * capture of the whole layout. Both copy actions read the last loaded ShareBean and do nothing
 * until it has arrived. The companion start method opens the fragment inside SimpleActivity with a
 * title extra.
 */
package com.prirovio.o147.module.mine.share

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.share.bean.ShareBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import app.ui.dialog.ToastUtils
import app.databinding.ItemListBase
import app.main.core.ui.mine.share.ShareFragmentViewModel
import app.graphics.AppUtils2
import app.graphics.ScreenUtils2
import lib.qrcode.core.encode.QrCodeGenerator

class ShareFragment : LazyFragment<ShareFragmentViewModel, ItemListBase>() {
    override fun getLayoutId(): Int = R.layout.activity_share

    private val shareViewModel: ShareFragmentViewModel by viewModels()

    /**
     * Hides the status bar only when the host is SimpleActivity, then starts the request whose
     * result the onViewCreated observers consume.
     */
    override fun lazyLoad() {
        if (activity is SimpleActivity) {
            (activity as SimpleActivity).setStatusBarVisible(false)
        }
        shareViewModel.requestShare()
    }

    override fun getViewModel(): ShareFragmentViewModel = shareViewModel

    fun copyLink() {
        // Returns without any toast while no share data has loaded yet.
        val shareBean: ShareBean = shareViewModel.shareResult.data.value ?: return
        val context = requireContext()
        // If the service is not a ClipboardManager, run is skipped and copy_fail is shown instead.
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        ToastUtils.showToastResId(
            context,
            manager?.run {
                // Builds the same host plus "?c=" plus invite code string that the observer puts
                // into shareTvUrl.
                val link = AppInfo.getInstance().serverHost + "?c=" + shareBean.inviteCode
                text = link
                setPrimaryClip(android.content.ClipData.newPlainText(null, link))
                R.string.copy_succ
            } ?: R.string.copy_fail
        )
    }

    fun copyShareText() {
        val shareBean: ShareBean = shareViewModel.shareResult.data.value ?: return
        val context = requireContext()
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        ToastUtils.showToastResId(
            context,
            manager?.run {
                // Formats copy_content with the app name and the loaded share URL.
                val shareText = getString(R.string.copy_content, getString(R.string.app_name), shareBean.url)
                text = shareText
                setPrimaryClip(android.content.ClipData.newPlainText(null, shareText))
                R.string.copy_succ
            } ?: R.string.copy_fail
        )
    }

    fun saveQrImage() {
        // Captures the entire root view, so the saved image includes the title, codes and buttons,
        // not only the QR bitmap.
        val bitmap = ScreenUtils2.captureView(binding.root)
        // The name is "mili" followed by the current millisecond time, so saves made in different
        // milliseconds get distinct names.
        ToastUtils.showToastResId(requireContext(), if ( (AppUtils2.saveImage(requireContext(), bitmap, "mili${System.currentTimeMillis()}"))) {
            R.string.save_succ
        } else {
            R.string.save_fail
        })
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.share_tv_copy -> copyShareText()
            R.id.share_tv_save -> saveQrImage()
            // Both the tips and the URL views copy the invite link, and unlisted ids are ignored.
            R.id.share_tv_tips, R.id.share_tv_url -> copyLink()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.titleText.setText(R.string.my_rq_code)
        val statusBarHeightView = binding.statusBarHeightView
        // Assumes the spacer sits in a LinearLayout, or the cast throws, and sizes it to the
        // status bar height.
        statusBarHeightView.layoutParams = (statusBarHeightView.layoutParams as LinearLayout.LayoutParams).apply {
            height = BarUtils.getStatusBarHeight()
        }
        binding.shareTvSubtitle.text = getString(R.string.share_tip, AppInfo.getInstance().orderCount)
        binding.actionText4.setOnClickListener {
            onClick(it)
        }
        binding.shareTvUrl.setOnClickListener {
            onClick(it)
        }
        binding.shareTvSave.setOnClickListener {
            onClick(it)
        }
        binding.shareTvCopy.setOnClickListener {
            onClick(it)
        }
        // Recolors the button's shape background in place, which requires a GradientDrawable or
        // the cast throws.
        binding.shareTvSave.background.run {
            this as GradientDrawable
            setColor(ContextCompat.getColor(requireContext(), R.color.common_accent_color))
        }
        binding.shareTvCopy.background.run {
            this as GradientDrawable
            setColor(ContextCompat.getColor(requireContext(), R.color.share_button_copy_color))
        }
        // Null data is skipped, and each result updates the cached share URL, a 160-size QR code,
        // the invite code text and the link text.
        shareViewModel.shareResult.observeData(viewLifecycleOwner) {
            it ?: return@observeData
            UserInfo.getInstance().shareUrl = it.url
            binding.iconImage.setImageBitmap(
                QrCodeGenerator.createQrCode(it.url, 160)
            )
            binding.subtitleText.text = getString(R.string.invitation_code, it.inviteCode)
            binding.shareTvUrl.text = AppInfo.getInstance().serverHost + "?c=" + it.inviteCode
        }
        // A true flag shows the loading indicator and false hides it, while null is ignored.
        shareViewModel.shareResult.observeLoading(viewLifecycleOwner) {
            it ?: return@observeLoading
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Any non-null error switches to the retry view.
        shareViewModel.shareResult.observeError(viewLifecycleOwner) {
            it ?: return@observeError
            showRetryView()
        }
    }

    companion object {
        /**
         * Passes the QR title as "args_2" and false as "args_3" to the fragment host.
         */
        fun start(context: Context) {
            SimpleActivity.startWithConfig(context, ShareFragment::class.java.name) {
                putExtra("args_2", context.getString(R.string.my_rq_code))
                putExtra("args_3", false)
            }
        }
    }
}
