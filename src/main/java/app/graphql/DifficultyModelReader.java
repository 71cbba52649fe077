/*
 * Turns an object-read callback from a ResponseReader into a DifficultyModel by passing the reader
 * straight to the outer fragments mapper kept at construction.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.DifficultyModel through the mapper that GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper keeps.
 */
class DifficultyModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.DifficultyModel> {
  final GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper mapper;

  DifficultyModelReader(GetTraceReadBooksQuery.DifficultyListItem.DifficultyListItemFragments.DifficultyListItemFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.DifficultyModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // The difficultyModelMapper field is fetched on each call, so it must be set before the first
    // read.
    return mapper.difficultyModelMapper.map(reader);
  }
}
