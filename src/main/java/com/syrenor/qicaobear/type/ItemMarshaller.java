/*
 * Writes one ClassRoomFilterInput as an element of a group's item list. Each defined field is sent
 * under a key that differs from its Java field name.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class ItemMarshaller implements InputFieldMarshaller {
    final ClassRoomFilterInput input;

    ItemMarshaller(ClassRoomFilterInput classRoomFilterInput) {
        this.input = classRoomFilterInput;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        if (this.input.gradeId.defined) {
            writer.writeInt("id", (Integer) this.input.gradeId.value);
        }
        if (this.input.classRoomId.defined) {
            writer.writeInt("contentId", (Integer) this.input.classRoomId.value);
        }
        if (this.input.subjectId.defined) {
            writer.writeInt("type", (Integer) this.input.subjectId.value);
        }
        if (this.input.keyword.defined) {
            writer.writeString("imageUrl", (String) this.input.keyword.value);
        }
        if (this.input.searchTitle.defined) {
            writer.writeString("contentName", (String) this.input.searchTitle.value);
        }
    }
}
