/*
 * Writes a goods-list fragments holder back into a response by emitting its goods model as a
 * fragment through that model's own marshaller.
 */
package app.graphql;

class ActivityFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final GoodsListQuery.GetGoodsList.GoodsListFragments owner;

    ActivityFieldMarshaller(GoodsListQuery.GetGoodsList.GoodsListFragments fragments) {
        this.owner = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(this.owner.goodsModel.marshaller());
    }
}
