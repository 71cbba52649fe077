package app.graphql;

import com.apollographql.apollo.api.ResponseField;

/**
 * Holds an ItemData and hands its __typename to writer.a under FIELDS[0].
 */
class SectionMarshaller implements com.apollographql.apollo.api.internal.i {
    final ItemQuery.ItemData data;

    SectionMarshaller(ItemQuery.ItemData itemData) {
        this.data = itemData;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // The cast to ResponseField.CustomTypeField fixes which writer.a overload Java picks.
        writer.a((ResponseField.CustomTypeField) ItemQuery.ItemData.FIELDS[0], this.data.__typename);
    }
}
