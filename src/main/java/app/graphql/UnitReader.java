/*
 * Reads one LessonReportDto fragment by delegating to the lesson report fragments mapper's
 * lessonReportDtoModelMapper, mapping the fields at the reader's current position.
 */
package app.graphql;

import app.graphql.model.LessonReportDto;

import com.apollographql.apollo.api.internal.ResponseReader;

class UnitReader implements ResponseReader.ObjectReader<LessonReportDto> {
  final LessonReportQuery.GetLessonReport.Fragments.FragmentsMapper mapper;

  UnitReader(LessonReportQuery.GetLessonReport.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override public LessonReportDto read(ResponseReader responseReader) {
    return this.mapper.lessonReportDtoModelMapper.map(responseReader);
  }
}
