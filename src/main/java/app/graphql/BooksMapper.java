/*
 * Turns the classGroupItemMapper reached through a ReelListItemReader's source into an object
 * reader, so each response object maps to a GetClassGroupListQuery.ClassGroupItem.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class BooksMapper implements ResponseReader.ObjectReader<GetClassGroupListQuery.ClassGroupItem> {
    final ReelListItemReader reelListItemReader
            ;

    BooksMapper(ReelListItemReader reelListItemReader) {
        this.reelListItemReader = reelListItemReader;
    }

    @Override
    public GetClassGroupListQuery.ClassGroupItem read(ResponseReader reader) {
        // Reads through the shared mapper; no new mapper is made per item.
        return reelListItemReader.source.classGroupItemMapper.map(reader);
    }
}
