/*
 * Writes the top-activity list elements as nested objects, each produced by that activity's
 * toMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.ResponseWriter.ListWriter;

import java.util.List;

class TopActivityListWriter implements ListWriter {
    final ListFieldMarshaller listFieldMarshaller;
    TopActivityListWriter(ListFieldMarshaller listFieldMarshaller) {
        this.listFieldMarshaller = listFieldMarshaller;
    }
    @Override public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
        for (GetTopActivityListQuery.TopActivity topActivity : (List<GetTopActivityListQuery.TopActivity>) items) {
            // Elements are written in list order as GetTopActivityListQuery.TopActivity; an
            // element of another type fails the cast.
            itemWriter.writeObject(topActivity.toMarshaller());
        }
    }
}
