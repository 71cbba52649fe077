package app.graphql;

/**
 * Reads each GetGroupTaskDetailQuery.FinishList item of the list through the mapper that GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper keeps.
 */
class FinishListItemsReader implements com.apollographql.apollo.api.internal.j.b_2<GetGroupTaskDetailQuery.FinishList> {
  final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper;

  FinishListItemsReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetGroupTaskDetailQuery.FinishList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetGroupTaskDetailQuery.FinishList>() {
      @Override
      public GetGroupTaskDetailQuery.FinishList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.finishListMapper.map(reader);
      }
    });
  }
}
