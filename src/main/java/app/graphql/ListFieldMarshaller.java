package app.graphql;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class ListFieldMarshaller implements i {
    final GetTopActivityListQuery.Data data;

    ListFieldMarshaller(GetTopActivityListQuery.Data data) {
        this.data = data;
    }

    /**
     * Writes topActivityList under RESPONSE_FIELDS[0], and ListFieldWriter3 then writes each
     * element with its own marshaller.
     */
    @Override public void a(k writer) {
        writer.a(GetTopActivityListQuery.Data.RESPONSE_FIELDS[0], data.topActivityList, new ListFieldWriter3(this));
    }
}
