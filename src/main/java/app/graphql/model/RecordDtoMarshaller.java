/*
 * Writes one ShowReelDto.RecordDto to an Apollo ResponseWriter. It walks RecordDto.FIELDS from
 * index 0 to 14 in order and passes the matching record field each time. Six values are strings
 * and nine are ints, the same index order RecordDtoMapper reads in.
 */
package app.graphql.model;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

class RecordDtoMarshaller implements ResponseFieldMarshaller {
      final ShowReelDto.RecordDto recordDto;

      RecordDtoMarshaller(final ShowReelDto.RecordDto recordDto) {
        this.recordDto = recordDto;
      }

      @Override
      public void marshal(ResponseWriter responseWriter) {
        // Index 0 is the only non-optional entry in FIELDS, and the RecordDto constructor
        // guarantees typename is never null.
        responseWriter.writeString(ShowReelDto.RecordDto.FIELDS[0], recordDto.typename);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[1], recordDto.recordId);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[2], recordDto.likeId);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[3], recordDto.userId);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[4], recordDto.practiceId);
        // videoUrl and cover are written as plain strings, possibly null.
        responseWriter.writeString(ShowReelDto.RecordDto.FIELDS[5], recordDto.videoUrl);
        responseWriter.writeString(ShowReelDto.RecordDto.FIELDS[6], recordDto.cover);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[7], recordDto.likeQuantity);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[8], recordDto.shareQuantity);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[9], recordDto.status);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[10], recordDto.isPay);
        responseWriter.writeInt(ShowReelDto.RecordDto.FIELDS[11], recordDto.sort);
        // createTime is written as the string it was read as, with no parsing or formatting.
        responseWriter.writeString(ShowReelDto.RecordDto.FIELDS[12], recordDto.createTime);
        responseWriter.writeString(ShowReelDto.RecordDto.FIELDS[13], recordDto.nickName);
        responseWriter.writeString(ShowReelDto.RecordDto.FIELDS[14], recordDto.avatar);
      }
    }
