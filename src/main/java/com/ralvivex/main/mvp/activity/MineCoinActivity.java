/*
 * Shows the user's coin balance and handles the page's clicks. onCreate inflates the layout, binds
 * views with ButterKnife, attaches MineCoinScrollListener to the scroll view and queries the
 * record of the stored user id; its reward points fill tv_coin140. onViewClicked is reached
 * through MineCoinActivity_ViewBinding's listeners and closes the page, opens the coin mall or
 * opens the exchange code screen.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.graphql.GetUserRecordInfoQuery;
import butterknife.ButterKnife;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.controller.ParentModelStore;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApolloSubscriber;
import com.ralvivex.main.mvp.bean.ParentModel;
import com.ralvivex.main.view.ParentCeritificationDIalog;
import com.jalmetro.common.utils.Preference;

/**
 * My coins: the balance from the reader's record, the way into the coin mall (behind the parent
 * question while it is still asked) and the exchange code. The top bar fades in as the page scrolls.
 */
public class MineCoinActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind and set back to null when the binding is unbound.
     */
    View view_bg;
    ImageView back_icon;
    TextView tv_title140;
    TextView tv_coin140;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_coin);
        // bind must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        ((NestedScrollView) findViewById(R.id.scroll140)).setOnScrollChangeListener(new MineCoinScrollListener(this));
        ApiClient.queryUserExperience(Preference.getInstance().getUserId(), new ApolloSubscriber<GetUserRecordInfoQuery.GetUserRecordInfoData>() {
            @Override
            public void OnSuccess(GetUserRecordInfoQuery.GetUserRecordInfoData data) {
                // A response that arrives after the page is destroyed, or one with no record,
                // leaves the balance text as it was.
                if (data.getGetUserRecordInfo() != null && !isDestroyed()) {
                    // The reward points are shown as plain decimal text, for example 120 becomes
                    // "120".
                    tv_coin140.setText(String.valueOf(data.getGetUserRecordInfo().fragments().userRecordModel().getRewardPoint()));
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_icon) {
            finish();
        } else if (view.getId() == R.id.coin_mall140) {
            if (Preference.getInstance().isShowParentCertify()) {
                // A new ParentModel is saved before the certification dialog opens; the dialog
                // reports to CoinMallCertifiListener.
                ParentModelStore.saveParentModel(new ParentModel());
                ParentCeritificationDIalog dialog = new ParentCeritificationDIalog(this, new CoinMallCertifiListener(this));
                if (dialog.getWindow() != null) {
                    // A transparent window background leaves only the dialog's own layout visible.
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
                dialog.show();
            } else {
                Route.ToGoldMallActivity(this);
            }
        } else if (view.getId() == R.id.exchange_code140) {
            Route.ToExchangeCodeActivity(this, 1);
        }
    }
}
