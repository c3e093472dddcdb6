/*
 * Two-level list picker for industry categories. Each instance shows the string list passed in its
 * arguments. A "one" instance reads the clicked category from static lists on
 * IndustryListSelectedActivity, refills the shared subIndustryNames with that category's child
 * names, and replaces itself with a "two" instance on the back stack. A "two" instance returns the
 * chosen child's id and name as the activity's OK result and finishes the activity.
 * setFragmentManager must be called on a "one" instance before any click, because the replace
 * transaction runs through that manager.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.SimpleActionBarFragment;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ToastUtil;

/*
 * 所属行业分类列表
 */
public class IndustryListFragment extends SimpleActionBarFragment {
	private FragmentManager fragmentManager;
	/**
	 * name and code hold the name and id of the last clicked entry.
	 */
	String name = "";
	String code = "";

	/**
	 * parentId is the first-level row that was clicked, and flag decides which branch
	 * onListItemClick takes.
	 */
	static IndustryListFragment newInstance(int parentId, ArrayList<String> subData, String indexStr) {
		IndustryListFragment fragment = new IndustryListFragment();
		Bundle args = new Bundle();
		args.putStringArrayList("data", subData);
		args.putString("flag", indexStr);
		args.putInt("parentId", parentId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, getArguments().getStringArrayList("data")));
		// setListShown(false) hides the list area when the argument list is empty.
		if (getArguments().getStringArrayList("data").size() == 0) {
			setListShown(false);// 没有数据时清除
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		// The row position indexes industryList and subIndustryList in parallel. Tapping row 2
		// takes name and id from industryList[2] and the children from subIndustryList[2].
		if (getArguments().getString("flag").equals("one")) {
			name = IndustryListSelectedActivity.industryList.get(position).get("name");
			code = IndustryListSelectedActivity.industryList.get(position).get("id");

			// The shared list is cleared first so the next level lists only the clicked category's
			// children, not those left from an earlier tap.
			IndustryListSelectedActivity.subIndustryNames.clear();
			for (Map<String, String> map : IndustryListSelectedActivity.subIndustryList.get(position)) {
				IndustryListSelectedActivity.subIndustryNames.add(map.get("name"));
			}
			
			// A category with no children shows a toast and stays on this level.
			if (IndustryListSelectedActivity.subIndustryNames.size() == 0) {
				ToastUtil.show(getActivity(), "此分类无数据");
				return;
			}
			
			// position becomes parentId so the second level can find its rows through
			// subIndustryList.get(parentId).
			IndustryListFragment fragment = IndustryListFragment.newInstance(position, IndustryListSelectedActivity.subIndustryNames, "two");
			fragment.setFragmentManager(fragmentManager);
			// 装载新的fragment
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// Because the transaction is added to the back stack, Back returns to the first level.
			transaction.replace(ViewIds.fragment, fragment, "two");
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			// 添加到回退栈
			transaction.addToBackStack(null);

			// 提交
			transaction.commit();
		}
		else if (getArguments().getString("flag").equals("two")) {
			int parentId = getArguments().getInt("parentId");
			
			name = IndustryListSelectedActivity.subIndustryList.get(parentId).get(position).get("name");
			code = IndustryListSelectedActivity.subIndustryList.get(parentId).get(position).get("id");
			
			Intent intent = new Intent();
			Bundle b = new Bundle();
			// The result bundle carries the id and name from the same map the fields were read
			// from.
			Map<String, String> map = IndustryListSelectedActivity.subIndustryList.get(parentId).get(position);
			b.putString("", map.get("id"));
			b.putString("name", map.get("name"));
			intent.putExtras(b);
			getActivity().setResult(Activity.RESULT_OK, intent);
			getActivity().finish();
		}
	}

	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

}
