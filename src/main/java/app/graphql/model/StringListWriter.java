/*
 * Writes each element of a list as a string through the ListItemWriter; PassAnswerBriefMarshaller
 * uses it for the explainList entry.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class StringListWriter implements ResponseWriter.ListWriter {
  final PassAnswerBriefMarshaller marshaller;

  StringListWriter(PassAnswerBriefMarshaller marshaller) {
    this.marshaller = marshaller;
  }

  @Override
  public void write(List list, ResponseWriter.ListItemWriter writer) {
    for (String item : (List<String>) list) {
      writer.writeString(item);
    }
  }
}
