/*
 * Renders department rows for a paged list. PagedListAdapter decides the row count, the footer row
 * and the view types, and calls getItemView only for real items. getItemView fills a recycled row
 * through a DepartmentHolder cached in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.entity.DepartmentItem;

import java.util.List;

public class DepartmentAdapter extends PagedListAdapter<DepartmentItem> {

	/**
	 * getItemView reads rows from this list, but the base class counts rows from its own list, so
	 * both must refer to the same data or positions can run past this one.
	 */
	List<DepartmentItem> departments;
	private Context context;

	/**
	 * Replaces only this list and leaves the base class's items as they were.
	 */
	public void setDepartments(List<DepartmentItem> departments) {
		this.departments = departments;
	}

	public DepartmentAdapter(Context context, List<DepartmentItem> items,
			AdapterCallback loadState) {
		super(context, items, loadState);
		this.context = context;
		departments = items;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		DepartmentHolder holder = null;
		if (convertView == null) {
			holder = new DepartmentHolder();
			// Inflated without a parent, so the layout root's size attributes are not applied.
			convertView = LayoutInflater.from(context).inflate(
					LayoutRes.department_listitem, null);
			holder.icon = (ImageView) convertView
					.findViewById(ViewIds.department_list_item_icon);
			holder.company = (TextView) convertView
					.findViewById(ViewIds.department_list_item_company);
			holder.intro = (TextView) convertView
					.findViewById(ViewIds.department_list_item_intro);
			holder.range = (TextView) convertView
					.findViewById(ViewIds.department_list_item_range);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so the view lookups are skipped.
			holder = (DepartmentHolder) convertView.getTag();
		}
		DepartmentItem dep = departments.get(position);
		holder.company.setText(dep.getName());
		holder.intro.setText(dep.getCompanyIntro());
		holder.range.setText(dep.getAddress());
		// Concatenating with "" turns the image value into text, giving "null" when it is absent.
		com.beanu.arad.a.d.a(
				dep.getImg() + "", holder.icon, DrawableRes.icon_default);
		return convertView;
	}

}
