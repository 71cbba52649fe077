/*
 * An object reader that builds a ShowReelDto. It delegates to the showReelDtoMapper held by the
 * ShowReelListQuery Fragments.Mapper it was given, passing along the same ResponseReader.
 */
package app.graphql;

import app.graphql.model.ShowReelDto;

class ShowReelDtoReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ShowReelDto> {
    final ShowReelListQuery.Item.Fragments.Mapper fragmentsMapper;

    ShowReelDtoReader(ShowReelListQuery.Item.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public ShowReelDto read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        ShowReelDto data=this.fragmentsMapper.showReelDtoMapper.map(reader);
        return data;
    }
}
