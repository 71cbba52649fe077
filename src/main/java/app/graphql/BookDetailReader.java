package app.graphql;

/**
 * Reads each PbUserLiveLessonRecordListQuery.Item item of the list through the mapper that PbUserLiveLessonRecordListQuery.Data.DataMapper keeps.
 */
class BookDetailReader implements com.apollographql.apollo.api.internal.j.b_2<PbUserLiveLessonRecordListQuery.Item> {
  final PbUserLiveLessonRecordListQuery.Data.DataMapper mapper;

  BookDetailReader(PbUserLiveLessonRecordListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public PbUserLiveLessonRecordListQuery.Item a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<PbUserLiveLessonRecordListQuery.Item>() {
      @Override
      public PbUserLiveLessonRecordListQuery.Item a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.itemMapper.map(reader);
      }
    });
  }
}
