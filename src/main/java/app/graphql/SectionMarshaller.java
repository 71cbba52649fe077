package app.graphql;

import com.apollographql.apollo.api.ResponseField;

/**
 * Holds an ItemData and hands its __typename to writer.writeCustom under FIELDS[0].
 */
class SectionMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final ItemQuery.ItemData data;

    SectionMarshaller(ItemQuery.ItemData itemData) {
        this.data = itemData;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // The cast to ResponseField.CustomTypeField fixes which writer overload Java picks.
        writer.writeCustom((ResponseField.CustomTypeField) ItemQuery.ItemData.FIELDS[0], this.data.__typename);
    }
}
