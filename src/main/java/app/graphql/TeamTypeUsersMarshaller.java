/*
 * Writes the users list of GetUsersByTeamTypeQuery.Data under its first response field, using a
 * ListWriterFactory built from this marshaller as the list writer.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TeamTypeUsersMarshaller implements ResponseFieldMarshaller {
    final GetUsersByTeamTypeQuery.Data data;

    TeamTypeUsersMarshaller(GetUsersByTeamTypeQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeList(GetUsersByTeamTypeQuery.Data.FIELDS[0], data.users, new ListWriterFactory(this));
    }
}
