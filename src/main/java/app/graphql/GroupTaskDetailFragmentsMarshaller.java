/*
 * Holds one GroupTaskDetailFragments value so it can be handed out as a ResponseFieldMarshaller.
 * As shown, marshal has an empty body and puts nothing into the writer it receives.
 */
package app.graphql;

/**
 * Writes a GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments back in the order of its response fields.
 */
class GroupTaskDetailFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments groupTaskDetailFragments;

  GroupTaskDetailFragmentsMarshaller(GetGroupTaskDetailQuery.GetGroupTaskDetail.GroupTaskDetailFragments groupTaskDetailFragments) {
    this.groupTaskDetailFragments = groupTaskDetailFragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

  }
}
