/*
 * Turns each element of a list into a PbUserLiveLessonRecordListQuery.Item by wrapping the shared
 * mapper in a short-lived ObjectReader per element.
 */
package app.graphql;

/**
 * Reads each PbUserLiveLessonRecordListQuery.Item item of the list through the mapper that PbUserLiveLessonRecordListQuery.Data.DataMapper keeps.
 */
class BookDetailReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<PbUserLiveLessonRecordListQuery.Item> {
  final PbUserLiveLessonRecordListQuery.Data.DataMapper mapper;

  BookDetailReader(PbUserLiveLessonRecordListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public PbUserLiveLessonRecordListQuery.Item read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PbUserLiveLessonRecordListQuery.Item>() {
      @Override
      public PbUserLiveLessonRecordListQuery.Item read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // itemMapper is looked up when each element is read, not when this reader is built, so it
        // must already be set on the DataMapper.
        return mapper.itemMapper.map(reader);
      }
    });
  }
}
