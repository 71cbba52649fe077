package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class BookCloudListModelMarshaller implements i {
  final BookCloudListModel model;

  BookCloudListModelMarshaller(BookCloudListModel model) {
    this.model = model;
  }

  /**
   * Writes all nine values in the same index order as BookCloudListModel.fields, which Mapper also
   * reads by. Adding a field to the model needs a matching line here at the same index.
   */
  @Override
  public void a(k writer) {
    writer.a(BookCloudListModel.fields[0], model.typename);
    writer.a(BookCloudListModel.fields[1], model.id);
    writer.a(BookCloudListModel.fields[2], model.name);
    writer.a(BookCloudListModel.fields[3], model.cover);
    writer.a(BookCloudListModel.fields[4], model.subCover);
    writer.a(BookCloudListModel.fields[5], model.description);
    writer.a(BookCloudListModel.fields[6], model.shareCover);
    writer.a(BookCloudListModel.fields[7], model.isShared);
    writer.a(BookCloudListModel.fields[8], model.bookListId);
  }
}
