/*
 * Runs suspend API calls on the view model's coroutine scope and reports loading, result and error
 * through a ResultLiveData, alongside a shared message LiveData.
 */
package app.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.result.MapListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseKViewModel : MapListViewModel() {

    val mutableMessage = MutableLiveData<String>()
    public val message: LiveData<String> = mutableMessage


    /**
     * Posts the block's value with no error, or null with the caught exception; loading false is
     * posted in finally so it clears on both paths.
     */
    fun <T> launchApi(scope: ResultLiveData<T>, block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                scope.postLoading(true)
                val user = block.invoke()
                scope.post(user, null)
            } catch (e: Exception) {
                scope.post(null, e)
            } finally {
                scope.postLoading(false)
            }
        }

    }


    fun clearMessage() {
        mutableMessage.value = ""
    }

}
