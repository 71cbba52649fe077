/*
 * Reads the goods model fragment of a goods-list entry by handing the reader to the
 * goodsModelFieldMapper kept on the enclosing fragments mapper.
 */
package app.graphql;

import app.graphql.model.GoodsModel;

class GoodsModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GoodsModel> {
    final GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper owner;

    GoodsModelReader(GoodsListQuery.GetGoodsList.GoodsListFragments.GoodsListFragmentsMapper mapper) {
        this.owner = mapper;
    }

    @Override
    public GoodsModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.goodsModelFieldMapper.map(reader);
    }
}
