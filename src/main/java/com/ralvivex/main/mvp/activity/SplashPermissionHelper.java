/*
 * SplashActivity calls checkPermissions once to start the check. It must also pass its own
 * permission result to onRequestPermissionsResult, or a direct request never resolves. The
 * rationale path goes through SplashPermissionRequest, which ends either in the same request or in
 * onTimerEndIfAlive.
 */
package com.ralvivex.main.mvp.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs SplashActivity's permission check: with the permissions held the splash timer ends at once;
 * a shown rationale goes through proceedPermissionRequest; any refusal still lets the splash move on
 * while it is alive.
 */
final class SplashPermissionHelper {
    /**
     * Both request paths use this code. onRequestPermissionsResult ignores results with any other
     * code, so the two uses must stay equal.
     */
    private static final int REQUEST_CHECK_PERMISSIONS = 1;

    private SplashPermissionHelper() {
    }

    static void checkPermissions(SplashActivity activity) {
        String[] permissions = PermissionDescPermissionsKt.getRequiredPermissions();
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.onTimerEnd();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            activity.proceedPermissionRequest(new SplashPermissionRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CHECK_PERMISSIONS);
        }
    }

    /**
     * verifyPermissions succeeds only if every entry is granted. An empty grantResults array, as
     * from an interrupted request, counts as a refusal.
     */
    static void onRequestPermissionsResult(SplashActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CHECK_PERMISSIONS) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
            activity.onTimerEnd();
        } else {
            activity.onTimerEndIfAlive();
        }
    }

    private static final class SplashPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so that a rationale dialog outliving the splash does not keep it in memory.
         * Once the activity is collected, proceed and cancel do nothing.
         */
        private final WeakReference<SplashActivity> weakTarget;

        SplashPermissionRequest(SplashActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SplashActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PermissionDescPermissionsKt.getRequiredPermissions(), REQUEST_CHECK_PERMISSIONS);
        }

        @Override
        public void cancel() {
            SplashActivity target = weakTarget.get();
            if (target == null) return;
            target.onTimerEndIfAlive();
        }
    }
}
