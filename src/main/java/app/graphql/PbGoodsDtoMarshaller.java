/*
 * Writes the buy-goods mutation's input. The optional pbGoodsDto goes out as an object field only
 * when it was defined, and the input object's own marshaller writes its contents.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class PbGoodsDtoMarshaller implements InputFieldMarshaller {
    final BuyGoodsMutation.Variables variables;

    PbGoodsDtoMarshaller(BuyGoodsMutation.Variables variables) {
        this.variables = variables;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // Only written when the optional input was defined.
        if (this.variables.pbGoodsDto.defined) {
            // A value that is defined but null is still written, with a null marshaller, whereas
            // an undefined value leaves the field out entirely.
            writer.writeObject("pbGoodsDto", this.variables.pbGoodsDto.value != null ? ((com.syrenor.qicaobear.type.ProductInput) this.variables.pbGoodsDto.value).marshaller() : null);
        }
    }
}
