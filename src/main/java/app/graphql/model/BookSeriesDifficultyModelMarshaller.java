/*
 * Writes a BookSeriesDifficultyModel's typename, id and name to a ResponseWriter under FIELDS
 * entries 0, 1 and 2, the reverse of the model's mapper. The model is kept by reference and read
 * only when marshal runs.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookSeriesDifficultyModelMarshaller implements ResponseFieldMarshaller{
  final BookSeriesDifficultyModel model;

  BookSeriesDifficultyModelMarshaller(final BookSeriesDifficultyModel itemSummaryModel) {
    this.model=itemSummaryModel;
  }
  
  @Override
  public void marshal(final ResponseWriter writer) {
    writer.writeString(BookSeriesDifficultyModel.FIELDS[0], this.model.typename);
    writer.writeInt(BookSeriesDifficultyModel.FIELDS[1], this.model.id);
    writer.writeString(BookSeriesDifficultyModel.FIELDS[2], this.model.name);
  }
}
