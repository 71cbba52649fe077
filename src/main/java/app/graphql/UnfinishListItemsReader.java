package app.graphql;

/**
 * Reads each GetGroupTaskDetailQuery.UnfinishList item of the list through the mapper that GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper keeps.
 */
class UnfinishListItemsReader implements com.apollographql.apollo.api.internal.j.b_2<GetGroupTaskDetailQuery.UnfinishList> {
  final GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper;

  UnfinishListItemsReader(GetGroupTaskDetailQuery.GetTaskStatus.GetTaskStatusMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GetGroupTaskDetailQuery.UnfinishList a(com.apollographql.apollo.api.internal.j.a_2 listItemReader) {
    return listItemReader.a(new com.apollographql.apollo.api.internal.j.c_2<GetGroupTaskDetailQuery.UnfinishList>() {
      @Override
      public GetGroupTaskDetailQuery.UnfinishList a(com.apollographql.apollo.api.internal.j reader) {
        return mapper.unfinishListMapper.map(reader);
      }
    });
  }
}
