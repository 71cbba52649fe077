/*
 * Writes a BookCloudListModel through a ResponseWriter, one call per entry of
 * BookCloudListModel.fields, at the same indices that the model's Mapper reads.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class BookCloudListModelMarshaller implements ResponseFieldMarshaller {
  final BookCloudListModel model;

  BookCloudListModelMarshaller(BookCloudListModel model) {
    this.model = model;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Writes go in index order from 0 to 8. writeInt handles indices 1, 7 and 8, which hold the
    // nullable Integer values, and writeString handles the rest.
    writer.writeString(BookCloudListModel.fields[0], model.typename);
    writer.writeInt(BookCloudListModel.fields[1], model.id);
    writer.writeString(BookCloudListModel.fields[2], model.name);
    writer.writeString(BookCloudListModel.fields[3], model.cover);
    writer.writeString(BookCloudListModel.fields[4], model.subCover);
    writer.writeString(BookCloudListModel.fields[5], model.description);
    writer.writeString(BookCloudListModel.fields[6], model.shareCover);
    writer.writeInt(BookCloudListModel.fields[7], model.isShared);
    writer.writeInt(BookCloudListModel.fields[8], model.bookListId);
  }
}
