/*
 * Fragment showing an image gallery in a vertical list with pull-to-refresh. initView finds the
 * views, shows a loading state, and hides it when the adapter reports its first image load result.
 * A pull-to-refresh swaps that listener for one that finishes the refresh, then re-attaches the
 * adapter so the load runs again. Each refresh also gets a delayed finish after 5000 ms.
 */
package com.prirovio.o147.module.game;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.app.fragment.ImmersionFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.shu3743.way374317ac.lubei.R;

import app.game.viewmodel.ImageLoadListener;
import app.ui.game.gallery.ImageGalleryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class GameFragment extends ImmersionFragment {

    public ImageGalleryAdapter adapter;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;

    public GameFragment() {
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout = (RefreshLayout) findViewById2(R.id.tab_refresh_layout);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The delayed finish ends the refresh after 5000 ms even if no load result
                // arrives.
                refreshLayout.finishRefresh(5000);
                bindAdapterListener();
            }
        });
        // The loading state stays until the first onLoadResult, whether that load succeeded or
        // not.
        showLoading();
        recyclerView = (RecyclerView) findViewById2(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ImageGalleryAdapter();
        adapter.setImageLoadListener(new ImageLoadListener() {
            @Override
            public void onLoadResult(boolean succeed) {
                hideLoading();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initTitle() {
        super.initTitle();
    }

    // After a pull-to-refresh, the image loads again and that load ends the refresh
    public final void bindAdapterListener() {

        // Replaces the hideLoading listener, so after the first refresh, load results no longer
        // touch the loading state.
        adapter.setImageLoadListener(new ImageLoadListener() {
            @Override
            public void onLoadResult(boolean succeed) {
                // Runs on either outcome, so the refresh indicator stops on failure too.
                refreshLayout.finishRefresh();
            }
        });
        // Setting the adapter again clears the recycled holders, so a new holder starts the load
        recyclerView.setAdapter(adapter);
    }
}
