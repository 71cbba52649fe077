package app.graphql;

/**
 * Reads a app.graphql.model.TaskStatus through the mapper that GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper keeps.
 */
class FinishListTaskStatusReader implements com.apollographql.apollo.api.internal.j.c_2<app.graphql.model.TaskStatus> {
  final GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper mapper;

  FinishListTaskStatusReader(GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.TaskStatus a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.taskStatusMapper.map(reader);
  }
}
