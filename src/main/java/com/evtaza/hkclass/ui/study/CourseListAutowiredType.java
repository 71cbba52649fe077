/*
 * Subclasses TypeWrapper with Map<String, ?> so that generic type is captured, and keeps the
 * autowired instance that created it.
 */
package com.evtaza.hkclass.ui.study;

import com.alibaba.android.arouter.facade.model.TypeWrapper;

import java.util.Map;

class CourseListAutowiredType extends TypeWrapper<Map<String, ?>> {
    final CourseListActivity$$ARouter$$Autowired autowired;

    CourseListAutowiredType(CourseListActivity$$ARouter$$Autowired autowired) {
        this.autowired = autowired;
    }
}
