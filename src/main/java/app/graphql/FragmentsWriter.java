/*
 * Returned by GetDiscountListQuery.DiscountListItem.Fragments.marshaller(). It writes the
 * DiscountModel fragment by passing that model's marshaller to writeFragment, after BookWriter has
 * written the item's __typename.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * discount model
 */
class FragmentsWriter implements ResponseFieldMarshaller {
  final GetDiscountListQuery.DiscountListItem.Fragments fragments;

  FragmentsWriter(GetDiscountListQuery.DiscountListItem.Fragments fragments) {
    this.fragments = fragments;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeFragment(fragments.discountModel.marshaller());
  }

}
