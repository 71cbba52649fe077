/*
 * Fills ARouter's route map for group "hk" with sixteen activity destinations keyed by path;
 * ARouter$$Root$$hk maps the name "hk" to this class, so every path here begins with "/hk/" to
 * match its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of group "hk", as arouter-compiler would write it from the @Route annotations of
 * the hk screens.
 */
public class ARouter$$Group$$hk implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Every entry here has this shape: the path as both key and third argument, no
        // parameter-type map, priority -1 and extra Integer.MIN_VALUE.
        atlas.put("/hk/login", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.login.HKLoginActivity.class, "/hk/login", "hk", null, -1, -2147483648));
        // Keys are matched as exact strings, so camelCase segments such as recordVideo and
        // hyphenated ones such as test-report or course-list must be requested exactly as written.
        atlas.put("/hk/study/recordVideo", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.RecordedVideoActivity.class, "/hk/study/recordVideo", "hk", null, -1, -2147483648));
        atlas.put("/hk/pass/main", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.pass.PassActivity.class, "/hk/pass/main", "hk", null, -1, -2147483648));
        atlas.put("/hk/pass/test-report", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.pass.report.UnitTestReportActivity.class, "/hk/pass/test-report", "hk", null, -1, -2147483648));
        atlas.put("/hk/setting", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.setting.SettingsActivity.class, "/hk/setting", "hk", null, -1, -2147483648));
        atlas.put("/hk/study/course-list", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.study.CourseListActivity.class, "/hk/study/course-list", "hk", null, -1, -2147483648));
        atlas.put("/hk/study/courseDetail", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.study.CourseDetailActivity.class, "/hk/study/courseDetail", "hk", null, -1, -2147483648));
        atlas.put("/hk/study/courseware", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.study.CourseWareDetailActivity.class, "/hk/study/courseware", "hk", null, -1, -2147483648));
        // "/hk/teacher/evaluate" and "/hk/teacher/evaluation" differ only in their last word, yet
        // they open two different activities.
        atlas.put("/hk/teacher/evaluate", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.teacher.evalute.TeacherEvaluateActivity.class, "/hk/teacher/evaluate", "hk", null, -1, -2147483648));
        // A path's middle segment need not follow the class's package: this teacher path opens an
        // activity from the user package.
        atlas.put("/hk/teacher/evaluation", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.CourseEvaluationActivity.class, "/hk/teacher/evaluation", "hk", null, -1, -2147483648));
        atlas.put("/hk/teacher/homepage", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.teacher.TeacherHomepageActivity.class, "/hk/teacher/homepage", "hk", null, -1, -2147483648));
        atlas.put("/hk/user/feedback", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.feedback.FeedbackActivity.class, "/hk/user/feedback", "hk", null, -1, -2147483648));
        // Map.put replaces an existing key, so a repeated path in this list would silently drop
        // the earlier destination.
        atlas.put("/hk/user/leaveRecord", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.leave.LeaveRecordActivity.class, "/hk/user/leaveRecord", "hk", null, -1, -2147483648));
        atlas.put("/hk/user/order", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.MyOrderActivity.class, "/hk/user/order", "hk", null, -1, -2147483648));
        atlas.put("/hk/user/studentLeave", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.user.leave.StudentLeaveActivity.class, "/hk/user/studentLeave", "hk", null, -1, -2147483648));
        // The map is filled only in this call; a path missing here has no route in group hk even
        // if its activity exists.
        atlas.put("/hk/webview", RouteMeta.build(RouteType.ACTIVITY, com.evtaza.hkclass.ui.webview.WebViewActivity.class, "/hk/webview", "hk", null, -1, -2147483648));
    }
}
