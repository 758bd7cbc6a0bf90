/*
 * Holds the selected commodity and payment method for a purchase and runs the payment request.
 * setCommodity stores the commodity and source id, and picks the commodity's first payment option
 * only when no method is chosen yet. setPayType can replace that choice at any time. requestPay
 * checks that both are set, calls the API, and posts the result or the error to payResult, with a
 * loading flag around the call. After a successful request that carried a source id, it also posts
 * a GiftEvent on the shared event bus.
 */
package app.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.bus.EventBus
import app.event.GiftEvent
import app.viewmodel.SharedViewModelOwner
import com.prirovio.o147.module.login.AppException
import com.prirovio.o147.module.pay.bean.CommodityBean
import com.prirovio.o147.module.pay.bean.PayBean
import com.prirovio.o147.module.pay.bean.PayTypeBean
import kotlinx.coroutines.launch

class PayViewModel : BaseKViewModel() {

    private val commodity = MutableLiveData<CommodityBean>()
    private val payType = MutableLiveData<PayTypeBean>()

    val commodityLiveData: LiveData<CommodityBean> get() = commodity
    val payTypeLiveData: LiveData<PayTypeBean> get() = payType

    val payResult = ResultLiveData<PayBean>()

    var sourceId: String? = null

    fun setCommodity(commodityBean: CommodityBean, source: String?) {
        sourceId = source
        commodity.value = commodityBean
        if (payType.value == null) {
            // runCatching absorbs an empty payList, so payType stays null and a later requestPay
            // fails in checkPayData.
            runCatching {
                setPayType(commodityBean.payList[0])
            }
        }
    }

    fun setPayType(payTypeBean: PayTypeBean) {
        payType.value = payTypeBean
    }

    fun buildParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // With no commodity set, "tid" falls back to a fixed string.
        params["tid"] = commodity.value?.commodityId ?: "PayActivityKt"
        return params
    }

    fun requestPay() {
        viewModelScope.launch {
            try {
                // Loading is posted before validation, so a checkPayData failure still goes
                // through catch and finally: the error is posted and loading is cleared.
                payResult.postLoading(true)
                checkPayData()

                commodity.value?.let {
                    // The !! on payType relies on checkPayData having just thrown if it were null.
                    val result = Api.requestPay(it.commodityId, payType.value!!.payId.toString(), it.price.toString(), sourceId)
                    payResult.post(result, null)
                    // Runs only after Api.requestPay returned without throwing, and only when a
                    // source id was given.
                    sourceId?.let { it1 -> SharedViewModelOwner.create(EventBus::class.java).postEvent(GiftEvent::class.java.name, GiftEvent(it1), 0L) }
                }
            } catch (e: Throwable) {
                payResult.post(null, e)
            } finally {
                payResult.postLoading(false)
            }
        }
    }


    /**
     * Throws AppException with code -1 if either the commodity or the payment method is missing.
     */
    fun checkPayData() {
        if (commodity.value == null || payType.value == null) {
            throw AppException(-1, "Pay bean is null !!")
        }
    }


}
