package app.graphql;

import com.apollographql.apollo.api.internal.d_2;
import com.apollographql.apollo.api.internal.e_2;

import java.io.IOException;

class PbGoodsDtoMarshaller implements d_2 {
    final BuyGoodsMutation.Variables variables;

    PbGoodsDtoMarshaller(BuyGoodsMutation.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void a(e_2 writer) throws IOException {
        // Only written when the optional input was defined.
        if (this.variables.pbGoodsDto.defined) {
            // A defined input with a null value is still written, as an explicit null under
            // "pbGoodsDto".
            writer.a("pbGoodsDto", this.variables.pbGoodsDto.value != null ? ((com.syrenor.qicaobear.type.ProductInput) this.variables.pbGoodsDto.value).a() : null);
        }
    }
}
