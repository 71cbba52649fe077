/*
 * Writes a list into an Apollo ResponseWriter. Each element is taken as a
 * UserActivityQuery.Activity2 and its own marshaller is handed to the item writer as an object, in
 * list order.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

class ListOfRecordsWriter implements ResponseWriter.ListWriter {
    final ShareRecordDataMarshaller listWriterSource;

    ListOfRecordsWriter(
        final ShareRecordDataMarshaller listWriterSource) {
      this.listWriterSource = listWriterSource;
    }

    @Override
    public void write(final List list,
        final ResponseWriter.ListItemWriter listItemWriter) {
      // An element of another type fails this loop's cast with ClassCastException when it is
      // reached.
      for (UserActivityQuery.Activity2 item : (List<UserActivityQuery.Activity2>) list) {
        listItemWriter.writeObject(item.marshaller());
      }
    }
  }
