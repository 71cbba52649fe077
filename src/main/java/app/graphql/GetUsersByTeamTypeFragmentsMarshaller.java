/*
 * Writes a team-type user record's fragment data by passing the bearPbClassRoomUserDto fragment's
 * own marshaller to writeFragment, so the fragment's fields go into the enclosing object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class GetUsersByTeamTypeFragmentsMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final GetUsersByTeamTypeQuery.GetUsersByTeamType.Fragments fragments;

  GetUsersByTeamTypeFragmentsMarshaller(GetUsersByTeamTypeQuery.GetUsersByTeamType.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeFragment(fragments.bearPbClassRoomUserDto.marshaller());
  }
}
