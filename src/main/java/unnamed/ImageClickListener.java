/*
 * Opens ImageZoomActivity for the tapped page, passing the image path that it reads from the
 * fragment's imageCollection at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.base.common.ImageZoomActivity;

class ImageClickListener implements View.OnClickListener
{
  final ImageCollectionItemFragment fragment;
  
  ImageClickListener(ImageCollectionItemFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent(this.fragment.getActivity(), ImageZoomActivity.class);
    intent.putExtra("", this.fragment.imageCollection.getImgPath());
    this.fragment.startActivity(intent);
  }
}
