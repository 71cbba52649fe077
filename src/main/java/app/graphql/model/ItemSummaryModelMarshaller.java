package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a BookSeries, all 18 entries FIELDS[0] to FIELDS[17].
 */
class ItemSummaryModelMarshaller implements ResponseFieldMarshaller{
  final BookSeries model;

  ItemSummaryModelMarshaller(final BookSeries itemSummaryModel) {
    this.model=itemSummaryModel;
  }
  
  /**
   * Each value is paired with the FIELDS entry of the same position; a field added to BookSeries
   * needs a line here at the matching index, or this method never writes it.
   */
  @Override
  public void marshal(final ResponseWriter writer) {
    writer.a(BookSeries.FIELDS[0], this.model.typename);
    writer.a(BookSeries.FIELDS[1], this.model.id);
    writer.a(BookSeries.FIELDS[2], this.model.name);
    writer.a(BookSeries.FIELDS[3], this.model.description);
    writer.a(BookSeries.FIELDS[4], this.model.sort);
    writer.a(BookSeries.FIELDS[5], this.model.difficultyId);
    writer.a(BookSeries.FIELDS[6], this.model.cover);
    writer.a(BookSeries.FIELDS[7], this.model.descriptionCover);
    writer.a(BookSeries.FIELDS[8], this.model.descriptionVideo);
    writer.a(BookSeries.FIELDS[9], this.model.landscapeCover);
    writer.a(BookSeries.FIELDS[10], this.model.shareImage);
    writer.a(BookSeries.FIELDS[11], this.model.currentCover);
    writer.a(BookSeries.FIELDS[12], this.model.detailCover);
    writer.a(BookSeries.FIELDS[13], this.model.detailCurrentCover);
    writer.a(BookSeries.FIELDS[14], this.model.totalBooks);
    writer.a(BookSeries.FIELDS[15], this.model.readBooksQuantity);
    writer.a(BookSeries.FIELDS[16], this.model.color);
    writer.a(BookSeries.FIELDS[17], this.model.descriptionUrl);
  }
}
