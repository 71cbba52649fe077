/*
 * Builds a TaskStatus from a response object by passing the reader to the taskStatusMapper of the
 * FinishList fragments mapper given at construction; the reader adds no state or checks of its
 * own.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.TaskStatus through the mapper that GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper keeps.
 */
class FinishListTaskStatusReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.TaskStatus> {
  final GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper mapper;

  FinishListTaskStatusReader(GetGroupTaskDetailQuery.FinishList.FinishListFragments.FinishListFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.TaskStatus read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.taskStatusMapper.map(reader);
  }
}
