/*
 * Bridges the data mapper's bookSeriesByIdMapper to the ObjectReader callback form, so one
 * GetBookSeriesById is built from whatever reader the response reader passes in.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one book series object.
 */
class BookSeriesByIdItemMapper implements ResponseReader.ObjectReader<GetBookSeriesByIdQuery.GetBookSeriesById> {
  final GetBookSeriesByIdQuery.GetBookSeriesByIdData.GetBookSeriesByIdDataMapper owner;

  BookSeriesByIdItemMapper(GetBookSeriesByIdQuery.GetBookSeriesByIdData.GetBookSeriesByIdDataMapper owner) {
    this.owner = owner;
  }

  @Override
  public GetBookSeriesByIdQuery.GetBookSeriesById read(ResponseReader reader) {
    // No state is kept between calls.
    return owner.bookSeriesByIdMapper.map(reader);
  }
}
