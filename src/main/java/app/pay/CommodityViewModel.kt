/*
 * Loads the commodity list for a given type and buys a commodity, publishing each API result
 * through its own ResultLiveData. gotoPay parses the price into a whole number and compares it
 * with the user's loginType: when loginType is at least the price it starts the purchase,
 * otherwise it opens CoinFragment.
 */
package app.pay

import android.content.Context
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.pay.CoinFragment
import com.prirovio.o147.module.pay.PayVipResult
import com.prirovio.o147.module.pay.bean.CommodityBean
import com.prirovio.o147.module.pay.bean.CommodityListBean

class CommodityViewModel : BaseKViewModel() {

    val commodityList = ResultLiveData<CommodityListBean>()

    val payResult = ResultLiveData<PayVipResult>()

    fun requestVipCommodity(type: String) {
        launchApi(commodityList) {
            Api.requestVipCommodity(type)
        }
    }

    fun gotoPay(context: Context, bean: CommodityBean) {
        // The price string is truncated to an int, so "12.9" becomes 12; an unparsable string
        // becomes 0.
        val coin = try {
            bean.price.toFloat().toInt()
        } catch (e: Exception) {
            0
        }
        if (UserInfo.getInstance().loginType >= coin) {
            launchApi(payResult) {
                Api.loadBuyVipForCoin(bean.commodityId)
            }
        } else {
            CoinFragment.launch(context)
        }
    }
}
