/*
 * Reads one GetShareManageByParams object by handing the Apollo ResponseReader straight to the
 * mapper held by the query's Data mapper. This reader reads no fields of its own.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

class ReelFieldReader implements ResponseReader.ObjectReader<GetShareManageByParamsQuery.GetShareManageByParams> {
    final GetShareManageByParamsQuery.Data.DataMapper reelData;

    ReelFieldReader(
        final GetShareManageByParamsQuery.Data.DataMapper reelData) {
      this.reelData = reelData;
    }

    @Override
    public GetShareManageByParamsQuery.GetShareManageByParams read(
        final ResponseReader responseReader) {
      return reelData.mapper.map(responseReader);
    }
  }
