/*
 * Home tab page built on BaseHomeAndHotFragmentKt, backed by HomeViewModel2. It appends a topic
 * page after the loaded tabs, shows the search entry and displays a top ad banner. initTitle
 * observes the view model's top ads: each non-null ad is reported for tracking, its signed image
 * is loaded into the top ad view, and a click opens the banner. The ad is then requested with
 * loadTopAd.
 */
package com.prirovio.o147.module.home;

import android.view.View;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.request.RequestOptions;

import com.prirovio.o147.base.fragment.BaseHomeAndHotFragmentKt;
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel;
import com.prirovio.o147.module.AdBanner;
import com.prirovio.o147.module.mine.topic.NewTopicFragment;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;
import app.api.ImageLoaderKt;
import app.home.data.HomeViewModel2;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeFragment extends BaseHomeAndHotFragmentKt {
    public static final Factory factory = new Factory(null);

    @Override
    public BaseHomeAndHotViewModel createViewModel() {
        // Taken from this fragment's own ViewModelProvider with the default factory, so it is
        // created without arguments.
        return new ViewModelProvider(this).get(HomeViewModel2.class);
    }

    @Override
    public String getIndexKey() {
        return "index";
    }

    @Override
    public void addHomePage() {
        // The topic page is added only when tabs already exist. Its title and fragment are added
        // together so the two lists stay aligned by index.
        if (!this.titles.isEmpty() && !this.fragments.isEmpty()) {
            this.titles.add("专题");
            this.fragments.add(NewTopicFragment.Companion.newInstance("专题", R.id.nav_home));
        }
    }

    @Override
    public void onResult(boolean atTop, int dy) {
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setSearchVisible(true);
        ImageView topAdView = (ImageView) findViewById2(R.id.iv_top_ad);
        BaseHomeAndHotViewModel viewModel = this.viewModel;
        if (viewModel instanceof HomeViewModel2) {
            HomeViewModel2 homeViewModel = (HomeViewModel2) viewModel;
            homeViewModel.getTopAds().observe(getViewLifecycleOwner(), new Observer<AdBanner>() {
                @Override
                public final void onChanged(AdBanner ad) {
                    // A null ad leaves the view as it was, including any earlier image and click
                    // listener.
                    if (ad != null) {
                        ReportUtils.INSTANCE.track(AdTrack.Companion.fromBannerShow(ad));
                        ImageView adView = topAdView;
                        ImageLoaderKt.load(adView, NetUtils.signUrl(ad.getImg()), new RequestOptions(), null);
                        topAdView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View it) {
                                AppContextHolder.INSTANCE.getViewModel().openBanner(HomeFragment.this.requireActivity(), ad);
                            }
                        });
                    }
                }
            });
            // Starts the top ad request; its result reaches the observer registered above.
            homeViewModel.loadTopAd();
        }
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Delegates to the no-argument constructor; the marker value is not used.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only titleNameColor is stored in the arguments, under "param_extra-1"; the other two
         * parameters are not read. pageName is always set to "100".
         */
        public final HomeFragment newInstance(String titleNameColor, String tabAreaColor, String itemBackgroundColor) {
            HomeFragment fragment = new HomeFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("param_extra-1", titleNameColor)));
            fragment.pageName = "100";
            return fragment;
        }
    }
}
