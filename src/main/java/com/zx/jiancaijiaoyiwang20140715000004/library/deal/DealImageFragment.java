/*
 * Builds one full-size image page for a deal pager and, on tap, opens either the supply or the buy
 * detail screen for that deal, chosen by the type string. newInstance stores the deal and type
 * both in fields and in the argument bundle, and onCreateView reads them back from the bundle, so
 * the values survive the framework recreating the fragment, which loses plain fields.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DealImg;

import unnamed.ActivityTransition;

public class DealImageFragment extends Fragment {

    private Context context;
    DealImg dealImg;
    String type;

    /**
     * Use this factory instead of the constructor, because onCreateView depends on the bundle it
     * fills; the context stored here is replaced by getActivity() once the view is created.
     */
    public static DealImageFragment newInstance(Context context, DealImg dealImg, String type) {
        DealImageFragment f = new DealImageFragment();
        f.context = context;
        f.dealImg = dealImg;
        f.type = type;
        Bundle args = new Bundle();
        args.putSerializable("dealImg", dealImg);
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        context = getActivity();
        // Reading from the arguments rather than the fields keeps the page correct after a
        // restore; putSerializable requires DealImg to be Serializable.
        dealImg = (DealImg) getArguments().getSerializable("dealImg");
        type = getArguments().getString("type");

        ImageView imageView = new ImageView(context);
        com.beanu.arad.a.d.a(dealImg.getAdvImg() + "", imageView, DrawableRes.icon_default);
        // FIT_XY stretches the image to fill the view in both directions, ignoring its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty type makes taps do nothing, so the image is effectively not
                // clickable.
                if ((type == null) || type.equals("")) {
                    return;
                }
                // Only the exact value "0" goes to the supply screen; any other non-empty value,
                // such as "1", goes to the buy screen.
                if (type.equals("0")) { // 供应
                    Intent intent = new Intent(getActivity(), DealSupplyDetailActivity.class);
                    intent.putExtra("", dealImg.getId());
                    startActivity(intent);
                    ActivityTransition.openTransition(getActivity());
                }
                else { // 求购
                    Intent intent = new Intent(getActivity(), DealBuyDetailActivity.class);
                    intent.putExtra("id", dealImg.getId());
                    startActivity(intent);
                    ActivityTransition.openTransition(getActivity());
                }
            }
        });

        return imageView;
    }
}
