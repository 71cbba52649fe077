package app.graphql;

import app.graphql.model.ShowReelDto;

/**
 * Reuses the showReelDtoMapper held by the FragmentsMapper, so one mapper instance serves every
 * read.
 */
class ShowReelDtoReader implements com.apollographql.apollo.api.internal.j.c_2<ShowReelDto> {
    final ShowReelListQuery.Item.Fragments.Mapper fragmentsMapper;

    ShowReelDtoReader(ShowReelListQuery.Item.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public ShowReelDto a(com.apollographql.apollo.api.internal.j reader) {
        ShowReelDto data=this.fragmentsMapper.showReelDtoMapper.map(reader);
        return data;
    }
}
