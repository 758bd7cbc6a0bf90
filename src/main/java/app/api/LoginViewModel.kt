/*
 * Drives login and verification-code requests, posting their state into ResultLiveData holders the
 * UI observes. A successful login is posted first, then passed to saveUser, then handed to the
 * app-wide view model's updateUser.
 */
package app.api

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.user.bean.UserBean
import kotlinx.coroutines.launch

class LoginViewModel : BaseKViewModel() {
    val loadingLiveData = ResultLiveData<Boolean>()
    val userLiveData = ResultLiveData<UserBean>()




    private fun saveUser(data: UserBean?) {

        data?.also { UserInfo.getInstance().save(AppContextHolder.getAppContext()) }


    }

    fun doLogin( name : String ,  code : String, countryCode: String, refresh : Boolean){

        val info = UserInfo.getInstance()
        viewModelScope.launch {
            try {
                userLiveData.postLoading(true)
                // The last argument is true when a refresh is requested or no stored user id
                // exists.
                val bean = Api.doLogin(name, code, countryCode, refresh || info == null || TextUtils.isEmpty(info?.userId))
                userLiveData.post(bean,null)
                // 保存用户信息
                saveUser(bean)

                AppContextHolder.getViewModel().updateUser(bean)

            } catch (e : Throwable) {
                // Catches Throwable, so a failure from the API, saveUser or updateUser is posted
                // as the error.
                userLiveData.post(null,e)

            } finally {
                userLiveData.postLoading(false)
            }
        }

    }

    fun doRequestCode( name : String , countryCode: String){
        viewModelScope.launch {
            try {
                Api.requestCode(name, countryCode)
                // Success is reported as true with no error, while a failure posts null with the
                // exception.
                loadingLiveData.post(true,  null)
            } catch (e : Exception) {
                loadingLiveData.post(null,  e)

            } finally {
                loadingLiveData.postLoading(false)
            }
        }
    }

    fun getHeaderImg() : LiveData<String> = liveData {


        UserInfo.getInstance().bindWechat
    }



}
