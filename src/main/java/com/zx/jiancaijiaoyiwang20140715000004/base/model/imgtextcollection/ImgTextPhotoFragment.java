/*
 * Shows one image of an image set or image-text item in a zoomable PhotoView. newInstance keeps
 * the ImageCollection both in a field and as a Serializable argument; onCreateView takes it back
 * from the arguments, so the page still has its data when the fragment is recreated and the fields
 * start empty.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.imgtextcollection;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview.PhotoView;
import com.zx.jiancaijiaoyiwang20140715000004.base.widget.photoview.PhotoViewAttacher;
import com.zx.jiancaijiaoyiwang20140715000004.entity.ImageCollection;

/**
 * 图文和图集详情fragment
 */
public class ImgTextPhotoFragment extends Fragment {


    /** 图片信息 */
    private ImageCollection imageCollection;
    /**
     * Set by newInstance but replaced by the hosting activity in onCreateView before any use.
     */
    private Context context;


    /** 创建fragment */
    public static ImgTextPhotoFragment newInstance(Context context, ImageCollection imageCollection) {
        ImgTextPhotoFragment fragmentFirst = new ImgTextPhotoFragment();
        fragmentFirst.imageCollection = imageCollection;
        fragmentFirst.context = context;
        Bundle args = new Bundle();
        args.putSerializable("imageCollection", imageCollection);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The collection is read from the arguments, not the field, since only the arguments
        // survive recreation.
        imageCollection = (ImageCollection) getArguments().getSerializable("imageCollection");
        View view = LayoutInflater.from(context).inflate(LayoutRes.imgtextcollection_pager_fragment, null);
        PhotoView photo = (PhotoView) view.findViewById(ViewIds.imgtext_img);
        // The attacher is attached to the PhotoView before the image is requested, and update()
        // afterwards.
        PhotoViewAttacher attacher = new PhotoViewAttacher(photo);

        // Concatenating with "" gives a String even when the path is null, in which case it
        // becomes "null".
        com.beanu.arad.a.d.a("" + imageCollection.getImgPath(), photo, DrawableRes.icon_default);

        attacher.update();
        return view;
    }
}
