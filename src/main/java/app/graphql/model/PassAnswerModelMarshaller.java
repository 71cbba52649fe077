package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class PassAnswerModelMarshaller implements i {
  final BookListModel model;

  PassAnswerModelMarshaller(BookListModel model) {
    this.model = model;
  }

  /**
   * Writes eighteen BookListModel values against BookListModel.FIELDS[0] through [17], by matching
   * index. The order must follow that array. Adding a field to the model needs a matching write at
   * the same position, or it is left out.
   */
  @Override
  public void a(k writer) {
    writer.a(BookListModel.FIELDS[0], model.typename);
    writer.a(BookListModel.FIELDS[1], model.id);
    writer.a(BookListModel.FIELDS[2], model.name);
    writer.a(BookListModel.FIELDS[3], model.cover);
    writer.a(BookListModel.FIELDS[4], model.subCover);
    writer.a(BookListModel.FIELDS[5], model.description);
    writer.a(BookListModel.FIELDS[6], model.sortType);
    writer.a(BookListModel.FIELDS[7], model.sort);
    writer.a(BookListModel.FIELDS[8], model.createType);
    writer.a(BookListModel.FIELDS[9], model.totalBooks);
    writer.a(BookListModel.FIELDS[10], model.newCover);
    writer.a(BookListModel.FIELDS[11], model.subTitle);
    writer.a(BookListModel.FIELDS[12], model.uploadTime);
    writer.a(BookListModel.FIELDS[13], model.producer);
    writer.a(BookListModel.FIELDS[14], model.shareCover);
    writer.a(BookListModel.FIELDS[15], model.isOfCloud);
    writer.a(BookListModel.FIELDS[16], model.isShared);
    writer.a(BookListModel.FIELDS[17], model.isCloud);
  }
}
