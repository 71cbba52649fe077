/*
 * Reads a list of GetBookSeriesLevelList values one element at a time. For each element it asks
 * the item reader for an object and supplies a BookSeriesLevelListItemMapper, which decodes it
 * with the held data mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the book series level list.
 */
class BookSeriesLevelListReader implements ResponseReader.ListReader<GetBookSeriesByIdQuery.GetBookSeriesLevelList> {
  final GetBookSeriesByIdQuery.GetBookSeriesByIdData.GetBookSeriesByIdDataMapper reader;

  BookSeriesLevelListReader(GetBookSeriesByIdQuery.GetBookSeriesByIdData.GetBookSeriesByIdDataMapper reader) {
    this.reader = reader;
  }

  @Override
  public GetBookSeriesByIdQuery.GetBookSeriesLevelList read(ResponseReader.ListItemReader objectReader){
    // A new item mapper is made for each element; it only links back to this reader.
    return objectReader.readObject(new BookSeriesLevelListItemMapper(this));
  }
}
