/*
 * Writes the typename of a ValueResultQuery.Data as a string under that Data's first response
 * field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ValueFieldWriter implements ResponseFieldMarshaller {
    final ValueResultQuery.Data fragment;

    ValueFieldWriter(ValueResultQuery.Data fragment) {
        this.fragment = fragment;
    }

    @Override public void marshal(ResponseWriter writer) {
                writer.writeString(ValueResultQuery.Data.FIELDS[0], fragment.typename);
            }
}
