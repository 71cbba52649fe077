/*
 * Reads the elements of a FinishList array one by one: the response reader calls read for each
 * element, and each call wraps the element in an object reader that defers to the task-status
 * mapper's finishListMapper.
 */
package app.graphql;

/**
 * Reads each GetGroupTaskDetailQuery.FinishList item of the list through the mapper that GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper keeps.
 */
class FinishListItemsReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GetGroupTaskDetailQuery.FinishList> {
  final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper;

  FinishListItemsReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetGroupTaskDetailQuery.FinishList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GetGroupTaskDetailQuery.FinishList>() {
      @Override
      public GetGroupTaskDetailQuery.FinishList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Looked up when the element is read, not when this reader is built.
        return mapper.finishListMapper.map(reader);
      }
    });
  }
}
