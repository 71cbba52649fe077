/*
 * Writes the typename of a StringResultQuery.Data as a string under that Data's first response
 * field.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class StringFieldWriter implements ResponseFieldMarshaller {
    final StringResultQuery.Data fragment;

    StringFieldWriter(StringResultQuery.Data fragment) {
        this.fragment = fragment;
    }

    @Override public void marshal(ResponseWriter writer) {
            writer.writeString(StringResultQuery.Data.FIELDS[0], fragment.typename);
        }
}
