/*
 * Hosts the review list for one piece of content: the id and type come from the launching intent
 * and go to a TypeListFragment added under the tag "reviewlist". The right button opens
 * WriteReviewActivity with the same id and type for a result, and every activity result is
 * forwarded to that fragment so it receives the outcome of the write screen.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;

public class ReviewActivity extends MyActivity {
    String contentId;
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.review_activity);

        contentId = getIntent().getStringExtra("");
        type = getIntent().getStringExtra("type");
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            TypeListFragment listFragment = TypeListFragment.newInstance(contentId, type);
            getSupportFragmentManager().beginTransaction().add(ViewIds.news_review_content_fragment, listFragment, "reviewlist").commit();
        }
    }

    @Override
    protected boolean isRightButtonShown(Button rightButton) {
        rightButton.setText("");
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReviewActivity.this, WriteReviewActivity.class);
                intent.putExtra("", contentId);
                intent.putExtra("type", type);
                startActivityForResult(intent, 0);
                ActivityTransition.openTransition(ReviewActivity.this);
            }
        });
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        // Looks the fragment up by the tag used in onCreate and passes the request and result
        // codes through unchanged.
        Fragment f = fm.findFragmentByTag("reviewlist");
        f.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        // Back goes through onBackPressed rather than finish, so it follows the normal back
        // behaviour.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

}
