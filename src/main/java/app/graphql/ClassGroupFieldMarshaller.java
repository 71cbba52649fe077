package app.graphql;

class ClassGroupFieldMarshaller implements com.apollographql.apollo.api.internal.i {
    final CartoonRecordListQuery.GetCartoonRecordList owner;

    ClassGroupFieldMarshaller(CartoonRecordListQuery.GetCartoonRecordList recordList) {
        this.owner = recordList;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // Indexes 0 to 3 follow the order of GetCartoonRecordList.FIELDS, with typename first and
        // the record list last. Adding a field means shifting these indexes.
        writer.a(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[0], this.owner.typename);
        writer.a(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[1], this.owner.liveCourseId);
        writer.a(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[2], this.owner.liveCourseName);
        writer.a(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[3], this.owner.cartoonRecordList, new ItemListMarshaller(this));
    }
}
