/*
 * Lets the user pick a product industry and returns its id and name to the caller. The industry
 * tree comes from AppState's configJson, which is parsed at once if present and otherwise
 * requested from ProductTypeRequest and parsed when onDataUpdated reports code 0. Parsing fills
 * static lists that the list fragments in this package can read, and an IndustryListFragment
 * tagged "one" shows the top-level names. The right button returns the title view's text and tag
 * as the choice. The left button steps back through the fragment back stack before closing the
 * activity.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.fasterxml.jackson.databind.JsonNode;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataListener;

/**
 * 选择一个产品行业
 */
public class IndustryListSelectedActivity extends MyActivity implements DataListener{
    private ProductTypeRequest presenter;

    /**
     * These lists are static, so they outlive any one activity and are shared with other classes
     * in the package; parseIndustries clears them before refilling. Entry i of subIndustryList
     * holds the second-level entries of entry i of industryList.
     */
    static List<Map<String, String>> industryList = new ArrayList<Map<String, String>>();
    private static ArrayList<String> industryNames = new ArrayList<String>();

    static List<List<Map<String, String>>> subIndustryList = new ArrayList<List<Map<String, String>>>();
    static ArrayList<String> subIndustryNames = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.activity_fragment);

        presenter = new ProductTypeRequest(this);
        // With a cached config the names are filled before the fragment is built; otherwise the
        // fragment starts with an empty list.
        if (AppState.getInstance().configJson != null) {
            parseIndustries(AppState.getInstance().configJson);
        }
        else {
            presenter.requestProductTypes();
        }

        // The fragment gets the same industryNames list object, which parseIndustries clears and
        // refills rather than replacing.
        IndustryListFragment fragment = IndustryListFragment.newInstance(0, industryNames,
                "one");
        fragment.setFragmentManager(getSupportFragmentManager());

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The tag "one" is how onDataUpdated finds this fragment again.
        ft.replace(ViewIds.fragment, fragment, "one");
        ft.commit();
    }

    private void parseIndustries(JsonNode configJson) {
        industryList.clear();
        industryNames.clear();
        subIndustryList.clear();
        subIndustryNames.clear();

        // Jackson's findValue returns the first "dataList" field found anywhere in the tree; if it
        // is missing or empty, all lists stay empty.
        JsonNode jsonList = configJson.findValue("dataList");
        if (jsonList != null && jsonList.size() > 0) {
            for (int i = 0; i < jsonList.size() ; i++) {
                JsonNode jsonNode = jsonList.get(i);
                Map<String, String> map = new HashMap<String, String>();
                // For example, a dataList of [{id:1, name:"A", second:[{id:11, name:"A1"}]}] gives
                // industryList [{id:"1", name:"A"}], industryNames ["A"] and subIndustryList
                // [[{id:"11", name:"A1"}]].
                map.put("id", jsonNode.get("id").asText());
                map.put("name", jsonNode.get("name").asText());
                industryList.add(map);
                industryNames.add(jsonNode.get("name").asText());

                // Each industry's sub-types come from the first "second" field found within that
                // entry.
                JsonNode subTypes = jsonNode.findValue("second");
                List<Map<String, String>> subList = new ArrayList<Map<String, String>>();
                for (int j = 0; j < subTypes.size(); j++) {
                    JsonNode subNode = subTypes.get(j);
                    Map<String, String> subapap = new HashMap<String, String>();
                    subapap.put("id", subNode.get("id").asText());
                    subapap.put("name", subNode.get("name").asText());
                    subList.add(subapap);
                }
                // One sublist is added per industry, even an empty one, so the indices of the two
                // lists stay aligned.
                subIndustryList.add(subList);
            }
        }
    }

    @Override
    public void onDataUpdated(int requestCode) {
        // Only code 0 rebuilds the lists from configJson and refreshes the list; other codes are
        // ignored.
        switch (requestCode) {
            case 0:
                parseIndustries(AppState.getInstance().configJson);
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("one");
                // The instanceof test also skips the refresh when no fragment with tag "one" is
                // found.
                if (fragment instanceof IndustryListFragment) {
                    IndustryListFragment listFragment = (IndustryListFragment) fragment;
                    listFragment.setListShown(true);
                    ((ArrayAdapter)listFragment.getListAdapter()).notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError2(String message) {
    }


    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops one fragment level at a time; only with an empty back stack does it
                // finish, and then no result is set, so the caller receives RESULT_CANCELED.
                if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                    getSupportFragmentManager().popBackStack();
                }
                else {
                    finish();
                }
            }
        });
        return true;
    }

    @Override
    protected boolean isRightButtonShown(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is read from the title view, with its text as the name and its tag as
                // the id. Whatever selects an item must therefore set both on the title.
                String name = IndustryListSelectedActivity.this.getTitleView().getText().toString();
                String id = (String) IndustryListSelectedActivity.this.getTitleView().getTag();
                Intent intent=new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);

                intent.putExtras(bundle);
                // The caller receives the choice as the "id" and "name" extras together with
                // RESULT_OK.
                IndustryListSelectedActivity.this.setResult(Activity.RESULT_OK, intent);
                IndustryListSelectedActivity.this.finish();
            }
        });
        return true;
    }
}
