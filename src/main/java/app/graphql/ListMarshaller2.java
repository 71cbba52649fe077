package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the discount list under FIELDS[0]. Each element goes through a DiscountListWriter built
 * with this marshaller.
 */
class ListMarshaller2 implements ResponseFieldMarshaller {
  final GetDiscountListQuery.Data data;

  ListMarshaller2(GetDiscountListQuery.Data data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    writer.writeList(GetDiscountListQuery.Data.FIELDS[0], data.discountList, new DiscountListWriter(this));
  }
}
