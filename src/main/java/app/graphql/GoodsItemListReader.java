/*
 * Reads each goods list element by opening it as an object and passing a nested reader that maps
 * it through the goods query's data mapper.
 */
package app.graphql;

class GoodsItemListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<GoodsListQuery.GetGoodsList> {
    final GoodsListQuery.Data.DataMapper dataMapper;

    GoodsItemListReader(GoodsListQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public GoodsListQuery.GetGoodsList read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return reader.readObject(new GoodsItemReader(this));
    }
}
