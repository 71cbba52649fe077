/*
 * Gson TypeToken subclass that captures List<CourseDetailEntity.Module>, letting Gson deserialize
 * that generic list despite type erasure.
 */
package com.evtaza.hkclass.ui.pass;

import com.google.gson.reflect.TypeToken;
import com.jalmetro.common.entry.CourseDetailEntity;

import java.util.List;

// 列表类型
public final class CourseModuleListType extends TypeToken<List<CourseDetailEntity.Module>> {
    CourseModuleListType() {}
}
