/*
 * Initialises ARouter, then hands it the hk route tables, and checks three results. The login path
 * resolves to HKLoginActivity, the SerializationService lookup yields JsonServiceImpl, and
 * AppRoutes.toLogin starts that activity.
 */
package com.evtaza.hkclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.jalmetro.common.route.AppRoutes;
import com.jalmetro.common.route.JsonServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * ARouter has no generated tables to scan here; HKRouteTables hands them over, also when the app
 * start has initialised ARouter first. AppRoutes.toLogin() opens "qqabc://base/hk/login" with its
 * params serialised by the JSON service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HkRoutesTest {

    @Test
    public void theLoginRouteAndTheJsonServiceResolveAfterAnEarlierARouterInit() {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.init(app);
        // Called after ARouter.init, the order the test is about.
        HKRouteTables.init(app);

        Postcard login = ARouter.getInstance().build("/hk/login");
        // Fills the postcard's destination from the loaded tables without starting anything, so
        // the class can be compared.
        LogisticsCenter.completion(login);
        assertEquals(HKLoginActivity.class, login.getDestination());
        assertTrue(ARouter.getInstance().navigation(SerializationService.class) instanceof JsonServiceImpl);

        AppRoutes.INSTANCE.toLogin();
        // Robolectric's shadow application records the started intent; getNextStartedActivity
        // returns it.
        assertEquals(HKLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
