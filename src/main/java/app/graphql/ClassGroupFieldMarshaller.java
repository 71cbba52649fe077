/*
 * Writes a cartoon-record-list object back out in FIELDS order: type name, live course id, live
 * course name, then the record list.
 */
package app.graphql;

class ClassGroupFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final CartoonRecordListQuery.GetCartoonRecordList owner;

    ClassGroupFieldMarshaller(CartoonRecordListQuery.GetCartoonRecordList recordList) {
        this.owner = recordList;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[0], this.owner.typename);
        writer.writeInt(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[1], this.owner.liveCourseId);
        writer.writeString(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[2], this.owner.liveCourseName);
        // The list goes to an ItemListMarshaller, which writes each record through that record's
        // own marshaller.
        writer.writeList(CartoonRecordListQuery.GetCartoonRecordList.FIELDS[3], this.owner.cartoonRecordList, new ItemListMarshaller(this));
    }
}
