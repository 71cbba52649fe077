package app.graphql.model;

import com.apollographql.apollo.api.internal.i;
import com.apollographql.apollo.api.internal.k;

class PassAnswerTypeMarshaller implements i {
  final PassAnswerTypeModel model;

  PassAnswerTypeMarshaller(PassAnswerTypeModel model) {
    this.model = model;
  }

  /**
   * Each write pairs a value with the PassAnswerTypeModel.fields entry at the same index.
   * Reordering that array means reordering these lines.
   */
  @Override
  public void a(k writer) {
    writer.a(PassAnswerTypeModel.fields[0], model.typename);
    writer.a(PassAnswerTypeModel.fields[1], model.title);
    writer.a(PassAnswerTypeModel.fields[2], model.cover);
    writer.a(PassAnswerTypeModel.fields[3], model.sort);
    writer.a(PassAnswerTypeModel.fields[4], model.name);
  }
}
