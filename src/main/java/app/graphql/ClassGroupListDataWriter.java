/*
 * Serializes GetClassGroupListQuery.Data as one list field, FIELDS[0], with each element of
 * classGroupList written by ClassGroupListWriter.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ClassGroupListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetClassGroupListQuery.Data data
            ;

    /**
     * Keeps the data so ClassGroupListWriter can reach it when marshal runs.
     */
    ClassGroupListDataWriter(GetClassGroupListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Writes items under FIELDS[0]. ClassGroupListWriter receives this writer to reach the data.
        writer.writeList(GetClassGroupListQuery.Data.FIELDS[0], this.data.classGroupList, new ClassGroupListWriter(this));
    }
}
