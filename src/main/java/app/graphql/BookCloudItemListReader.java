/*
 * Turns each element of a response list into a BookCloudItem by reading the element as an object.
 * The decoding itself is passed on, through DiscountQueryResultMapper, to the itemMapper of the
 * held detail mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each entry of the book cloud item list.
 */
class BookCloudItemListReader implements ResponseReader.ListReader<BookCloudListDetailQuery.BookCloudItem> {
  final BookCloudListDetailQuery.BookCloudListDetail.Mapper reader;

  BookCloudItemListReader(BookCloudListDetailQuery.BookCloudListDetail.Mapper reader) {
    this.reader = reader;
  }

  @Override
  public BookCloudListDetailQuery.BookCloudItem read(ResponseReader.ListItemReader objectReader){
    // A new per-element reader is made on every call, and it keeps only a link back to this list
    // reader.
    return objectReader.readObject(new DiscountQueryResultMapper(this));
  }
}
