package app.graphql;

import app.graphql.model.LessonReportDto;

import com.apollographql.apollo.api.internal.j;

class UnitReader implements j.c_2<LessonReportDto> {
  final LessonReportQuery.GetLessonReport.Fragments.FragmentsMapper mapper;

  UnitReader(LessonReportQuery.GetLessonReport.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * Delegates each read to lessonReportDtoModelMapper on the owning fragments mapper and keeps no
   * state.
   */
  @Override public LessonReportDto a(j responseReader) {
    return this.mapper.lessonReportDtoModelMapper.a(responseReader);
  }
}
