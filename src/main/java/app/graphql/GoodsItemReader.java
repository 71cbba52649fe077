/*
 * Maps one goods list object by following its list reader back to the data mapper and applying
 * that mapper's goods list field mapper.
 */
package app.graphql;

class GoodsItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<GoodsListQuery.GetGoodsList> {
    final GoodsItemListReader fieldMapper;

    GoodsItemReader(GoodsItemListReader fieldMapper) {
        this.fieldMapper = fieldMapper;
    }

    @Override
    public GoodsListQuery.GetGoodsList read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return fieldMapper.dataMapper.getGoodsListFieldMapper.map(reader);
    }
}
