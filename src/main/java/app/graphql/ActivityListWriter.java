/*
 * Writes one response field by taking the activityList held by its source, calling toWritable on
 * it, and passing the result to writer.writeFragment.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ActivityListWriter implements ResponseFieldMarshaller {
    final ActivityListQuery.ActivityListItem.ActivityListSource source;

    ActivityListWriter(ActivityListQuery.ActivityListItem.ActivityListSource source) {
        this.source = source;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeFragment(source.activityList.toWritable());
    }
}
