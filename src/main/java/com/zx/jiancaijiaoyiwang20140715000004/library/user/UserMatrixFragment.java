/*
 * Shows, in a single ImageView, the matrix image of the user held by AppState, set when the
 * fragment's view is created.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

public class UserMatrixFragment extends ViewPagerTouchFragment {

    private ImageView matrixView;

    public static UserMatrixFragment newInstance() {
        return new UserMatrixFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment as adding items to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.user_information_matrix, container, false);
        matrixView = (ImageView) view.findViewById(ViewIds.user_information_pic_matrix);
        // The value is read from AppState each time the view is created, so a later change shows
        // only when the view is built again. It is passed as a string, along with matrixView and a
        // default drawable.
        com.beanu.arad.a.d.a("" + AppState.getInstance().user.getMatrix(), matrixView, DrawableRes.icon_default);
        return view;
    }
}
