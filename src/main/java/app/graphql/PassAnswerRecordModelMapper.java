/*
 * Lets PassAnswerRecordFragmentsMapper's pbUserPassAnswerRecordModelMapper be used where an
 * ObjectReader callback is needed, so the PbUserPassAnswerRecordModel fragment is decoded by the
 * mapper instance the owner already holds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads the pass answer record model fragment.
 */
class PassAnswerRecordModelMapper implements ResponseReader.ObjectReader<app.graphql.model.PbUserPassAnswerRecordModel> {
    final PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments.PassAnswerRecordFragmentsMapper owner;

    PassAnswerRecordModelMapper(PassAnswerRecordQuery.PassAnswerRecord.PassAnswerRecordFragments.PassAnswerRecordFragmentsMapper owner) {
        this.owner = owner;
    }

    @Override
    public app.graphql.model.PbUserPassAnswerRecordModel read(ResponseReader reader) {
        // Keeps no state, so repeated reads just delegate.
        return owner.pbUserPassAnswerRecordModelMapper.map(reader);
    }
}
