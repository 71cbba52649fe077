/*
 * List reader for the top activity list. For each element, it asks the item reader for an object
 * and passes a new ItemMapper, which maps the element with the Data mapper's topActivityMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemsMapper implements ResponseReader.ListReader<GetTopActivityListQuery.TopActivity> {
    final GetTopActivityListQuery.Data.Mapper mapper;

    ItemsMapper(GetTopActivityListQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public GetTopActivityListQuery.TopActivity read(ResponseReader.ListItemReader listReader) {
        return listReader.readObject(new ItemMapper(this));
    }
}
