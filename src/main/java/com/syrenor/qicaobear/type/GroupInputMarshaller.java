/*
 * Writes a GroupInput's defined fields under their own names. Scalars are written directly, and
 * the item list goes through a nested list writer.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class GroupInputMarshaller implements InputFieldMarshaller {
    final GroupInput input;

    GroupInputMarshaller(GroupInput groupInput) {
        this.input = groupInput;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        if (this.input.id.defined) {
            writer.writeInt("id", (Integer) this.input.id.value);
        }
        if (this.input.classGroupId.defined) {
            writer.writeInt("classGroupId", (Integer) this.input.classGroupId.value);
        }
        if (this.input.userId.defined) {
            writer.writeInt("userId", (Integer) this.input.userId.value);
        }
        if (this.input.endTime.defined) {
            writer.writeString("endTime", (String) this.input.endTime.value);
        }
        if (this.input.description.defined) {
            writer.writeString("description", (String) this.input.description.value);
        }
        // A defined list whose value is null is written as a null list. Only a non-null list gets
        // an ItemListWriter. That writer reads the list back through this marshaller's input when
        // the output writer calls it.
        if (this.input.itemList.defined) {
            writer.writeList("itemList", this.input.itemList.value != null ? new ItemListWriter(this) : null);
        }
    }
}
