/*
 * Network observer that turns a server list of difficulty beans into two parallel arrays on
 * PunchCardActivity, display names and ids, and then notifies the activity. A null or empty list
 * changes nothing, and failures are ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.DiffcultyBean;
import com.jalmetro.common.log.AppLog;

import java.util.List;

public final class DifficultyLoadObserver extends ProgressApiObserver<List<? extends DiffcultyBean>> {
    final PunchCardActivity activity;

    @Override
    protected void onSuccess(List<? extends DiffcultyBean> list) {
        if (list != null && list.size() != 0) {
            AppLog.logDebug("PunchCardActivity", "请求难度成功！");
            int size = list.size();
            // The flag and both arrays are replaced before the loop, so each success overwrites
            // earlier results; index i in one array matches index i in the other.
            PunchCardActivity.setDifficultyLoaded(this.activity, true);
            PunchCardActivity.setDifficultyNames(this.activity, new String[size]);
            PunchCardActivity.setDifficultyIds(this.activity, new Integer[size]);
            for (int i = 0; i < size; i++) {
                DiffcultyBean diffcultyBean;
                if (list != null) {
                    diffcultyBean = list.get(i);
                } else {
                    diffcultyBean = null;
                }
                String[] names = PunchCardActivity.getDifficultyNames(this.activity);
                StringBuilder builder = new StringBuilder().append("难度");
                String name;
                // A missing bean or name leaves only the prefix, so a bean named A yields the
                // prefix plus A and a nameless one yields the bare prefix.
                if (diffcultyBean == null || (name = diffcultyBean.getName()) == null) {
                    name = "";
                }
                names[i] = builder.append(name).toString();
                Integer[] ids = PunchCardActivity.getDifficultyIds(this.activity);
                // Ids default to 1, so beans with ids 5 and null give [5, 1].
                int intValue = 1;
                if (diffcultyBean != null) {
                    Integer id = diffcultyBean.getId();
                    if (id != null) {
                        intValue = id;
                    }
                }
                ids[i] = Integer.valueOf(intValue);
            }
            // Runs only after every slot in both arrays is filled.
            PunchCardActivity.onDifficultiesLoaded(this.activity);
        }
    }

    @Override
    protected void onFailure(String code, String message, Throwable error) {
    }

    DifficultyLoadObserver(PunchCardActivity punchCardActivity, Context context, io.reactivex.disposables.CompositeDisposable disposables) {
        super(context, disposables);
        this.activity = punchCardActivity;
    }
}
