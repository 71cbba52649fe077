package app.graphql;

/**
 * Writes a UserActivityQuery.Activity2.Fragments back in the order of its response fields.
 */
class UserActivityFragmentsMarshaller implements com.apollographql.apollo.api.internal.i {
  final UserActivityQuery.Activity2.Fragments fragments;

  UserActivityFragmentsMarshaller(UserActivityQuery.Activity2.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.k writer) {
    final app.graphql.model.UserActivity $userActivity = fragments.userActivity;
    if ($userActivity != null) {
      writer.a($userActivity.marshaller());
    }
  }
}
