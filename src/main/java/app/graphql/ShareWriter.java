/*
 * Serializes GetShareManageByParamsQuery.Data by writing its shareManageByParams object under
 * Data.FIELDS[0].
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ShareWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetShareManageByParamsQuery.Data data
            ;

    ShareWriter(GetShareManageByParamsQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // A null shareManageByParams is written as an explicit null object rather than left out.
        writer.writeObject(GetShareManageByParamsQuery.Data.FIELDS[0], this.data.shareManageByParams != null ? this.data.shareManageByParams.marshaller() : null);
    }
}
