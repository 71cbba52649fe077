/*
 * Reads one GetUsersByTeamType entry from the current object by following the ListItemMapper's two
 * mapper fields and mapping the reader with the last one.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ItemsFieldMapper implements ResponseReader.ObjectReader<GetUsersByTeamTypeQuery.GetUsersByTeamType> {
    final ListItemMapper listItemMapper;

    ItemsFieldMapper(ListItemMapper listItemMapper) {
        this.listItemMapper = listItemMapper;
    }

    @Override
    public GetUsersByTeamTypeQuery.GetUsersByTeamType read(ResponseReader reader) {
        return listItemMapper.mapper.mapper.map(reader);
    }
}
