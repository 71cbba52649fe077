package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.FinishList.FinishListFragments back in the order of its response fields.
 */
class TaskFinishListFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetGroupTaskDetailQuery.FinishList.FinishListFragments finishListFragments;

  TaskFinishListFragmentsMarshaller(GetGroupTaskDetailQuery.FinishList.FinishListFragments finishListFragments) {
    this.finishListFragments = finishListFragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
