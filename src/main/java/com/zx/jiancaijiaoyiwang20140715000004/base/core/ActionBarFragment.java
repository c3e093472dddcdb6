/*
 * Sets up the host activity's custom action bar from a fragment once its activity is created. It
 * fills the title and hides buttons according to three abstract hooks that subclasses implement.
 * Setup runs only for a top-level fragment hosted in a MyActivity whose own getTitleText returns
 * null. Nested fragments, and activities that define their own title, leave the bar alone.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beanu.arad.base.BaseActivity;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

public abstract class ActionBarFragment extends com.beanu.arad.base.d {

    /**
     * Filled only inside the setup branch of onActivityCreated; they stay null for nested
     * fragments or other hosts.
     */
    private TextView titleView;
    private Button leftButton, rightButton;

    @Override
    @SuppressLint("InlinedApi")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();

        // All three conditions must hold. A child fragment, a host that is not a MyActivity (the
        // casts below need it), or a host with its own title text each skip the whole setup.
        if ((getParentFragment() == null //当父Fragment为空时，表明当前的Fragment是父Fragment，才需要设置ActionBar
                && activity instanceof MyActivity
                && ((MyActivity) activity).getTitleText() == null)) {

            ((MyActivity) activity).getSupportActionBar().setCustomView(LayoutRes.actionbar);
            ((MyActivity) activity).getSupportActionBar().setDisplayShowCustomEnabled(true);

            // android.R.id.home exists from API level 11; older devices use the app's own home id.
            // In both cases the parent of the home view is hidden, so only the custom view shows.
            int v = Build.VERSION.SDK_INT;
            int id;
            if (v >= 11) {
                id = android.R.id.home;
            } else {
                id = ViewIds.home;
            }
            ((View) activity.findViewById(id).getParent()).setVisibility(View.GONE);

            View actionBarView = ((BaseActivity)activity).getSupportActionBar().getCustomView();
            titleView = (TextView) actionBarView.findViewById(ViewIds.actionbar_title);
            leftButton = (Button) actionBarView.findViewById(ViewIds.actionbar_leftbtn);
            rightButton = (Button) actionBarView.findViewById(ViewIds.actionbar_rightbtn);

            // getTitleText may return null, as SimpleActionBarFragment's does, which leaves the
            // title empty.
            titleView.setText(getTitleText());
            // The left button stays visible if either the activity or this fragment asks for it;
            // it is hidden only when both return false. The activity's protected hook is reachable
            // here because both classes share a package.
            if (!((MyActivity) activity).isLeftButtonShown(leftButton)
                    && !isLeftButtonShown(leftButton)) {
                leftButton.setVisibility(View.GONE);
            }

            // The right button follows this fragment alone. Buttons are only ever hidden here,
            // never made visible again.
            if (!isRightButtonShown(rightButton)) {
                rightButton.setVisibility(View.GONE);
            }

        }
    }

    protected abstract String getTitleText();

    protected abstract boolean isLeftButtonShown(Button button);

    protected abstract boolean isRightButtonShown(Button button);
}
