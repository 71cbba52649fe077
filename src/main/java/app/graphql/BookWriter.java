/*
 * Serializes a GetDiscountListQuery.DiscountListItem: __typename goes under the item's first
 * field, then the fragments marshaller (FragmentsWriter) writes the DiscountModel fragment.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes a discount list item: its typename, then its fragments.
 */
class BookWriter implements ResponseFieldMarshaller {
  final GetDiscountListQuery.DiscountListItem item;

  BookWriter(GetDiscountListQuery.DiscountListItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetDiscountListQuery.DiscountListItem.FIELDS[0], item.typename);
    // The item's constructor has already rejected a null typename or fragments, so both are
    // present here.
    item.fragments.marshaller().marshal(writer);
  }

}
