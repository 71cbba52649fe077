/*
 * Writes every PracticeQuery field as an int, boxing each primitive for writeInt. No field is
 * skipped, so builder values that were never set go out as 0.
 */
package com.syrenor.qicaobear.type;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

class PracticeQueryMarshaller implements InputFieldMarshaller {
    final PracticeQuery input;

    PracticeQueryMarshaller(PracticeQuery practiceQuery) {
        this.input = practiceQuery;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in a fixed order: userId, practiceId, pageNo, pageSize, type.
        writer.writeInt("userId", Integer.valueOf(this.input.userId));
        writer.writeInt("practiceId", Integer.valueOf(this.input.practiceId));
        writer.writeInt("pageNo", Integer.valueOf(this.input.pageNo));
        writer.writeInt("pageSize", Integer.valueOf(this.input.pageSize));
        writer.writeInt("type", Integer.valueOf(this.input.type));
    }
}
