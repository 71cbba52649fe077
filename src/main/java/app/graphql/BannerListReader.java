/*
 * Reads each element of the banner list in a BookSeriesListQuery response: every item is read as a
 * nested object, and its reader goes straight to the banner mapper held by the Data mapper passed
 * in.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class BannerListReader implements ResponseReader.ListReader<BookSeriesListQuery.GetBannerList> {
    final BookSeriesListQuery.Data.Mapper mapper;

    BannerListReader(BookSeriesListQuery.Data.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public BookSeriesListQuery.GetBannerList read(ResponseReader.ListItemReader reader) {
        return reader.readObject(new ResponseReader.ObjectReader<BookSeriesListQuery.GetBannerList>() {
            @Override
            public BookSeriesListQuery.GetBannerList read(ResponseReader reader) {
                return mapper.bannerMapper.map(reader);
            }
        });
    }
}
