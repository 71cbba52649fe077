package app.graphql.model;

import com.apollographql.apollo.api.internal.k;

import java.util.List;

class StringListWriter implements k.b_2 {
  final PassAnswerBriefMarshaller marshaller;

  StringListWriter(PassAnswerBriefMarshaller marshaller) {
    this.marshaller = marshaller;
  }

  /**
   * The list is cast without a check. A non-String element throws ClassCastException when the loop
   * reaches it.
   */
  @Override
  public void a(List list, k.a_2 writer) {
    for (String item : (List<String>) list) {
      writer.writeString(item);
    }
  }
}
