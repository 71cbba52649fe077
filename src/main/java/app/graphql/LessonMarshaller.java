/*
 * Writes a user record info object: the type name goes first under FIELDS[0], then the fragments'
 * own marshaller writes the rest into the same writer.
 */
package app.graphql;

class LessonMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GoodsListQuery.GetUserRecordInfo owner;

    LessonMarshaller(GoodsListQuery.GetUserRecordInfo recordInfo) {
        this.owner = recordInfo;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(GoodsListQuery.GetUserRecordInfo.FIELDS[0], this.owner.typename);
        this.owner.fragments.marshaller().marshal(writer);
    }
}
