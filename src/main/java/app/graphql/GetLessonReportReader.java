/*
 * Maps a response object to a lesson report by forwarding the reader to the getLessonReportMapper
 * of the data mapper given at construction, looked up fresh on every call.
 */
package app.graphql;

/**
 * Reads a LessonReportQuery.GetLessonReport through the mapper that LessonReportQuery.Data.DataMapper keeps.
 */
class GetLessonReportReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<LessonReportQuery.GetLessonReport> {
  final LessonReportQuery.Data.DataMapper mapper;

  GetLessonReportReader(LessonReportQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public LessonReportQuery.GetLessonReport read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.getLessonReportMapper.map(reader);
  }
}
