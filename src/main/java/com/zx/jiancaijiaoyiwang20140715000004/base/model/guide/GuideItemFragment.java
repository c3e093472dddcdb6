/*
 * One page of the guide: it shows an image read from the app's assets and, on the last page only,
 * a start button. newInstance stores the file name and a last-page flag in the fragment's
 * arguments, onCreate reads the name back, and onCreateView loads the bitmap and wires the button.
 * Pressing start calls two helper methods, opens MainActivity by class name and finishes the guide
 * activity.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.guide;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ActivityTransition;

/**
 * 加载图片的fragment
 */
public class GuideItemFragment extends Fragment{
	String fileName;

	/**
	 * Both values go into the arguments bundle rather than fields, so they are still there when
	 * the system recreates the fragment.
	 */
	public static GuideItemFragment newInstance(String fileName,boolean isLast){
		GuideItemFragment f = new GuideItemFragment();
		Bundle args = new Bundle();
		args.putString("fileName", fileName);
		args.putBoolean("lastOne", isLast);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments the name is "", which makes onCreateView skip the image.
		fileName = getArguments() != null ? getArguments().getString("fileName") : "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.guide_item, null);
		// Only the page created with isLast set to true gets the visible start button.
		if(this.getArguments().getBoolean("lastOne")){
			Button btnStart = (Button) view.findViewById(ViewIds.guide_item_start);
			btnStart.setVisibility(View.VISIBLE);
			btnStart.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//记录引导页已显示过
					com.beanu.arad.a.e.a("_pdee", false);
					com.beanu.arad.a.e.a();
					try {
						// MainActivity is looked up by its class name at run time; if that fails,
						// the exception is only printed and the guide stays open.
						Intent intent = new Intent(getActivity(),Class.forName("com.zx.jiancaijiaoyiwang20140715000004.MainActivity"));
						startActivity(intent);
						ActivityTransition.openTransition(getActivity());
						// Finishing the guide means back from MainActivity does not return to it.
						getActivity().finish();
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				}
			});
		}
		if(!fileName.equals("")){
			ImageView img = (ImageView) view.findViewById(ViewIds.guide_item_img);
			img.setImageBitmap(loadBitmap(fileName));
		}
		return view;
	}
	
	private Bitmap loadBitmap(String name){
		AssetManager am = getResources().getAssets();
		InputStream is = null;
		Bitmap bm = null;
		try {
			is = am.open("guide/"+name);
			bm = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			// On a read error the method returns null, and setImageBitmap(null) leaves the image
			// empty.
			e.printStackTrace();
		}
		return bm;
	}
}
