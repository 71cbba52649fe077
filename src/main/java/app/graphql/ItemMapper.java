/*
 * Reads one TopActivity object by reaching back through the ItemsMapper that created it to the
 * topActivityMapper of the Data mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemMapper implements ResponseReader.ObjectReader<GetTopActivityListQuery.TopActivity> {
    final ItemsMapper itemsMapper;

    ItemMapper(ItemsMapper itemsMapper) {
        this.itemsMapper = itemsMapper;
    }

    @Override
    public GetTopActivityListQuery.TopActivity read(ResponseReader reader) {
        return itemsMapper.mapper.topActivityMapper.map(reader);
    }
}
