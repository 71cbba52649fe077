/*
 * Marshals a DifficultyAndBooksQuery.DifficultyListItem. It writes the item's __typename under
 * FIELDS[0] and then lets the item's fragments marshaller write the rest into the same writer, so
 * the type name always comes first.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class ShowDetailWriter implements ResponseFieldMarshaller {
        final DifficultyAndBooksQuery.DifficultyListItem showDetail;

        ShowDetailWriter(final DifficultyAndBooksQuery.DifficultyListItem showDetail) {
          this.showDetail = showDetail;
        }

        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(DifficultyAndBooksQuery.DifficultyListItem.FIELDS[0], showDetail.typename);
          showDetail.fragments.marshaller().marshal(responseWriter);
        }
      }
