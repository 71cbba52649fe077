/*
 * Writes a list of team-type users to a response, one nested object per user, each produced by
 * that user's own marshaller.
 */
package app.graphql;

import app.graphql.GetUsersByTeamTypeQuery.GetUsersByTeamType;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;

import java.util.List;

class ListWriterFactory implements ListWriter {
    final TeamTypeUsersMarshaller listMarshaller;

    ListWriterFactory(TeamTypeUsersMarshaller listMarshaller) {
        this.listMarshaller = listMarshaller;
    }

    @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
        // Elements are taken as GetUsersByTeamType and written in list order; any element of
        // another type fails the cast.
        for (GetUsersByTeamType item : (List<GetUsersByTeamType>) items) {
            itemWriter.writeObject(item.marshaller());
        }
    }
}
