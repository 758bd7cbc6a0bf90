/*
 * Loads topics page by page into one growing list and publishes that list through topicsLiveData,
 * with loading and error state in loadState. refresh cancels any running load and forgets the page
 * state, so the next loadData requests page 1 and clears the list. Later calls request the page
 * after currentPage until totalPage is reached. Only one load coroutine runs at a time, and it
 * shares the list and page fields with the calling methods.
 */
package app.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import com.prirovio.o147.app.bean.PageBean
import com.prirovio.o147.module.topic.bean.TopicBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class NewTopViewModel : BaseKViewModel() {
    private var currentPage: PageBean.PageItemBean? = null
    private val topics=ArrayList<TopicBean.TopicItemBean>()
    val topicsLiveData=MutableLiveData<List<TopicBean.TopicItemBean>>()
    val loadState=ResultLiveData<TopicBean>()
    private var loadJob: Job? = null

    fun refresh(){
        loadJob?.cancel()
        currentPage=null
        loadData()
    }

    fun loadData() {
        //  当前页码
        val cur = currentPage?.currentPage ?: 0
        // With no page state the limit is 1, so the first call requests page 1; for example,
        // currentPage 2 of totalPage 2 stops further requests.
        if (cur < (currentPage?.totalPage ?: 1)) {
            if(0==cur){
                //  第一页清空数据
                topics.clear()
            }
            //  请求下一页
            if(loadJob?.isActive==true){
                //  正在加载，不获取下一页
                return
            }
            loadJob = viewModelScope.launch {
                try {
                    //  正在加载
                    loadState.postLoading(true)
                    //  下一页
                    var requestPage=cur+1
                    val topicBean= Api.loadTopic(requestPage)
                    // Stops here if refresh cancelled this job while the request ran, so its
                    // results are not appended to the newly cleared list.
                    ensureActive()
                    //  topicBean对象为空获取集合取空集合
                    val list=topicBean?.list ?: emptyList()
                    //  topicBean对象为空获取分页取null
                    currentPage=topicBean?.page
                    //  追加列表数据
                    topics.addAll(list)
                    //  用MutableLiveData发布
                    topicsLiveData.value=topics
                }
                catch (ex: CancellationException){
                    // Rethrown so that cancellation is not reported as a failed request.
                    throw ex
                }
                catch (ex:Exception){
                    //  请求失败
                    loadState.post(null, ex)
                }
                finally {
                    //  正在加载->请求结束
                    if (coroutineContext[Job]?.isActive == true) loadState.postLoading(false)
                }
            }
        }
    }
}
