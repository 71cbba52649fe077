/*
 * Writes a GroupFilter's defined fields to the request's input writer, one key per field. Integer
 * fields use writeInt and String fields use writeString. A field left absent produces no key. A
 * field defined with null produces a write with a null value.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class GroupFilterMarshaller implements InputFieldMarshaller {
    final GroupFilter input;

    GroupFilterMarshaller(GroupFilter groupFilter) {
        this.input = groupFilter;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in constructor parameter order, not declaration order. For example, a
        // filter with only pageNo 2 and pageSize 20 set writes exactly pageNo then pageSize.
        if (input.userId.defined) {
            writer.writeInt("userId", (Integer) input.userId.value);
        }
        if (input.category.defined) {
            writer.writeString("category", (String) input.category.value);
        }
        if (input.labelName.defined) {
            writer.writeString("labelName", (String) input.labelName.value);
        }
        if (input.city.defined) {
            writer.writeString("city", (String) input.city.value);
        }
        if (input.groupType.defined) {
            writer.writeInt("groupType", (Integer) input.groupType.value);
        }
        if (input.pageNo.defined) {
            writer.writeInt("pageNo", (Integer) input.pageNo.value);
        }
        if (input.pageSize.defined) {
            writer.writeInt("pageSize", (Integer) input.pageSize.value);
        }
        if (input.type.defined) {
            writer.writeInt("type", (Integer) input.type.value);
        }
        if (input.groupName.defined) {
            writer.writeString("groupName", (String) input.groupName.value);
        }
        if (input.groupId.defined) {
            writer.writeInt("groupId", (Integer) input.groupId.value);
        }
    }
}
