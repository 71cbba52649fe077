/*
 * Holds one FinishListFragments value so it can be handed to a ResponseWriter as a
 * ResponseFieldMarshaller.
 */
package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.FinishList.FinishListFragments back in the order of its response fields.
 */
class TaskFinishListFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  /**
   * The fragments value captured at construction and kept for the lifetime of this marshaller.
   */
  final GetGroupTaskDetailQuery.FinishList.FinishListFragments finishListFragments;

  TaskFinishListFragmentsMarshaller(GetGroupTaskDetailQuery.FinishList.FinishListFragments finishListFragments) {
    this.finishListFragments = finishListFragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
