/*
 * Writes BuyGoodsMutation.Data back out: buyGoods, which may be null, goes under FIELDS[0], the
 * same entry its DataMapper reads.
 */
package app.graphql;

class ClassGroupOperationName implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final BuyGoodsMutation.Data owner;

    ClassGroupOperationName(BuyGoodsMutation.Data data) {
        this.owner = data;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeInt(BuyGoodsMutation.Data.FIELDS[0], this.owner.buyGoods);
    }
}
