/*
 * Lists image sets and image-text items in a list screen. onCreate starts loading through an
 * AtlasTextListLoader, onViewCreated builds an ImageCollectionAdapter over the loader's list, and
 * onDataUpdated refreshes that adapter when the result code is 0. Tapping a row opens
 * ImgTextViewPagerActivity at that row's position.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.SimpleActionBarFragment;

import unnamed.AtlasTextListLoader;
import unnamed.DataListener;
import unnamed.ImageCollectionAdapter;

/**
 * 图集和图文集合列表
 */
public class ImgTextListFragment extends SimpleActionBarFragment implements DataListener {

    private AtlasTextListLoader loader;
    private ImageCollectionAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader=new AtlasTextListLoader(this);
        // The load starts before the view exists; the adapter created in onViewCreated reads
        // whatever list the loader holds at that point.
        loader.loadAtlasTexts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter=new ImageCollectionAdapter(getActivity(),loader.getAtlasTexts());
        setListAdapter(adapter);
        // A null divider removes the lines between rows.
        getListView().setDivider(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Intent intent=new Intent(getActivity(), ImgTextViewPagerActivity.class);
        // The row position is passed on so the pager screen can open on the same item.
        intent.putExtra("position",position);
        startActivity(intent);
    }

    @Override
    public void onDataUpdated(int resultCode) {
        // Only code 0 refreshes the rows; other codes leave the list as it is.
        switch (resultCode) {
            case 0:
                adapter.setImages(loader.getAtlasTexts());
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError2(String errorMsg) {

    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.nav_indexS);
    }
}
