/*
 * Writes a ShareManageModel's ten values into an Apollo ResponseWriter; the model passed at
 * construction is read on every marshal call.
 */
package app.graphql.model;

class BooksModelMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  BooksModelMarshaller(ShareManageModel model) {
    this.model = model;
  }
  final ShareManageModel model;

  @Override public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
    // Each value goes under the descriptor at the same index of ShareManageModel.fields, so
    // reordering that array without matching these calls would write values under the wrong
    // fields.
    writer.writeString(ShareManageModel.fields[0], model.typename);
    writer.writeInt(ShareManageModel.fields[1], model.id);
    writer.writeInt(ShareManageModel.fields[2], model.shareType);
    writer.writeInt(ShareManageModel.fields[3], model.shareMode);
    writer.writeString(ShareManageModel.fields[4], model.imgUrl);
    writer.writeString(ShareManageModel.fields[5], model.url);
    writer.writeString(ShareManageModel.fields[6], model.title);
    writer.writeString(ShareManageModel.fields[7], model.bewrite);
    writer.writeString(ShareManageModel.fields[8], model.friendTitle);
    writer.writeInt(ShareManageModel.fields[9], model.sort);
  }
}
