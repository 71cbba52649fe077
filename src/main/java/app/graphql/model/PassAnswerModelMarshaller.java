/*
 * Writes a BookListModel through a ResponseWriter, one call per entry of BookListModel.FIELDS from
 * index 0 to 17, reading the model's fields directly.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PassAnswerModelMarshaller implements ResponseFieldMarshaller {
  final BookListModel model;

  PassAnswerModelMarshaller(BookListModel model) {
    this.model = model;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes follow FIELDS index order. writeInt handles indices 1, 6 to 9 and 15 to 17, and
    // writeString handles the other ten, so moving an entry in FIELDS means moving its write here
    // as well.
    writer.writeString(BookListModel.FIELDS[0], model.typename);
    writer.writeInt(BookListModel.FIELDS[1], model.id);
    writer.writeString(BookListModel.FIELDS[2], model.name);
    writer.writeString(BookListModel.FIELDS[3], model.cover);
    writer.writeString(BookListModel.FIELDS[4], model.subCover);
    writer.writeString(BookListModel.FIELDS[5], model.description);
    writer.writeInt(BookListModel.FIELDS[6], model.sortType);
    writer.writeInt(BookListModel.FIELDS[7], model.sort);
    writer.writeInt(BookListModel.FIELDS[8], model.createType);
    writer.writeInt(BookListModel.FIELDS[9], model.totalBooks);
    writer.writeString(BookListModel.FIELDS[10], model.newCover);
    writer.writeString(BookListModel.FIELDS[11], model.subTitle);
    writer.writeString(BookListModel.FIELDS[12], model.uploadTime);
    writer.writeString(BookListModel.FIELDS[13], model.producer);
    writer.writeString(BookListModel.FIELDS[14], model.shareCover);
    writer.writeInt(BookListModel.FIELDS[15], model.isOfCloud);
    writer.writeInt(BookListModel.FIELDS[16], model.isShared);
    writer.writeInt(BookListModel.FIELDS[17], model.isCloud);
  }
}
