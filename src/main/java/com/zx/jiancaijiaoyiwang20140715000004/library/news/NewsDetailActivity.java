/*
 * Shows one news article and lets the user comment on it, favourite it, share it or open its
 * review list. onCreate reads the article id from the intent, builds the detail loader and the
 * favourite request with this activity as their listener, wires the quick-reply send button and
 * the WebView progress, and then starts the load. Every loader result comes back through
 * onDataUpdated, which tells the cases apart by loader id. The favourite, review and share buttons
 * ask the detail loader for the current detail when they are clicked, so they depend on a load
 * having finished by then. Commenting and sharing need a non-empty user id; otherwise they open
 * the login screen.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.news;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.common.ReviewActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.ColorRes;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.FavouriteRequest;
import unnamed.NewsDetailLoader;
import unnamed.ToastUtil;

public class NewsDetailActivity extends MyActivity implements DataListener {

    private TextView newsTitleView;
    private TextView newsNoteView;
    private WebView contentWebView;
    ProgressBar progressBar;
    ScrollView scrollView;
    /**
     * Panel holding the reply box and its send button. It is hidden on every resume, by the home
     * action or key-up when it is showing, and again after a comment posts.
     */
    private LinearLayout quickRepostLayout;//快速回复dialog
    EditText repostContent;

    /**
     * Starts empty and is replaced in onCreate by the id from the launching intent. The detail
     * loader and the review screens both use this id.
     */
    String newsId = "";

    NewsDetailLoader newsPresenter;
    FavouriteRequest favourPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.index_news_detail_activity);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        newsId = getIntent().getStringExtra("");

        // Both loaders report back to this activity through onDataUpdated and onError2.
        newsPresenter = new NewsDetailLoader(this, newsId);
        favourPresenter = new FavouriteRequest(this, this);

        newsTitleView = (TextView) findViewById(ViewIds.news_detail_title);
        newsNoteView = (TextView) findViewById(ViewIds.news_detail_note);
        contentWebView = (WebView) findViewById(ViewIds.news_detail_content);
        scrollView = (ScrollView) findViewById(ViewIds.news_scrollView);
        progressBar = (ProgressBar) findViewById(ViewIds.progressbar);


        //快速回复
        quickRepostLayout = (LinearLayout) findViewById(ViewIds.quick_repost);
        repostContent = (EditText) findViewById(ViewIds.quick_repost_content);
        Button sendRepostButton = (Button) findViewById(ViewIds.quick_repost_send);
        sendRepostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or empty user id counts as logged out. A comment is only posted when the
                // box is not empty; otherwise a toast says comment content cannot be empty.
                if ((null != AppState.getInstance().user.getUserId() && !AppState.getInstance().user.getUserId().equals(""))) {
                    if (!repostContent.getText().toString().equals("")) {
                        // The progress dialog stays up until onDataUpdated with loader id 1 or
                        // onError2 dismisses it.
                        DialogUtil.showProgress(getSupportFragmentManager(), "");
                        newsPresenter.postComment(repostContent.getText().toString());
                    } else ToastUtil.show(getApplicationContext(), "评论内容不能为空啊！");
                } else {
                    // The login screen is looked up by class name. If the class is missing, the
                    // intent stays null and nothing opens.
                    Intent intent = null;
                    try {
                        intent = new Intent(NewsDetailActivity.this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (intent != null) {
                        // The tag_form extra set to not_login tells the login screen why it was
                        // opened.
                        intent.putExtra("tag_form", "not_login");
                        startActivity(intent);
                        ActivityTransition.loginTransition(NewsDetailActivity.this);
                    }
                }
            }
        });


        // A cached copy is used whenever one exists, even an expired one. The network is used only
        // when nothing is cached.
        contentWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The scroll view with the article appears only once progress reaches 100, and the
                // progress bar goes away at that point.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        });

        //加载数据
        newsPresenter.load();

    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes.white)));
        // The reply panel starts hidden every time the activity comes back to the foreground.
        quickRepostLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.menu_lookup) {
            Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
            intent.putExtra("", newsId);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (id == android.R.id.home) {
            // The home button first closes an open reply panel. It finishes the activity only when
            // the panel is not showing.
            if (quickRepostLayout.isShown()) {
                quickRepostLayout.setVisibility(View.GONE);
                repostContent.setFocusable(false);
            } else finish();

        }
        // Returns false in every branch.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When the reply panel is showing, any key-up only closes it. The method always returns
        // true, so the event is reported as handled in both branches.
        if (quickRepostLayout.isShown()) {
            quickRepostLayout.setVisibility(View.GONE);
            repostContent.setFocusable(true);
        } else {
            super.onKeyUp(keyCode, event);
        }
        return true;
    }

    @Override
    public void onDataUpdated(int loaderId) {
        // The favourite flag is read before any branch changes it. The toggle for loader ids 3 and
        // 4 flips from this earlier value.
        String isF = newsPresenter.getDetail().getIsFavourites();
        if (loaderId == 0) {
            // Loader id 0 means the detail arrived. The note line shows the publish time followed
            // by the author, and the content value is loaded as a URL into the WebView.
            newsTitleView.setText(newsPresenter.getDetail().getTitle());
            newsNoteView.setText(newsPresenter.getDetail().getPtime() + "" + newsPresenter.getDetail().getAuthor());

            WebSettings settings = contentWebView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            contentWebView.loadUrl(newsPresenter.getDetail().getContent());
        } else if (loaderId == 1) {//提交评论
            DialogUtil.dismissProgress(getSupportFragmentManager());
            ToastUtil.show(getApplicationContext(), "评论成功，看看还发生了什么事");
            repostContent.setText("");
            repostContent.clearFocus();
            quickRepostLayout.setVisibility(View.GONE);
        } else if (loaderId == 4 || loaderId == 3) //添加或取消收藏
        {
            // Ids 4 and 3 mean an add or remove favourite succeeded, so the local flag is flipped
            // instead of reloaded. For example, "1" becomes "0", and the icon below switches to
            // actionbar_favor.
            if (isF.equals("1")) {
                newsPresenter.getDetail().setIsFavourites("0");
            } else {
                newsPresenter.getDetail().setIsFavourites("1");
            }
        }

        // This runs after every loader id, so the icon always matches the flag. Any value other
        // than "1" shows the unpressed icon.
        if (newsPresenter.getDetail().getIsFavourites().equals("1")) {
            getFavorButton().setImageResource(DrawableRes.actionbar_favor_press);
        } else {
            getFavorButton().setImageResource(DrawableRes.actionbar_favor);

        }

    }

    /**
     * Closes any progress dialog left open by a pending comment and shows the error text as a
     * toast.
     */
    @Override
    public void onError2(String error) {
        DialogUtil.dismissProgress(getSupportFragmentManager());
        ToastUtil.show(getApplicationContext(), error);
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected boolean isLeftButtonShown(Button btn) {
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        return true;
    }

    @Override
    protected boolean isFavorShown(ImageView btn) {

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The current favourite flag decides the action: "1" removes the favourite,
                // anything else adds it. Both calls use the loaded detail's id, not newsId.
                if (newsPresenter.getDetail().getIsFavourites().equals("1")) {
                    favourPresenter.removeFavourite(newsPresenter.getDetail().getId());
                } else {
                    // Adds the favourite with the detail's id and a second argument of 1.
                    favourPresenter.addFavourite(newsPresenter.getDetail().getId(), 1);
                }

            }
        });

        return true;
    }

    @Override
    protected boolean isReviewShown(ImageView btn) {
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The review screen gets the article id and type "1", the same extras the
                // menu_lookup item sends.
                Intent intent = new Intent(getApplicationContext(), ReviewActivity.class);
                intent.putExtra("", newsId);
                intent.putExtra("type", "1");
                startActivity(intent);
                ActivityTransition.openTransition(NewsDetailActivity.this);
            }
        });
        return true;
    }

    @Override
    protected boolean isShareShown(ImageButton btn) {

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same logged-in test as the reply button. The share text is the detail's
                // content followed by the app's apkUrl.
                if ((null != AppState.getInstance().user.getUserId() && !AppState.getInstance().user.getUserId().equals(""))) {

                    DialogUtil.showShare(NewsDetailActivity.this, newsPresenter.getDetail().getTitle(), "" + newsPresenter.getDetail().getContent() + ""+AppState.getInstance().apkUrl);
                } else {
                    Intent intent = null;
                    try {
                        // Unlike the reply path, the extra and startActivity calls sit inside the
                        // try, so a missing class skips them all.
                        intent = new Intent(NewsDetailActivity.this, Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
                        intent.putExtra("tag_form", "not_login");
                        startActivity(intent);
                        ActivityTransition.loginTransition(NewsDetailActivity.this);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                }

            }
        });

        return true;
    }

}
