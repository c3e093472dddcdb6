/*
 * One page of the featured-video pager: a stretched image that opens VideoPlayActivity for its
 * video when tapped. newInstance stores the VideoItem in the arguments bundle, and onCreateView
 * reads it back from there. This lets the item survive when the system recreates the fragment,
 * which loses the fields that newInstance set directly.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.entity.VideoItem;

public class VideoImageFragment extends Fragment{

    private Context context;

    public static VideoImageFragment newInstance(Context context, VideoItem item){
        VideoImageFragment newInstance = new VideoImageFragment();
        newInstance.context  = context;
        newInstance.item = item;
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        newInstance.setArguments(args);
        return newInstance;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reread from the activity and the arguments rather than taken from the newInstance
        // fields, which are empty after the fragment is recreated.
        context = getActivity();
        item = (VideoItem) getArguments().getSerializable("item");

        ImageView ivHeader = new ImageView(context);

        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), VideoPlayActivity.class);
                intent.putExtra("videoId", item.getId());
                startActivity(intent);
            }
        });
        // String concatenation turns a null image path into the text "null" instead of passing
        // null; DrawableRes.icon_default is passed along with it.
        com.beanu.arad.a.d.a("" + item.getImgPath(), ivHeader, DrawableRes.icon_default);
        // FIT_XY stretches the image to fill the page whatever its aspect ratio.
        ivHeader.setScaleType(ImageView.ScaleType.FIT_XY);


        return ivHeader;
    }

    VideoItem item;
}
