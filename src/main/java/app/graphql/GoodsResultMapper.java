/*
 * Maps one book cloud list item by reaching from its TranslationReaderFactory owner to that
 * owner's data mapper and reusing bookCloudListItemMapper.
 */
package app.graphql;

class GoodsResultMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BookCloudListListQuery.BookCloudListItem> {
    final TranslationReaderFactory owner;

    GoodsResultMapper(TranslationReaderFactory mapper) {
        this.owner = mapper;
    }

    @Override
    public BookCloudListListQuery.BookCloudListItem read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.owner.dataMapper.bookCloudListItemMapper.map(reader);
    }
}
