/*
 * Writes a GetDiscountCountQuery.GetDiscountCountData back out as one integer field, the discount
 * count, under the first field definition that class declares.
 */
package app.graphql;

class DeleteRecordDataMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GetDiscountCountQuery.GetDiscountCountData data;

    DeleteRecordDataMarshaller(GetDiscountCountQuery.GetDiscountCountData data) {
        this.data = data;

    }

    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {

        writer.writeInt(GetDiscountCountQuery.GetDiscountCountData.FIELDS[0], data.discountCount);

    }

}
