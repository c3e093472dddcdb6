/*
 * A fragment showing one image from a URL. newInstance stores the URL in the arguments, and
 * onCreateView reads it back and puts it into an ImageView stretched to fill.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;

/** One picture of the enterprise detail's image pager. */
public class EnterpriseImageFragment extends Fragment {
    private Context context;
    String imageUrl;

    public static EnterpriseImageFragment newInstance(Context context, String imageUrl) {
        EnterpriseImageFragment f = new EnterpriseImageFragment();
        // These fields are set at once, but they are lost if the system recreates the fragment
        // through its empty constructor. The arguments survive, which is why onCreateView resets
        // both values from the activity and the arguments.
        f.context = context;
        f.imageUrl = imageUrl;
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        context = getActivity();
        imageUrl = getArguments().getString("imageUrl");
        ImageView imageView = new ImageView(context);
        // Appending an empty string passes a non-null String even for a null URL, which becomes
        // the text "null".
        com.beanu.arad.a.d.a(imageUrl + "", imageView, DrawableRes.icon_default);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
