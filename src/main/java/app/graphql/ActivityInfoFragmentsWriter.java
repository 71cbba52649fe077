/*
 * Writes an activity-info fragment holder into a response by delegating to its donateActivity
 * fragment's marshaller, so the fragment's fields land on the enclosing object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ActivityInfoFragmentsWriter implements ResponseFieldMarshaller {
  final GoodsListQuery.GetActivityInfo.ActivityInfoFragments data;

  ActivityInfoFragmentsWriter(GoodsListQuery.GetActivityInfo.ActivityInfoFragments data) {
    this.data = data;
  }

  @Override public void marshal(ResponseWriter writer) {
    // No typename is written here; callers that need one write it before this marshaller runs.
    writer.writeFragment(data.donateActivity.marshaller());
  }
}
