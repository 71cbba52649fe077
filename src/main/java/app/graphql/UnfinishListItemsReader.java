/*
 * Turns each element of a GetGroupTaskDetailQuery response list into an UnfinishList. For every
 * item it builds an ObjectReader that forwards the item's reader to the unfinishListMapper of the
 * mapper given at construction. That mapper is the only state, so one instance serves the whole
 * list.
 */
package app.graphql;

/**
 * Reads each GetGroupTaskDetailQuery.UnfinishList item of the list through the mapper that GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper keeps.
 */
class UnfinishListItemsReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetGroupTaskDetailQuery.UnfinishList> {
  final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper;

  UnfinishListItemsReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetGroupTaskDetailQuery.UnfinishList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetGroupTaskDetailQuery.UnfinishList>() {
      @Override
      public GetGroupTaskDetailQuery.UnfinishList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return mapper.unfinishListMapper.map(reader);
      }
    });
  }
}
