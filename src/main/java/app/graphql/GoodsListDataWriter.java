package app.graphql;

import java.util.List;

class GoodsListDataWriter implements com.apollographql.apollo.api.internal.i {
    final GoodsListQuery.Data data;

    GoodsListDataWriter(GoodsListQuery.Data data) {
        this.data = data;
    }

    @Override
    public void a(final com.apollographql.apollo.api.internal.k writer) {
        // The three fields are written in FIELDS order 0, 1, 2. Indices must stay aligned with
        // GoodsListQuery.Data.FIELDS.
        writer.a(GoodsListQuery.Data.FIELDS[0], data.goodsList, new com.apollographql.apollo.api.internal.k.b_2() {
            @Override
            public void a(List items, com.apollographql.apollo.api.internal.k.a_2 listItemWriter) {
                for (final GoodsListQuery.GetGoodsList $item : (List<GoodsListQuery.GetGoodsList>) items) {
                    listItemWriter.a($item != null ? $item.marshaller() : null);
                }
            }
        });
        // A null object field is written as an explicit null, not skipped.
        writer.a(GoodsListQuery.Data.FIELDS[1], data.userRecordInfo != null ? data.userRecordInfo.marshaller() : null);
        writer.a(GoodsListQuery.Data.FIELDS[2], data.activityInfo != null ? data.activityInfo.marshaller() : null);
    }
}
