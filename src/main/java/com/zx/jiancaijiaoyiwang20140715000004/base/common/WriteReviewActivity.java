/*
 * Screen for writing a review of the content whose id and type arrive in the intent. The OK button
 * checks that the text is non-empty, sends a logged-out user to the login screen marked as coming
 * from review, and otherwise shows a progress dialog and asks CommentSubmitter to post the text.
 * The DataListener callbacks close the dialog: onDataUpdated sets RESULT_OK and finishes, which
 * ReviewActivity forwards to its list fragment, while onError2 shows the message and keeps the
 * screen open for another try.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;
import unnamed.CommentSubmitter;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.ToastUtil;

public class WriteReviewActivity extends MyActivity implements DataListener {

    CommentSubmitter reviewPresenter;
    EditText contentEdit;
    String contentId;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.enterprise_comment_activity);

        contentId = getIntent().getStringExtra("");
        type = getIntent().getStringExtra("type");

        // Built with this activity as its DataListener, so results come back through onDataUpdated
        // and onError2.
        reviewPresenter = new CommentSubmitter(this);
        contentEdit = (EditText) findViewById(ViewIds.content);
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.enterprise_evaluate);
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setText(ResourceIds.actionbar_back);
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                ActivityTransition.closeTransition(WriteReviewActivity.this);
            }
        });
        return true;
    }

    @Override
    protected boolean isRightButtonShown(Button rightButton) {
        rightButton.setText(ResourceIds.actionbar_ok);
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String content = contentEdit.getText().toString();
                // Empty text stops here with a toast; text made only of spaces is not treated as
                // empty.
                if (content.equals("")) {
                    ToastUtil.show(WriteReviewActivity.this, "");
                } else {
                    // A null user id means logged out; the "tag_form" extra set to "review" goes
                    // to the login screen, and this screen stays open underneath with its typed
                    // text.
                    if (AppState.getInstance().user.getUserId() == null) {
                        try {
                            Intent loginIntent = new Intent(WriteReviewActivity.this,
                                    Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                            loginIntent.putExtra("tag_form", "review");
                            startActivity(loginIntent);
                            ActivityTransition.loginTransition(WriteReviewActivity.this);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The dialog is shown before the request so that both callbacks below can
                        // dismiss it.
                        DialogUtil.showProgress(getSupportFragmentManager(),"正在提交评论");
                        reviewPresenter.submitComment(contentId, type, content);
                    }
                }
            }
        });
        return true;
    }

    @Override
    public void onDataUpdated(int type) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, "");
        // RESULT_OK tells the caller, which started this screen with startActivityForResult, that
        // a review was posted.
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void onError2(String errMsg) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(this, errMsg);
    }
}
