package app.graphql;

/**
 * Reads each GetTaskItemListQuery.TaskItem item of the list through the mapper that GetTaskItemListQuery.Data.DataMapper keeps.
 */
class GetTaskItemListListReader implements com.apollographql.apollo.api.internal.j.b_2<GetTaskItemListQuery.TaskItem> {
  final GetTaskItemListQuery.Data.DataMapper mapper;

  GetTaskItemListListReader(GetTaskItemListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetTaskItemListQuery.TaskItem a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetTaskItemListQuery.TaskItem>() {
      @Override
      public GetTaskItemListQuery.TaskItem a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.taskItemMapper.map(reader);
      }
    });
  }
}
