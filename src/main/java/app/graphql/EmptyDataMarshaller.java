package app.graphql;

/**
 * Writes a LeaveClassRoomMutation.Data back in the order of its response fields.
 */
class EmptyDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final LeaveClassRoomMutation.Data data;

  EmptyDataMarshaller(LeaveClassRoomMutation.Data data) {
    this.data = data;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeInt(LeaveClassRoomMutation.Data.FIELDS[0], data.leaveClassRoom);
  }
}
