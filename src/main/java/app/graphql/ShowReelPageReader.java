/*
 * Maps a single show reel Item object from the response reader by delegating to the itemMapper
 * held by the DataMapper this reader was created with.
 */
package app.graphql;

/**
 * Reads a ShowReelListQuery.Item through the mapper that ShowReelListQuery.Data.DataMapper keeps.
 */
class ShowReelPageReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ShowReelListQuery.Item> {
  final ShowReelListQuery.Data.DataMapper mapper;

  ShowReelPageReader(ShowReelListQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public ShowReelListQuery.Item read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.itemMapper.map(reader);
  }
}
