/*
 * Writes a BookSeries's eighteen values to a ResponseWriter, one call per BookSeries.FIELDS entry
 * from index 0 to 17. The held instance's fields are read when marshal runs.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ItemSummaryModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller{
  final BookSeries model;

  ItemSummaryModelMarshaller(final BookSeries itemSummaryModel) {
    this.model=itemSummaryModel;
  }
  
  @Override
  public void marshal(final ResponseWriter writer) {
    // Index 0 carries typename. Each later index stays paired with the field written beside it,
    // and writeInt versus writeString must match that entry's kind. If BookSeries.FIELDS changes
    // order, every line here has to be updated with it.
    writer.writeString(BookSeries.FIELDS[0], this.model.typename);
    writer.writeInt(BookSeries.FIELDS[1], this.model.id);
    writer.writeString(BookSeries.FIELDS[2], this.model.name);
    writer.writeString(BookSeries.FIELDS[3], this.model.description);
    writer.writeInt(BookSeries.FIELDS[4], this.model.sort);
    writer.writeInt(BookSeries.FIELDS[5], this.model.difficultyId);
    writer.writeString(BookSeries.FIELDS[6], this.model.cover);
    writer.writeString(BookSeries.FIELDS[7], this.model.descriptionCover);
    writer.writeString(BookSeries.FIELDS[8], this.model.descriptionVideo);
    writer.writeString(BookSeries.FIELDS[9], this.model.landscapeCover);
    writer.writeString(BookSeries.FIELDS[10], this.model.shareImage);
    writer.writeString(BookSeries.FIELDS[11], this.model.currentCover);
    writer.writeString(BookSeries.FIELDS[12], this.model.detailCover);
    writer.writeString(BookSeries.FIELDS[13], this.model.detailCurrentCover);
    writer.writeInt(BookSeries.FIELDS[14], this.model.totalBooks);
    writer.writeInt(BookSeries.FIELDS[15], this.model.readBooksQuantity);
    writer.writeString(BookSeries.FIELDS[16], this.model.color);
    writer.writeString(BookSeries.FIELDS[17], this.model.descriptionUrl);
  }
}
