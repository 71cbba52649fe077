// Stand-in: RxPermissions 2 (not served): asks for permissions through a
// headless fragment and emits the combined outcome.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One Permission for all the names, granted when every one is. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        boolean allGranted = true;
        for (String p : permissions) {
            // Checked when called, not on subscribe as in RxPermissions.
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            return Observable.just(new Permission(TextUtils.join(", ", permissions), true, false));
        }
        RequestFragment fragment = fragment();
        PublishSubject<Permission> subject = PublishSubject.create();
        // The fragment holds one subject, so a second request before the answer replaces it;
        // RxPermissions keeps one subject per permission.
        fragment.subject = subject;
        fragment.names = permissions;
        return subject.doOnSubscribe(d -> fragment.requestPermissions(permissions, 42));
    }

    private RequestFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** The headless fragment that receives the answer. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Permission> subject;
        String[] names;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            if (subject != null) {
                subject.onNext(new Permission(TextUtils.join(", ", names), granted, rationale));
                subject.onComplete();
            }
        }
    }
}
