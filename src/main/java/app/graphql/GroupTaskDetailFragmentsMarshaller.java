package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments back in the order of its response fields.
 */
class GroupTaskDetailFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments groupTaskDetailFragments;

  GroupTaskDetailFragmentsMarshaller(GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments groupTaskDetailFragments) {
    this.groupTaskDetailFragments = groupTaskDetailFragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {

  }
}
