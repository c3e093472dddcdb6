/*
 * A screen fragment whose view is a bare FrameLayout hosting one child fragment, an
 * EnterpriseListPage with recommend false. Its title comes from the nav_indexI string.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

/**
 * The enterprise contact module (the yellow pages): the member enterprises, each opening its
 * detail with phone, address and map.
 */
public class EnterpriseDetailScreen extends ViewPagerTouchFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());
        // The child transaction below uses this id to find the frame as its container.
        view.setId(ViewIds.fragment_container);
        // Only on first creation: after a restore, the child fragment manager puts the page back
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(ViewIds.fragment_container, EnterpriseListPage.newInstance(false)).commit();
        }
        return view;
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.nav_indexI);
    }
}
