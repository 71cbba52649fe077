/*
 * Writes a PassAnswerTypeModel through a ResponseWriter, one call per entry of
 * PassAnswerTypeModel.fields in index order from 0 to 4, where only index 3, sort, uses writeInt.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class PassAnswerTypeMarshaller implements ResponseFieldMarshaller {
  final PassAnswerTypeModel model;

  PassAnswerTypeMarshaller(PassAnswerTypeModel model) {
    this.model = model;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(PassAnswerTypeModel.fields[0], model.typename);
    writer.writeString(PassAnswerTypeModel.fields[1], model.title);
    writer.writeString(PassAnswerTypeModel.fields[2], model.cover);
    writer.writeInt(PassAnswerTypeModel.fields[3], model.sort);
    writer.writeString(PassAnswerTypeModel.fields[4], model.name);
  }
}
