/*
 * Per-element callback created by BookSeriesLevelListReader. It reaches back through that list
 * reader to the data mapper and builds one GetBookSeriesLevelList with its
 * getBookSeriesLevelListFieldMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one book series level list object.
 */
class BookSeriesLevelListItemMapper implements ResponseReader.ObjectReader<GetBookSeriesByIdQuery.GetBookSeriesLevelList> {
  final BookSeriesLevelListReader owner;

  BookSeriesLevelListItemMapper(BookSeriesLevelListReader owner) {
    this.owner = owner;
  }

  @Override
  public GetBookSeriesByIdQuery.GetBookSeriesLevelList read(ResponseReader reader) {
    return owner.reader.getBookSeriesLevelListFieldMapper.map(reader);
  }
}
