package app.graphql;

class GoodsFieldMarshaller implements com.apollographql.apollo.api.internal.i {
    final BookCloudListListQuery.Data owner;

    GoodsFieldMarshaller(BookCloudListListQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Index 0 ties this write to the first ResponseField in
        // BookCloudListListQuery.Data.FIELDS.
        writer.a(BookCloudListListQuery.Data.FIELDS[0], this.owner.bookCloudListList, new GoodsListMarshaller(this));
    }
}
