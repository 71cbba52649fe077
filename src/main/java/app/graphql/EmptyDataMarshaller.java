package app.graphql;

/**
 * Writes a LeaveClassRoomMutation.Data back in the order of its response fields.
 */
class EmptyDataMarshaller implements com.apollographql.apollo.api.internal.i {
  final LeaveClassRoomMutation.Data data;

  EmptyDataMarshaller(LeaveClassRoomMutation.Data data) {
    this.data = data;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    writer.a(LeaveClassRoomMutation.Data.FIELDS[0], data.leaveClassRoom);
  }
}
