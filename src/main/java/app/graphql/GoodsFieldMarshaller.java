/*
 * Writes the book cloud list query data as its one list field, FIELDS[0], passing each element to
 * a GoodsListMarshaller made for this call.
 */
package app.graphql;

class GoodsFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BookCloudListListQuery.Data owner;

    GoodsFieldMarshaller(BookCloudListListQuery.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeList(BookCloudListListQuery.Data.FIELDS[0], this.owner.bookCloudListList, new GoodsListMarshaller(this));
    }
}
