/*
 * Serializes the exchange-love mutation's variables, which consist of one optional pbDonateDto
 * input object.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LoveInput;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class DonateFieldWriter implements InputFieldMarshaller {
  final ExchangeLoveMutation.Variables variables;

  DonateFieldWriter(ExchangeLoveMutation.Variables variables) {
    this.variables = variables;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    // An undefined input writes nothing and a defined null writes an explicit null; otherwise the
    // LoveInput's own marshaller writes its fields as a nested object.
    if (variables.pbDonateDto.defined) {
      writer.writeObject("pbDonateDto", (variables.pbDonateDto.value != null) ? ((LoveInput) variables.pbDonateDto.value).marshaller() : null);
    }
  }
}
