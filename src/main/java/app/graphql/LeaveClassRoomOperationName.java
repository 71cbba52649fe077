package app.graphql;

/**
 * Supplies the fixed operation name leaveClassRoom on every call.
 */
final class LeaveClassRoomOperationName implements com.apollographql.apollo.api.OperationName {
    LeaveClassRoomOperationName() {
    }

    @Override
    public String name() {
        return "leaveClassRoom";
    }
}
