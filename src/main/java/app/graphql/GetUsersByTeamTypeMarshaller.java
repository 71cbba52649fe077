/*
 * Writes one user of the users-by-team-type response back into a response writer: first __typename
 * from FIELDS[0], then the classroom-user fragment fields.
 */
package app.graphql;

class GetUsersByTeamTypeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetUsersByTeamTypeQuery.GetUsersByTeamType user;


    GetUsersByTeamTypeMarshaller(GetUsersByTeamTypeQuery.GetUsersByTeamType user) {
        this.user = user;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(GetUsersByTeamTypeQuery.GetUsersByTeamType.FIELDS[0], user.typename);
        // Fragment fields go into the same writer after __typename, in the order
        // GetUsersByTeamTypeMapper reads them.
        user.fragments.marshaller().marshal(writer);
    }
}
