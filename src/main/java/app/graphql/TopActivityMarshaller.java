/*
 * Writes a GetTopActivityListQuery.TopActivity to a response: first its typename under the first
 * response field, then its fragments through their own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class TopActivityMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetTopActivityListQuery.TopActivity variables;

    TopActivityMarshaller(GetTopActivityListQuery.TopActivity variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GetTopActivityListQuery.TopActivity.RESPONSE_FIELDS[0], variables.typename);
        // The fragments go through the same writer, so their fields land in the same object as the
        // typename.
        variables.fragments.toMarshaller().marshal(writer);
    }
}
