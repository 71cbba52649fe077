package app.graphql;

class LessonMarshaller implements com.apollographql.apollo.api.internal.i {
    final GoodsListQuery.GetUserRecordInfo owner;

    LessonMarshaller(GoodsListQuery.GetUserRecordInfo recordInfo) {
        this.owner = recordInfo;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        writer.a(GoodsListQuery.GetUserRecordInfo.FIELDS[0], this.owner.typename);
        // The fragment's marshaller gets this same writer, after typename has been written.
        this.owner.fragments.marshaller().a(writer);
    }
}
