package app.graphql;

class ClassGroupOperationName implements com.apollographql.apollo.api.internal.i {
    final BuyGoodsMutation.Data owner;

    ClassGroupOperationName(BuyGoodsMutation.Data data) {
        this.owner = data;
    }

    @Override
    public void a(com.apollographql.apollo.api.internal.k writer) {
        // buyGoods is a boxed Integer and may be null; it is written as is.
        writer.a(BuyGoodsMutation.Data.FIELDS[0], this.owner.buyGoods);
    }
}
