/*
 * Reads one task item per list element: readObject opens the element's object, and the inner
 * ObjectReader hands that reader to the data mapper's taskItemMapper, which builds the TaskItem.
 */
package app.graphql;

/**
 * Reads each GetTaskItemListQuery.TaskItem item of the list through the mapper that GetTaskItemListQuery.Data.DataMapper keeps.
 */
class GetTaskItemListListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetTaskItemListQuery.TaskItem> {
  final GetTaskItemListQuery.Data.DataMapper mapper;

  GetTaskItemListListReader(GetTaskItemListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetTaskItemListQuery.TaskItem read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetTaskItemListQuery.TaskItem>() {
      @Override
      public GetTaskItemListQuery.TaskItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Every element goes through the same captured taskItemMapper instance.
        return mapper.taskItemMapper.map(reader);
      }
    });
  }
}
