/*
 * Per-element callback made by BookCloudItemListReader for each list entry. It walks back to that
 * reader's detail mapper and builds the BookCloudItem with its itemMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one book cloud item object.
 */
class DiscountQueryResultMapper implements ResponseReader.ObjectReader<BookCloudListDetailQuery.BookCloudItem> {
  final BookCloudItemListReader owner;

  DiscountQueryResultMapper(BookCloudItemListReader owner) {
    this.owner = owner;
  }

  @Override
  public BookCloudListDetailQuery.BookCloudItem read(ResponseReader reader) {
    return owner.reader.itemMapper.map(reader);
  }
}
