/*
 * Shows an image sized by screen width and a text line that joins the package name, a fixed
 * segment, the AGENT_CODE meta-data value read in two ways, and the user's ticket. Tapping the
 * text toggles screen orientation, which requires the host activity to be a MyActivity. The
 * fragment then makes the status bar transparent and hides the navigation bar.
 */
package com.prirovio.o147.module.simple

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.ScreenUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.base.activity.MyActivity
import com.prirovio.o147.module.login.BaseUIFragment
import app.api.BaseKViewModel
import app.databinding.IconTextBinding
import com.shu3743.way374317ac.lubei.R

class SimpleFragment : BaseUIFragment<BaseKViewModel, IconTextBinding>() {
    private val viewModel2: BaseKViewModel by viewModels()
    override fun getViewModel(): BaseKViewModel = viewModel2
    override fun getLayoutId(): Int = R.layout.layout_simple_fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = binding.iv
        imageView.layoutParams =
            (imageView.layoutParams as ConstraintLayout.LayoutParams).also { it.height = (ScreenUtils.getScreenWidth().times(0.44)).toInt() }
        // The drawable is looked up by name at runtime; if no such resource exists, getIdentifier
        // returns 0.
        val id = resources.getIdentifier("gift_img_discount1", "drawable", requireContext().packageName)
        binding.iv.setImageResource(id)
        val meta1 = getMetaData("AGENT_CODE")
        val meta2 = MetaDataUtils.getMetaDataInApp("AGENT_CODE")
        val t3 = UserInfo.getInstance().getTicket()
        binding.textView.text = "${requireContext().packageName}/com.shu3743.way374317ac.lubei/${meta1}/${meta2}/${t3}"
        binding.textView.setOnClickListener {
            (requireActivity() as MyActivity).toggleOrientation()
        }
        BarUtils.setStatusBarColor(requireActivity(),Color.TRANSPARENT)

        BarUtils.setNavBarVisibility(requireActivity(), false)
    }
    /**
     * meta-data，从application中读取值
     *
     */
    fun getMetaData(key: String): String {
        return try {
            val ai = requireContext().getPackageManager()
                .getApplicationInfo(requireContext().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA)
            // A key that is absent gives null, which Kotlin's toString turns into the text "null".
            ai.metaData.get(key).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }

    }
}
