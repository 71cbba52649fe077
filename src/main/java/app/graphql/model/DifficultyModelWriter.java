/*
 * Writes a DifficultyModel's three fields to an Apollo ResponseWriter in FIELDS order: __typename
 * as a string, id as an int and name as a string. A null id or name is passed along as it is.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class DifficultyModelWriter implements ResponseFieldMarshaller {
        final DifficultyModel model;

        DifficultyModelWriter(final DifficultyModel model) {
          this.model = model;
        }

        @Override
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(DifficultyModel.FIELDS[0], model.typename);
          responseWriter.writeInt(DifficultyModel.FIELDS[1], model.id);
          responseWriter.writeString(DifficultyModel.FIELDS[2], model.name);
        }
      }
