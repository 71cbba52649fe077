/*
 * Serializes SaveAndroidLogMutation's result data as a single integer written under the data
 * type's FIELDS[0], taking the saveAndroidLog value from the held object when marshal runs.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the saveAndroidLog result field.
 */
class SaveAndroidLogDataWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  final SaveAndroidLogMutation.SaveAndroidLogData item;

  SaveAndroidLogDataWriter(SaveAndroidLogMutation.SaveAndroidLogData item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeInt(SaveAndroidLogMutation.SaveAndroidLogData.FIELDS[0], item.saveAndroidLog);
  }

}
