/*
 * Builds the flat item list for a feed of regions and keeps it in step with paged region data.
 * loadRegion fetches regions, and each reply runs onInit, which clears the list and rebuilds it.
 * The rebuilt list holds an optional banner from the root parent model, then whatever subclasses
 * add in onRegionsLoaded. For each region it then adds a header, video rows laid out by showType
 * with ads between them, a footer and a trailing ad. Refresh and paging calls merge new videos
 * into the region items held in regionLiveData and then rebuild with onInit, so a merge only has
 * effect once that LiveData holds a value. Item types are ViewItemType ordinals.
 */
package com.prirovio.o147.base.fragment;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.module.ConfigBtn;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.home.bean.RegionBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.video.bean.VideoListBean;

import androidx.collection.ArrayMap;

import app.data.PageRepository;
import app.data.RegionItem;
import app.data.RegionPage;
import app.net.result.MapListViewModel;
import app.net.ApiResponse;
import app.home.data.HomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public abstract class BaseHomeAndHotViewModel extends MapListViewModel {
    /**
     * Regions that still have more pages, keyed by channel id as a string. onInit adds entries,
     * and loadRegion with force set serializes the whole map for a refresh request. Nothing in
     * this class removes entries.
     */
    public ArrayMap<String, RegionPage> regionPageCache = new ArrayMap<>();
    public HomeViewModel repository;
    public LiveData<ApiResponse<BannerBean>> bannerLiveData;
    public LiveData<ApiResponse<RegionBean>> regionLiveData;
    public LiveData<ApiResponse<ChannelBean>> channelLiveData;
    public LiveData<ApiResponse<RegionRefreshDatas>> regionRefreshLiveData;
    public LiveData<ApiResponse<VideoListBean>> videoListLiveData;
    /**
     * When set, banners come from this parent: getBannerLiveData and getParentBannerLiveData walk
     * up the chain to the model that has no parent.
     */
    public BaseHomeAndHotViewModel parentModel;
    public int channelId;
    public int extraId;
    public boolean loaded = false;
    public int itemCount;
    public List<ChannelBean.ItemBean> channels = new ArrayList<>();
    public int tabIndex;
    /**
     * Set by onInit only when the last region uses page style two; it is not reset between
     * rebuilds.
     */
    public Pair<String, RegionPage> lastRegionPage;

    public abstract List<ConfigBtn> getConfigButtons(int type);

    public abstract int getPageSize();

    public abstract boolean hasBanner();

    public abstract void onRefresh();

    /**
     * channels is replaced each time the response carries data; otherwise the previous list stays.
     */
    public void loadChannels() {
        channelLiveData = repository.getChannels(getPageSize());
        channelLiveData.observe(getOwner(), channelBeanApiResponse -> {
            if (channelLiveData != null) {
                ApiResponse<ChannelBean> res = channelLiveData.getValue();
                if (res != null && res.data != null) {
                    channels = res.data.items;
                }
            }
        });


    }

    public LiveData<ApiResponse<RegionBean>> getRegionLiveData() {
        return regionLiveData;
    }

    public LiveData<ApiResponse<ChannelBean>> getChannelLiveData() {
        return channelLiveData;
    }

    public LiveData<ApiResponse<RegionRefreshDatas>> getRegionRefreshLiveData() {
        return regionRefreshLiveData;
    }

    /**
     * With a parent, the call is passed up the chain, so only the root calls
     * repository.getBanners; each model on the way stores the result in its own bannerLiveData.
     */
    public LiveData<ApiResponse<BannerBean>> getBannerLiveData() {
        if (parentModel != null) {
            bannerLiveData = parentModel.getBannerLiveData();
            return bannerLiveData;
        }
        bannerLiveData = repository.getBanners(getPageSize());
        return bannerLiveData;
    }

    /**
     * Returns the root model's bannerLiveData without starting a request, so it stays null until
     * getBannerLiveData has run.
     */
    public LiveData<ApiResponse<BannerBean>> getParentBannerLiveData() {
        if (parentModel != null) {
            return parentModel.getParentBannerLiveData();
        }
        return bannerLiveData;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Every rebuild starts from an empty list, so earlier items never pile up. The banner is
        // read from the root's current value, so one that has not yet arrived is absent until a
        // later rebuild.
        clearItems();
        if (hasBanner() && getParentBannerLiveData() != null) {
            ApiResponse<BannerBean> res = getParentBannerLiveData().getValue();
            if (res != null && res.data != null) {
                addItem(ViewItemType.HomeBanner.ordinal(), res.data);
            }

        }

        int i = 0;
        // onRegionsLoaded runs after the banner and before any region items, so whatever a
        // subclass adds there sits between them. i is declared outside the loop because the
        // page-style-two check compares it with the last index.
        onRegionsLoaded();
        if (regionLiveData != null) {
            ApiResponse<RegionBean> res = regionLiveData.getValue();
            if (res != null && res.data != null && res.data.items != null) {
                List<RegionBean.ItemBean> list = res.data.items;

                for (i = 0; i < list.size(); i++) {
                    RegionBean.ItemBean regionItemBean = list.get(i);
                    final RegionBean.ItemBean item = regionItemBean;
                    List<VideoBean> videos = item.videos;
                    if (videos == null || videos.size() == 0) {
                        continue;
                    }
                    // The cap applies only to this local list and the counts taken from it.
                    // addSmallItems and addBigItems read item.videos directly, so their ad rule
                    // still compares the full video count with pageSize.
                    if (videos.size() > 100) {
                        //最多显示100个
                        videos = videos.subList(0, 100);
                    }

                    if (item.isTitle > 0) {
                        // The header flag is true only when isMore > 0 and btnMorePlace is 2. In
                        // that case the footer below reports hasMore as 0, so only one of the two
                        // carries the isMore value.
                        RegionItem region = new RegionItem(item.sectionName, item.isMore > 0 && item.btnMorePlace == 2, item.channelId, item.sectionName);
                        addItem(ViewItemType.HomeHeader.ordinal(), region);
                    }
                    // start is the index of the region's first video row, taken after the header.
                    // Together with end, it gives the footer the range of rows it belongs to,
                    // including any ads placed between those rows.
                    int start = getItemCount();
                    if (item.showType == DataItemType.DataFiveItem.getValue()) {
                        //第一个单排,剩下双排
                        addBigItems(item, 0, 1, 0);
                        // pageOffset 1 makes the ad count continue after the big row. With five
                        // videos: one big row, then start 1 and count 4 give iEnd (4+1)/2 = 2, so
                        // rows (1,2) and (3,4).
                        addSmallItems(item, 1, videos.size() - 1, 1);

                    } else if (item.showType == DataItemType.DataMultipleSmallItem.getValue()) {
                        addItem(ViewItemType.HomeVideoItem3.ordinal(), videos.subList(0, videos.size()));

                    } else if (item.showType == DataItemType.DataSmallItem.getValue()) {
                        addSmallItems(item, 0, videos.size(), 0);

                    } else if (item.showType == DataItemType.DataBigItem.getValue()) {
                        addBigItems(item, 0, videos.size(), 0);

                    } else if (item.showType == DataItemType.DataFiveItem2.getValue()) {
                        // All videos but the last go in pairs, and the last becomes a big row. Its
                        // pageOffset (n-1)/2 - (n-1) removes the absolute index, so the ad count
                        // continues from the small rows. For 5 videos: rows (0,1) and (2,3), then
                        // video 4 as a big row counted as row 3.
                        addSmallItems(item, 0, videos.size() - 1, 0);
                        addBigItems(item, videos.size() - 1, 1, ((videos.size() - 1 + 0)) / 2 - (videos.size() - 1));
                    } else if (item.showType == DataItemType.DataOneBig2MultipleSmallItem.getValue()) {
                        //第一个单排,剩下的作为一组
                        addBigItems(item, 0, 1, 0);
                        addItem(ViewItemType.HomeVideoItem3.ordinal(), videos.subList(1, videos.size()));

                    } else if (item.showType == DataItemType.DataOneBig2MultipleSmallItem2.getValue()) {
                        //每step+1个里第一个单排,其余每step个一行
                        int step = item.getVisibleSubCount();
                        List<VideoBean> buffer = new ArrayList<>();
                        for (int j = 0; j < videos.size(); j++) {
                            VideoBean video = videos.get(j);
                            if (j == 0 || j % (step + 1) == 0) {
                                addItem(ViewItemType.HomeVideoItem.ordinal(), video);
                            } else {
                                buffer.add(video);
                                if (buffer.size() == step) {
                                    // A copy is added because buffer is cleared and reused for the
                                    // next row.
                                    addItem(ViewItemType.HomeVideoItem2.ordinal(), new ArrayList<>(buffer));
                                    buffer.clear();
                                }
                            }
                        }

                    }
                    // end is the last row index. If showType matched no branch, end is start - 1
                    // and the footer's range is empty.
                    int end = getItemCount() - 1;

                    // Regions with page style two are left out of this cache; only the last
                    // region, when it has that style, is kept, in lastRegionPage.
                    if (item.page.totalPage > 1 && !item.isPageStyleTwo()) {
                        //记录还有分页的分区
                        regionPageCache.put(String.valueOf(item.channelId), new RegionPage(String.valueOf(item.channelId), item.page, item.showNum));
                    }
                    if (item.isPageStyleTwo() && i == list.size() - 1) {
                        //最后一个分区
                        lastRegionPage = new Pair<>(String.valueOf(item.channelId), new RegionPage(String.valueOf(item.channelId), item.page, item.showNum));
                    }
                    if ((item.isMore > 0 || item.isChange > 0) ) {
                        int finalStart = start;
                        // The footer item is an anonymous HashMap subclass holding the region's
                        // name, id, layout, page size, page info, its row range from start to end,
                        // and its more and change flags.
                        addItem(ViewItemType.HomeFooter.ordinal(),
                                new HashMap<String, Object>() {{
                                    put("regionName", item.sectionName);
                                    put("regionId", item.channelId);
                                    put("displayType", item.showType);
                                    put("pageSize", item.showNum);
                                    put("pageInfo", item.page);
                                    put("start", finalStart);
                                    put("end", end);
                                    put("hasMore", item.btnMorePlace == 2 ? 0 : item.isMore);
                                    put("haveChange", item.isChange);
                                }});
                    }
                    // Only the first entry of bannerList is shown, placed after the footer.
                    if(item.bannerList != null && item.bannerList.size()>0) {
                        addItem(ViewItemType.HomeAd.ordinal(), item.bannerList.get(0));
                    }
                }



            }
        }

        // A rebuild that yields no items sends no change notification.
        if (getItemCount()> 0) {
            notifyItemsChanged();
        }
    }

    /**
     * With force set, the cached paging state of every entry in regionPageCache is sent, and the
     * replies are merged through dispatchRegionRefresh. Otherwise the regions are fetched fresh
     * and each reply rebuilds the list. Both paths replace the stored LiveData and attach a new
     * observer on every call.
     */
    public void loadRegion(boolean force, int pageSize) {
        if (force) {
            String data = PageRepository.INSTANCE.toPageJson(regionPageCache);
            regionRefreshLiveData = PageRepository.INSTANCE.loadRefresh(data);
            regionRefreshLiveData.observe(getOwner(), regionRefreshDatasApiResponse -> {
                dispatchRegionRefresh(regionRefreshDatasApiResponse);
            });
        } else {
            regionLiveData = repository.getRegions(pageSize);
            regionLiveData.observe(getOwner(), regionBeanApiResponse -> {
                onInit();
            });
        }
    }

    public abstract void onRegionsLoaded();

    public void loadVideoList(int cid, int page, int pageSize) {
        // The reply's videos go through mergeRegionData: a page of the same size replaces the
        // region's videos, and a page of another size is put in front while the old count is kept.
        // A code other than 0 leaves the list unchanged.
        videoListLiveData = repository.getVideoList(cid, 1, page, pageSize);
        videoListLiveData.observe(getOwner(), videoListBeanApiResponse -> {
            if (videoListBeanApiResponse != null && videoListBeanApiResponse.code == 0 && videoListBeanApiResponse.data != null && videoListBeanApiResponse.data.videoList != null) {

                mergeRegionData(new RegionRefreshData(String.valueOf(cid), videoListBeanApiResponse.data.page, videoListBeanApiResponse.data.videoList));
                onInit();

            }
        });
    }

    /**
     * Unlike mergeRegionData, this puts the new videos in front without trimming, so 6 videos plus
     * 4 new ones give 10. Only the first region with a matching channel id is changed, and the
     * list is rebuilt only when one matched.
     */
    public void onRegionRefreshed(RegionRefreshData it) {
        boolean found = false;

        if (regionLiveData != null) {
            ApiResponse<RegionBean> res = regionLiveData.getValue();
            if (res != null && res.data != null && res.data.items != null) {
                List<RegionBean.ItemBean> list = res.data.items;
                for (RegionBean.ItemBean regionItemBean : list) {
                    if (TextUtils.equals(it.getCid(), String.valueOf(regionItemBean.channelId))) {
                        found = true;
                        regionItemBean.page = it.getPage();
                        //新数据在前,原数据在后
                        List<VideoBean> currentDatas = regionItemBean.videos;
                        List<VideoBean> newDatas = it.getList();
                        List<VideoBean> combineDatas = new ArrayList<>(newDatas);
                        combineDatas.addAll(currentDatas);
                        regionItemBean.videos = combineDatas;

                        break;

                    }
                }
            }
        }
        if (found) {
            onInit();

        }
    }

    /**
     * Changes the stored region in place and does not rebuild; callers run onInit afterwards.
     * Example: 6 current and 4 new videos give the 4 new ones followed by the first 2 old ones, 6
     * in all, while 6 and 6 are replaced outright. When newDatas is null and the current list is
     * not, only page changes.
     */
    public final void mergeRegionData(RegionRefreshData it) {

        if (regionLiveData != null) {
            ApiResponse<RegionBean> res = regionLiveData.getValue();
            if (res != null && res.data != null && res.data.items != null) {
                List<RegionBean.ItemBean> list = res.data.items;
                for (RegionBean.ItemBean regionItemBean : list) {
                    if (TextUtils.equals(it.getCid(), String.valueOf(regionItemBean.channelId))) {
                        regionItemBean.page = it.getPage();
                        List<VideoBean> currentDatas = regionItemBean.videos;
                        List<VideoBean> newDatas = it.getList();
                        if (currentDatas != null && newDatas != null && currentDatas.size() == newDatas.size()) {// 直接替换
                            regionItemBean.videos = new ArrayList<>(newDatas);
                        } else if (currentDatas == null) {
                            regionItemBean.videos = newDatas == null ? null : new ArrayList<>(newDatas);
                        } else if (newDatas != null) {
                            //新数据在前,保持原来的数量
                            List<VideoBean> data = new ArrayList<>(newDatas);
                            data.addAll(currentDatas);
                            // Arrays.asList returns a fixed-size list, so later code must replace
                            // this list rather than add to it.
                            regionItemBean.videos = Arrays.asList(data.subList(0, currentDatas.size()).toArray(new VideoBean[currentDatas.size()]));
                        }

                        break;

                    }
                }
            }
        }

    }

    public final void dispatchRegionRefresh(ApiResponse<RegionRefreshDatas> it) {
        RegionRefreshDatas datas = it.data;
        // A code of -1 or missing data skips the reply. All entries are merged first, and the list
        // is rebuilt once at the end.
        if (it.code != -1 && datas != null) {
            List<RegionRefreshData> list = datas.getItems();
            if (list != null && !list.isEmpty()) {
                for (RegionRefreshData item : list) {
                    mergeRegionData(item);
                }
                onInit();
            }
        }
    }

    /**
     * Adds two-video rows from item.videos beginning at index start. The row count is (count +
     * 1) / 2, so start 0 and count 4 give rows (0,1) and (2,3), and count 3 gives rows (0,1) and
     * (2). A row holds one video when its second index is past the end.
     */
    public final void addSmallItems(RegionBean.ItemBean item, int start, int count, int pageOffset) {
        // Ad placement comes from AppInfo: retryCount is the number of rows between ads, and
        // pageSize is the video count a region must exceed before any ad appears.
        AppInfo info = AppInfo.getInstance();
        int repeatInterval = info.retryCount;
        int iEnd = (count + 1) / 2;
        int pageSize = info.pageSize;
        List<VideoBean> videos = item.videos;

        List<AdBean> bannerList = item.innerBannerList;
        int bannerIndex = 0;

        for (int i = 0; i < iEnd; i++) {
            List<VideoBean> buffer = new ArrayList<>();
            // If both indices are past the end of the list, an empty row is still added.
            int xPos = start + i * 2;
            if (xPos < videos.size()) {
                VideoBean video = videos.get(xPos);
                video.lastPosition = item.channelId;
                buffer.add(video);
            }
            if (xPos + 1 < videos.size()) {
                VideoBean video = videos.get(xPos + 1);
                video.lastPosition = item.channelId;
                buffer.add(video);
            }
            //视频数超过pageSize时,每repeatInterval行插入一个广告
            int c = (i + 1 + pageOffset);
            if (repeatInterval > 0 && pageSize > 0 && bannerList != null && bannerList.size() > 0 && videos.size() > pageSize &&
                    c % repeatInterval == 0) {

                int posBanner = bannerIndex % bannerList.size();

                AdBean banner = bannerList.get(posBanner);
                addItem(ViewItemType.HomeAd.ordinal(), banner);
                bannerIndex = posBanner + 1;
            }

            addItem(ViewItemType.HomeVideoItem2.ordinal(), buffer);
        }

    }

    public final void addBigItems(RegionBean.ItemBean item, int start, int count, int pageOffset) {
        AppInfo info = AppInfo.getInstance();
        // start and count index item.videos directly, and c uses that absolute index i, so callers
        // pass a pageOffset to make the ad count follow a different row number.
        int iEnd = start + count;
        int pageSize = info.pageSize;
        int repeatInterval = info.retryCount;
        List<VideoBean> videos = item.videos;

        List<AdBean> bannerList = item.innerBannerList;
        int bannerIndex = 0;

        for (int i = start; i < iEnd; i++) {
            // A null or empty list skips every index instead of failing on get.
            if(videos == null || videos.size() == 0) {
                continue;
            }
            VideoBean video = videos.get(i);
            video.lastPosition = item.channelId;
            addItem(ViewItemType.HomeVideoItem.ordinal(), video);
            int c = (i + 1 + pageOffset);

            //插入广告
            if (repeatInterval > 0 && pageSize > 0 && bannerList != null && bannerList.size() > 0 && videos.size() > pageSize &&
                    c % repeatInterval == 0) {

                int posBanner = bannerIndex % bannerList.size();
                AdBean banner = bannerList.get(posBanner);
                // Here the ad follows its video, whereas addSmallItems puts the ad before its row.
                addItem(ViewItemType.HomeAd.ordinal(), banner);
                bannerIndex = posBanner + 1;
            }
        }
    }


    /**
     * Each constant's ordinal is the item type passed to addItem, so adding or reordering
     * constants changes those numbers.
     */
    public enum ViewItemType {
        HomeBanner,
        HomeGrid,
        HomeHeader, //Region-header
        HomeFooter, //Region-footer
        HomeVideoItem,
        HomeVideoItem2,
        HomeAd,
        HotGrid,
        HomeVideoItem3,

    }


    /**
     * Each value is compared with a region's showType in onInit; a showType with no matching
     * constant adds no video rows.
     */
    public enum DataItemType {
        DataSmallItem(1), //双排
        DataBigItem(2), //单排
        DataFiveItem(3),
        DataFiveItem2(4),
        DataMultipleSmallItem(5),
        DataOneBig2MultipleSmallItem(6),
        DataOneBig2MultipleSmallItem2(7),
        ;
        public final int value;

        DataItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
