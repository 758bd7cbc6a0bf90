/*
 * Shows a diagnostic screen: one text line describing the user, app version, device, carrier and
 * network codes, plus live ping and trace results from NetWorkInfoViewModel. Each check publishes
 * data, loading and error states, and the observers write these into text2 for ping and text3 for
 * trace. doCheckUrl is called last, once every observer is attached, to start the checks.
 */
package com.prirovio.o147.module.setting

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.LoadingBinding
import app.netinfo.NetWorkInfoViewModel
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.login.BaseUIFragment
import com.shu3743.way374317ac.lubei.R

class NetWorkInfoFragment : BaseUIFragment<NetWorkInfoViewModel, LoadingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.o147_activity_network_info
    }

    /**
     * Looks up the SIM operator string in a fixed table, so "46001" gives "lt" and "46007" gives
     * "yd". Any code not in the table, or a null operator, gives "unknown".
     */
    fun getCarrierName(telephonyManager: TelephonyManager): String {
        val simOperator = telephonyManager.simOperator ?: return "unknown"
        return when (simOperator) {
            "46000", "46002", "46007" -> "yd"
            "46001" -> "lt"
            "46003" -> "dx"
            else -> "unknown"
        }
    }

    override fun getViewModel(): NetWorkInfoViewModel = viewModels<NetWorkInfoViewModel>().value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val netOperator = tm.networkOperator
        // networkOperator holds the country code followed by the network code, so "46001" splits
        // into country "460" and net "01". A string shorter than three characters, such as an
        // empty one, makes substring throw, and that case yields "error".
        val mobileCountry = try {
            netOperator.substring(0, 3)
        } catch (e: Throwable) {
            "error"
        }
        // Only two characters after the country code are kept, so a three-digit network code loses
        // its last digit.
        val mobileNet = if (netOperator.length < 5) "error" else netOperator.substring(3, 5)
        var desc: String
        desc = "userId: ${UserInfo.getInstance().userId} ; "
        desc += "AppVersion: 3.8.0 ; "
        desc += "${Build.MANUFACTURER}:${Build.BRAND}:${Build.MODEL}:${Build.VERSION.RELEASE} ; "
        desc += "carrier: ${getCarrierName(tm)} ; "
        desc += "ISOCountry: ${tm.networkCountryIso} ; "
        desc += "mobileCountry: $mobileCountry ; mobileNet: $mobileNet ."
        binding.text1.text = desc
        // Ping and trace share one progress bar, so the most recent loading change from either
        // check decides whether it is shown.
        viewModel.checkResult.observeData(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                binding.text2.text = "ping: $it"
            }
        }
        viewModel.checkResult.observeLoading(viewLifecycleOwner) {
            // A null loading state is skipped and leaves the text and progress bar as they are.
            if (it == null) {
                return@observeLoading
            }
            if (it) {
                binding.text2.text = "正在检测ping"
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
        viewModel.checkResult.observeError(viewLifecycleOwner) {
            if (it == null) {
                return@observeError
            }
            binding.text2.text = "ping 错误: ${it.message}"
        }
        viewModel.traceResult.observeData(viewLifecycleOwner) {
            if (!TextUtils.isEmpty(it)) {
                binding.text3.text = "trace: $it"
            }
        }
        viewModel.traceResult.observeLoading(viewLifecycleOwner) {
            if (it == null) {
                return@observeLoading
            }
            if (it) {
                binding.text3.text = "正在检测trace... "
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
        viewModel.traceResult.observeError(viewLifecycleOwner) {
            if (it == null) {
                return@observeError
            }
            binding.text3.text = "trace 错误: ${it.message}"
        }
        viewModel.doCheckUrl()
    }
}
