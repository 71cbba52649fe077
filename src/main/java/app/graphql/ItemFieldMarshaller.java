/*
 * Writes the practice query's top-level data. The pbPractice object goes under the first data
 * field, and the object's own marshaller produces its contents.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ItemFieldMarshaller implements ResponseFieldMarshaller {
    final GetPbPracticeQuery.Data data;

    ItemFieldMarshaller(GetPbPracticeQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField responseField = GetPbPracticeQuery.Data.FIELDS[0];
        GetPbPracticeQuery.GetPbPractice getPbPractice = this.data.pbPractice;
        // When pbPractice is null, null is passed in place of a marshaller.
        writer.writeObject(responseField, getPbPractice != null ? getPbPractice.marshaller() : null);
    }
}
