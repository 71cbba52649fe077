/*
 * Writes the elements of the use-time mutation's list variable, reaching through
 * UseTimeRecordListMarshaller's owner to the pbUserUseTimeRecordList Input.
 */
package app.graphql;

import com.syrenor.qicaobear.type.UseTimeInput;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

class UseTimeRecordListWriter implements InputFieldWriter.ListWriter {
  final UseTimeRecordListMarshaller useTimeRecordListMarshaller;

  UseTimeRecordListWriter(UseTimeRecordListMarshaller useTimeRecordListMarshaller) {
    this.useTimeRecordListMarshaller = useTimeRecordListMarshaller;
  }

  @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
    // Input.value is iterated directly, so this must run only when the Input is defined and its
    // list is non-null; a null element is written as a null object, and every other element
    // through its own marshaller.
    for (UseTimeInput $item : ((List<UseTimeInput>) this.useTimeRecordListMarshaller.owner.pbUserUseTimeRecordList.value)) {
      listItemWriter.writeObject(($item != null) ? $item.marshaller() : null);
    }
  }
}
