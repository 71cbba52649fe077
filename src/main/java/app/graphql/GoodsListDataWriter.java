/*
 * Serializes the goods list query result in three steps: the goods list under descriptor 0, then
 * the user record info and activity info objects under descriptors 1 and 2.
 */
package app.graphql;

import java.util.List;

class GoodsListDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GoodsListQuery.Data data;

    GoodsListDataWriter(GoodsListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(GoodsListQuery.Data.FIELDS[0], data.goodsList, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final GoodsListQuery.GetGoodsList $item : (List<GoodsListQuery.GetGoodsList>) items) {
                    // Null elements become null list entries, keeping positions intact.
                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
            }
        });
        // Either object may be null, in which case null is written instead of calling its
        // marshaller.
        writer.writeObject(GoodsListQuery.Data.FIELDS[1], data.userRecordInfo != null ? data.userRecordInfo.marshaller() : null);
        writer.writeObject(GoodsListQuery.Data.FIELDS[2], data.activityInfo != null ? data.activityInfo.marshaller() : null);
    }
}
