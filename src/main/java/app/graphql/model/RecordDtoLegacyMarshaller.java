/*
 * Writes a DiscountModel to an Apollo ResponseWriter with one call for each DiscountModel.FIELDS
 * entry from index 0 to 13. Each index is paired with one model field. The type name, name,
 * description, startTime and endTime go out as strings; the nine other fields go out as ints.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class RecordDtoLegacyMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
        final DiscountModel model;

        RecordDtoLegacyMarshaller(final DiscountModel model) {
          this.model = model;
        }

        @Override
        public void marshal(ResponseWriter responseWriter) {
          // Each index here must name the same field as the matching entry of
          // DiscountModel.FIELDS. If the two drift apart, a value is written under another field's
          // name.
          responseWriter.writeString(DiscountModel.FIELDS[0], model.typeName);
          responseWriter.writeInt(DiscountModel.FIELDS[1], model.id);
          responseWriter.writeInt(DiscountModel.FIELDS[2], model.userId);
          responseWriter.writeInt(DiscountModel.FIELDS[3], model.discountId);
          responseWriter.writeString(DiscountModel.FIELDS[4], model.name);
          responseWriter.writeInt(DiscountModel.FIELDS[5], model.price);
          responseWriter.writeInt(DiscountModel.FIELDS[6], model.conditionPrice);
          responseWriter.writeInt(DiscountModel.FIELDS[7], model.type);
          responseWriter.writeString(DiscountModel.FIELDS[8], model.description);
          responseWriter.writeInt(DiscountModel.FIELDS[9], model.status);
          // Both times are written as the strings they are held as; no date handling happens here.
          responseWriter.writeString(DiscountModel.FIELDS[10], model.startTime);
          responseWriter.writeString(DiscountModel.FIELDS[11], model.endTime);
          responseWriter.writeInt(DiscountModel.FIELDS[12], model.pageNo);
          responseWriter.writeInt(DiscountModel.FIELDS[13], model.pageSize);
        }
      }
