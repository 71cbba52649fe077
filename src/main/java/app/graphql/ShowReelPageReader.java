package app.graphql;

/**
 * Reads a ShowReelListQuery.Item through the mapper that ShowReelListQuery.Data.DataMapper keeps.
 */
class ShowReelPageReader implements com.apollographql.apollo.api.internal.j.c_2<ShowReelListQuery.Item> {
  final ShowReelListQuery.Data.DataMapper mapper;

  ShowReelPageReader(ShowReelListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public ShowReelListQuery.Item a(com.apollographql.apollo.api.internal.j reader) {
    return mapper.itemMapper.map(reader);
  }
}
