/*
 * Marshals a PassAnswerRecord's fragment set. The pbUserPassAnswerRecordModel writes its own
 * fields through the marshaller handed to writeFragment, so this class adds no fields of its own.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the pass answer record model fragment.
 */
class PassAnswerRecordFragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    final PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments fragment;

    PassAnswerRecordFragmentsWriter(PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // The model is dereferenced with no check and must be non-null.
        writer.writeFragment(fragment.pbUserPassAnswerRecordModel.marshaller());
    }

}
