/*
 * Writes a goods list into a response by passing each element's marshaller to the list item writer
 * in order. Every element must be a GetGoodsList.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ListWriterTwo implements ResponseWriter.ListWriter {
  final GoodsListDataWriter dataWriter;

  ListWriterTwo(GoodsListDataWriter dataWriter) {
    this.dataWriter = dataWriter;
  }

  @Override
  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
    for (Object item : items) {
      listItemWriter.writeObject(((GoodsListQuery.GetGoodsList) item).marshaller());
    }
  }
}
