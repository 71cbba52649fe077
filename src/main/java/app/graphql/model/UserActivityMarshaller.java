package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class UserActivityMarshaller implements i {
    final UserActivity userActivity;

    UserActivityMarshaller(UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    /**
     * Indexes must match UserActivity.FIELDS and its Mapper. activityNum at index 3 is a String,
     * unlike the Integer counts at indexes 4 to 6.
     */
    @Override
    public void a(k writer) {
        writer.a(UserActivity.FIELDS[0], userActivity.typeName);
        writer.a(UserActivity.FIELDS[1], userActivity.nickName);
        writer.a(UserActivity.FIELDS[2], userActivity.avatar);
        writer.a(UserActivity.FIELDS[3], userActivity.activityNum);
        writer.a(UserActivity.FIELDS[4], userActivity.rank);
        writer.a(UserActivity.FIELDS[5], userActivity.todayActivityNum);
        writer.a(UserActivity.FIELDS[6], userActivity.userType);
    }
}
