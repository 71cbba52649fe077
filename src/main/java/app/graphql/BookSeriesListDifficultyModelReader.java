/*
 * Adapts the DifficultyModelMapper's difficultyModelMapper to the ObjectReader interface so a
 * DifficultyModel fragment can be read from a nested response reader.
 */
package app.graphql;

/**
 * Reads a app.graphql.model.DifficultyModel through the mapper that BookSeriesListQuery.GetDifficultyList.Fragments.DifficultyModelMapper keeps.
 */
class BookSeriesListDifficultyModelReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<app.graphql.model.DifficultyModel> {
  final BookSeriesListQuery.GetDifficultyList.Fragments.DifficultyModelMapper mapper;

  BookSeriesListDifficultyModelReader(BookSeriesListQuery.GetDifficultyList.Fragments.DifficultyModelMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public app.graphql.model.DifficultyModel read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    // Delegates on every call with no caching; the inner mapper must be set before the first read.
    return mapper.difficultyModelMapper.map(reader);
  }
}
