package com.prirovio.o147.module.game;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.app.fragment.ImmersionFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.shu3743.way374317ac.lubei.R;

import app.game.viewmodel.ImageLoadListener;
import app.ui.game.gallery.ImageGalleryAdapter;
import e.j.a.a.b.a.f_2;
import e.j.a.a.b.c.g_2;

public class GameFragment extends ImmersionFragment {

    public ImageGalleryAdapter adapter;
    public RecyclerView recyclerView;
    public f_2 refreshLayout;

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
        refreshLayout = (f_2) findViewById(R.id.tab_refresh_layout);
        refreshLayout.e(new MaterialHeader(getActivity()));
        refreshLayout.d(new g_2() {
            @Override
            public void a(f_2 refreshLayout) {
                refreshLayout.a(5000);
                bindAdapterListener();
            }
        });
        showLoading();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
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

    // After a pull-to-refresh, the next image load ends the refresh
    public final void bindAdapterListener() {

        adapter.setImageLoadListener(new ImageLoadListener() {
            @Override
            public void onLoadResult(boolean succeed) {
                refreshLayout.c();
            }
        });
    }
}
