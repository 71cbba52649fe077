/*
 * Shows the user agreement page in a WebView, with a back button whose click closes the screen.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.utils.StatusBarUtils;

public class UserAgreementActivity extends BaseActivity {
    @BindView(6548)
    ImageView mBack;
    @BindView(9816)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_agreement);
        // Binding must follow setContentView so the annotated views exist when Butter Knife looks
        // them up.
        ButterKnife.bind(this);
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, page links load inside this WebView rather than in an external
        // browser.
        this.mWebView.setWebViewClient(new WebViewClient());
        this.mWebView.loadUrl("https://m.picturebook.example/aggreement.html");
        // Text zoom fixed at 100 percent keeps the page text from scaling with the system font
        // size.
        this.mWebView.getSettings().setTextZoom(100);
    }

    @OnClick({6548})
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void setStatusBar() {
        // The status bar is made translucent, then tinted with the primary dark colour, passing 0
        // as the last argument.
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setColor(this, this.getResources().getColor(R.color.colorPrimaryDark), 0);
    }
}
