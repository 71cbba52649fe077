/*
 * Writes the UserActivity fragment of an Activity2 into the current response object, using that
 * fragment's own marshaller.
 */
package app.graphql;

/**
 * Writes a UserActivityQuery.Activity2.Fragments back in the order of its response fields.
 */
class UserActivityFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final UserActivityQuery.Activity2.Fragments fragments;

  UserActivityFragmentsMarshaller(UserActivityQuery.Activity2.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    final app.graphql.model.UserActivity $userActivity = fragments.userActivity;
    // A null fragment is skipped, so the object then carries no UserActivity fields and no
    // exception is thrown.
    if ($userActivity != null) {
      writer.writeFragment($userActivity.marshaller());
    }
  }
}
