/*
 * Holds the share result and fills it by running Api.loadShare through launchApi when requested.
 */
package app.main.core.ui.mine.share

import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import com.prirovio.o147.module.share.bean.ShareBean

class ShareFragmentViewModel : BaseKViewModel() {
    val shareResult = ResultLiveData<ShareBean>()

    fun requestShare() {
        launchApi(shareResult) { Api.loadShare() }
    }
}
