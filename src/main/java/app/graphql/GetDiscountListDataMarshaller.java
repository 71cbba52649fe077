/*
 * Writes the discountList of GetDiscountListQuery Data as the response's first field, passing this
 * marshaller to a new DiscountListWriter that the list write uses for the elements.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class GetDiscountListDataMarshaller implements ResponseFieldMarshaller {
  final GetDiscountListQuery.Data data;

  GetDiscountListDataMarshaller(GetDiscountListQuery.Data data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeList(GetDiscountListQuery.Data.FIELDS[0], data.discountList, new DiscountListWriter(this));
  }
}
