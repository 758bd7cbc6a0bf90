/*
 * Adds filter groups and a filtered, paged video query to the video list view model. loadFilters
 * fetches the groups and keeps those with options in the order sort, video_code, area, tag. It
 * preselects each group's first option value and places the groups as one VideoNone row after
 * clearing the list. selectFilter stores the chosen id in params for requests and its value in
 * selectedFilters for display, then reloads from the first page. loadVideos requests 40 items per
 * page and advances page only on success. getOwner must return a lifecycle owner before loading,
 * since every result is observed with it.
 */
package app.filter.item.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.video.bean.VideoListBean;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;

import app.net.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterListViewModel extends VideoListViewModel {
    private FilterRepository filterRepository;
    private LiveData<ApiResponse<FilterBean>> filterLiveData;
    /**
     * Sent with every video request; loadFilters leaves it empty, so the first request carries
     * only page and page_size.
     */
    public Map<String, Object> params = new HashMap<>();
    /**
     * Insertion order keeps the group order; replacing the value of an existing key keeps its
     * place.
     */
    private LinkedHashMap<String, String> selectedFilters = new LinkedHashMap<>(4);
    // 以下为 filter 筛选器
    public List<FilterBean.ItemsBean> filterItems = new ArrayList<>();
    private MutableLiveData<Map<String, String>> selectedFiltersLiveData = new MutableLiveData<>();

    // 获取视频筛选选择的值
    public LiveData<List<String>> getFilterValues() {
        // Each call returns a new mediator, and its list follows the map's order, for example the
        // sort value first and the tag value last.
        MediatorLiveData<List<String>> mediator = new MediatorLiveData<>();
        mediator.addSource(selectedFiltersLiveData, (map) -> {
            mediator.setValue(new ArrayList<String>(map.values()));
        });
        return mediator;
    }

    //Getter 获取筛选条件
    public LiveData<ApiResponse<FilterBean>> getFilterLiveData() {
        return filterLiveData;
    }

    public FilterListViewModel() {
        this.filterRepository = new FilterRepository();
    }

    // 获取视频筛选的条件列表
    public void loadFilters(){
        this.filterLiveData = filterRepository.getFilter();
        filterLiveData.observe(getOwner(), new Observer<ApiResponse<FilterBean>>() {
            @Override
            public void onChanged(ApiResponse<FilterBean> filterBeanApiResponse) {
                // A failed, non-zero or empty reply is ignored and the list is left as it was.
                if(
                        filterBeanApiResponse == null
                        || filterBeanApiResponse.code != 0
                        || filterBeanApiResponse.data == null)
                {
                    return;
                }
                //请求成功，解析数据
                FilterBean filters = filterBeanApiResponse.data;
                FilterBean.ItemsBean sort = filters.sort;
                FilterBean.ItemsBean videoCode = filters.videoCode;
                FilterBean.ItemsBean area = filters.area;
                FilterBean.ItemsBean tag = filters.tag;
                // A group is kept only if it has at least one option; its first value becomes the
                // initial selection.
                if(sort!=null && !sort.items.isEmpty()) {
                    sort.key = "sort";
                    filterItems.add(sort);
                    selectedFilters.put("sort", sort.items.get(0).itemValue);
                }
                if(videoCode!=null && !videoCode.items.isEmpty()) {
                    videoCode.key = "video_code";
                    filterItems.add(videoCode);
                    selectedFilters.put("video_code", videoCode.items.get(0).itemValue);
                }
                if(area!=null && !area.items.isEmpty()) {
                    area.key = "area";
                    filterItems.add(area);
                    selectedFilters.put("area", area.items.get(0).itemValue);
                }
                if(tag!=null && !tag.items.isEmpty()) {
                    tag.key = "tag";
                    filterItems.add(tag);
                    selectedFilters.put("tag", tag.items.get(0).itemValue);
                }
                // The list is cleared before the filter row is added, so that row comes first.
                clearItems();// 清空原有的项目项
                addItem(ViewItemType.VideoNone.ordinal(), filterItems);
                onInit();
                // The same map instance is posted each time, so observers see its current
                // contents.
                selectedFiltersLiveData.postValue(selectedFilters);
            }
        });
    }


    public void loadVideos(boolean loadMore) {
        // Blocks overlapping load-more requests; a fresh load replaces the one in flight.
        // isLoading is cleared on any response, whether or not it succeeds.
        if (isLoading && loadMore) return;
        // Detaching the old result keeps a late reply from the replaced request from advancing
        // page.
        if (isLoading && this.videoListResult != null) this.videoListResult.removeObservers(this.getOwner());
        if (loadMore && this.videoListResult != null) {
            ApiResponse<VideoListBean> av = this.videoListResult.getValue();
            if (av != null && av.data != null && av.data.page != null) {
                // Example: with page 2 and totalPage 2, the next request would be page 3, so
                // nothing is loaded.
                if (this.page + 1 > av.data.page.totalPage) return;
            }
        } else {
            // Page 0 makes the request below ask for page 1.
            this.page = 0;// 初始化
        }
        this.isLoading = true;

        this.videoListResult = this.filterRepository.getVideoList(this.params, (this.page + 1), 40);
        this.videoListResult.observe(this.getOwner(), new Observer<ApiResponse<VideoListBean>>() {
            @Override
            public void onChanged(ApiResponse<VideoListBean> videoListBeanApiResponse) {
                isLoading = false;
                if (videoListBeanApiResponse == null || videoListBeanApiResponse.code != 0) return;
                // page counts pages received, so it advances only after a successful reply.
                page++;
                onInit();
            }
        });
    }

    public void selectFilter(String key, FilterBean.ItemBean item) {
        // The id drives the request; the display value goes to selectedFilters.
        this.params.put(key, item.itemId);
        this.selectedFilters.put(key, item.itemValue);
        this.selectedFiltersLiveData.postValue(this.selectedFilters);
        // false restarts at page 1 with the updated params.
        this.loadVideos(false);
    }


    @Override
    public void onInit() {
        super.onInit();
        this.notifyItemsChanged();
    }

    // 改写添加视频列表
    @Override
    public void checkFirstPage() {
        super.checkFirstPage();
        // When the first page is built, the filter row is added again so the panel stays in the
        // list.
        if (this.page == 0) {
            this.addItem(ViewItemType.VideoNone.ordinal(), this.filterItems);
        }
    }

}
