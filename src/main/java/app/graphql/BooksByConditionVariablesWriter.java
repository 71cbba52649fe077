/*
 * Writes the variables of BooksByConditionQuery into an input writer, sending the optional input
 * as the object field pbBooksInput.
 */
package app.graphql;

import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class BooksByConditionVariablesWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final BooksByConditionQuery.Variables variables;

  BooksByConditionVariablesWriter(BooksByConditionQuery.Variables variables) {
    this.variables = variables;
  }

  @Override
  public void marshal(InputFieldWriter writer) throws IOException {
    // An undefined input writes nothing, a defined null writes an explicit null for pbBooksInput,
    // and any other value is cast to ExerciseFilterInput and written through its marshaller.
    if (variables.input.defined) {
      writer.writeObject("pbBooksInput", variables.input.value != null ? ((ExerciseFilterInput) variables.input.value).marshaller() : null);
    }
  }
}
