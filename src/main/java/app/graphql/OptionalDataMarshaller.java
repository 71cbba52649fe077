/*
 * Writes the getPbCartoonRecord object of a GetPbCartoonRecordQuery.Data into a response under its
 * first response field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class OptionalDataMarshaller implements ResponseFieldMarshaller {
    final GetPbCartoonRecordQuery.Data data;

    OptionalDataMarshaller(GetPbCartoonRecordQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // A null getPbCartoonRecord is written as a null object, so marshaller() is never called
        // on null.
        writer.writeObject(GetPbCartoonRecordQuery.Data.RESPONSE_FIELDS[0], data.getPbCartoonRecord != null ? data.getPbCartoonRecord.marshaller() : null);
    }
}
