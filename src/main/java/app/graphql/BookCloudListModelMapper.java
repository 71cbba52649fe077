/*
 * Adapts the fragments mapper's bookCloudListModelMapper to the ObjectReader callback form, so a
 * BookCloudListModel fragment is decoded by the mapper its owner already holds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads the book cloud list model fragment.
 */
class BookCloudListModelMapper implements ResponseReader.ObjectReader<app.graphql.model.BookCloudListModel> {
  final BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments.CloudListDetailFragmentsMapper owner;

  BookCloudListModelMapper(BookCloudListDetailQuery.CloudListDetail.CloudListDetailFragments.CloudListDetailFragmentsMapper owner) {
    this.owner = owner;
  }

  @Override
  public app.graphql.model.BookCloudListModel read(ResponseReader reader) {
    // Each call maps from the reader it is given, so one instance can read many objects.
    return owner.bookCloudListModelMapper.map(reader);
  }
}
