package app.graphql;

class GoodsResultMapper implements com.apollographql.apollo.api.internal.j.c_2<BookCloudListListQuery.BookCloudListItem> {
    final TranslationReaderFactory owner;

    GoodsResultMapper(TranslationReaderFactory mapper) {
        this.owner = mapper;
    }

    @Override
    public BookCloudListListQuery.BookCloudListItem a(com.apollographql.apollo.api.internal.j reader) {
        // Goes through TranslationReaderFactory's bookCloudListMapper, so all items share one
        // bookCloudListItemMapper.
        return this.owner.dataMapper.bookCloudListItemMapper.a(reader);
    }
}
