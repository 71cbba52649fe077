package app.graphql;

import com.syrenor.qicaobear.type.LoveInput;
import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class DonateFieldWriter implements d_2 {
  final ExchangeLoveMutation.Variables variables;

  DonateFieldWriter(ExchangeLoveMutation.Variables variables) {
    this.variables = variables;
  }

  @Override public void a(e_2 writer) throws IOException {
    // pbDonateDto is left out when its b flag is clear. If the flag is set but the value is null,
    // an explicit null is written.
    if (variables.pbDonateDto.defined) {
      writer.a("pbDonateDto", (variables.pbDonateDto.value != null) ? ((LoveInput) variables.pbDonateDto.value).marshaller() : null);
    }
  }
}
