/*
 * Adapts the FragmentsMapper's single DiscountModel.Mapper to an ObjectReader. FragmentsMapper.map
 * passes a new instance of this class to readFragment, so that shared mapper decodes each discount
 * item's fragment.
 */
package app.graphql;

import app.graphql.model.DiscountModel;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * discount mapper
 */
class DiscountModelMapper implements ResponseReader.ObjectReader<DiscountModel> {
  final GetDiscountListQuery.DiscountListItem.Fragments.FragmentsMapper owner;

  DiscountModelMapper(GetDiscountListQuery.DiscountListItem.Fragments.FragmentsMapper owner) {
    this.owner = owner;
  }

  @Override
  public DiscountModel read(ResponseReader reader) {
    return owner.discountModelMapper.map(reader);
  }
}
