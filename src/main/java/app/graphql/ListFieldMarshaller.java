package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ListFieldMarshaller implements ResponseFieldMarshaller {
    final GetTopActivityListQuery.Data data;

    ListFieldMarshaller(GetTopActivityListQuery.Data data) {
        this.data = data;
    }

    /**
     * Writes topActivityList under RESPONSE_FIELDS[0], and TopActivityListWriter then writes each
     * element with its own marshaller.
     */
    @Override public void marshal(ResponseWriter writer) {
        writer.writeList(GetTopActivityListQuery.Data.RESPONSE_FIELDS[0], data.topActivityList, new TopActivityListWriter(this));
    }
}
