package unnamed;

import android.content.Intent;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.base.common.ImageZoomActivity;

class ImageClickListener implements View.OnClickListener
{
  final ImageCollectionItemFragment fragment;
  
  ImageClickListener(ImageCollectionItemFragment paramImageCollectionItemFragment)
  {
    this.fragment = paramImageCollectionItemFragment;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.fragment.getActivity(), ImageZoomActivity.class);
    localIntent.putExtra("", this.fragment.imageCollection.getImgPath());
    this.fragment.startActivity(localIntent);
  }
}
