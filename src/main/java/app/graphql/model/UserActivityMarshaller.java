/*
 * Writes a UserActivity's seven values to an Apollo ResponseWriter, pairing each with the
 * UserActivity.FIELDS entry at the same index.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class UserActivityMarshaller implements ResponseFieldMarshaller {
    final UserActivity userActivity;

    UserActivityMarshaller(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Order and write method must match UserActivity.FIELDS. activityNum goes out as a string,
        // and null values are passed through unchanged.
        writer.writeString(UserActivity.FIELDS[0], userActivity.typeName);
        writer.writeString(UserActivity.FIELDS[1], userActivity.nickName);
        writer.writeString(UserActivity.FIELDS[2], userActivity.avatar);
        writer.writeString(UserActivity.FIELDS[3], userActivity.activityNum);
        writer.writeInt(UserActivity.FIELDS[4], userActivity.rank);
        writer.writeInt(UserActivity.FIELDS[5], userActivity.todayActivityNum);
        writer.writeInt(UserActivity.FIELDS[6], userActivity.userType);
    }
}
