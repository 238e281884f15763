/*
 * Holds one request message with a required string, an optional enum and an optional nested
 * Identifier, and converts it to and from the wire form defined by Message. readField is called
 * once per incoming tag and fills the matching field. writeTo emits type id 1846 and then the set
 * fields in tag order 1, 4, 5. isInitialized and the starred label in appendFields both treat
 * parameterName as the one field that must be present, and toString renders through appendFields
 * with the default filter.
 */
package app.messages;

import app.api.Identifier;
import text.MessageBuilder;
import app.encoding.EncoderAdapter;
import app.filter.FieldFilter;
import app.location.DebugStringHelper;
import app.protocol.FieldDescriptor;
import app.protocol.Message;
import app.protocol.Reader;
import app.protocol.RequiredFieldException;
import app.util.TextJoiner;
import java.io.IOException;

public final class ApiExperimentParameterRequest implements Message {
   public String parameterName;
   public Identifier orderId;
   public RandomizationUnitType randomizationUnitType;

   @Override
   public int getId() {
      return 1846;
   }

   @Override
   public boolean readField(Reader in, FieldDescriptor field, int fieldNumber) throws IOException {
      // Returns true only for tags 1, 4 and 5, which it consumes. Any other tag returns false
      // without reading, so the caller handles that value.
      switch(fieldNumber) {
         case 1:
            this.parameterName = in.readString();
            return true;
         case 4:
            switch(in.readInt()) {
               case 1:
                  this.randomizationUnitType = RandomizationUnitType.PROFILE;
                  break;
               case 2:
                  this.randomizationUnitType = RandomizationUnitType.ORDER;
                  break;
               case 3:
                  this.randomizationUnitType = RandomizationUnitType.CLUSTER;
                  break;
               default:
                  // Any other code, including 0, leaves the field null, so a later writeTo omits
                  // tag 4 rather than writing the unknown code back.
                  this.randomizationUnitType = null;
            }

            return true;
         case 5:
            this.orderId = (Identifier)in.readMessage(field);
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(EncoderAdapter out, boolean groupEncoding, Class messageClass) throws IOException {
      // Only null or exactly this class is accepted; any other target class throws before anything
      // is written.
      if(messageClass != null && !messageClass.equals(ApiExperimentParameterRequest.class)) {
         throw new RuntimeException(TextJoiner.join(String.valueOf(ApiExperimentParameterRequest.class), " does not extends ", String.valueOf(messageClass)));
      } else {
         out.writeTypeId(1, 1846);
         // This branch is reached only with null or this class, so currentClass is always null and
         // the field block below always runs.
         Class currentClass = messageClass != null && messageClass.equals(ApiExperimentParameterRequest.class)?null:messageClass;
         if(currentClass == null) {
            // The check runs after the type id was written, so the exception leaves out holding a
            // partial message.
            if(this.parameterName == null) {
               throw new RequiredFieldException("ApiExperimentParameterRequest", "parameterName");
            } else {
               out.writeString(1, this.parameterName);
               if(this.randomizationUnitType != null) {
                  out.writeEnum(4, this.randomizationUnitType.code);
               }

               if(this.orderId != null) {
                  // The nested class is passed only under group encoding; otherwise null is
                  // passed.
                  Class<Identifier> currentClass1 = groupEncoding?Identifier.class:null;
                  out.writeMessage(5, groupEncoding, currentClass1, this.orderId);
               }

            }
         }
      }
   }

   @Override
   public boolean isInitialized() {
      return this.parameterName != null;
   }

   @Override
   public void appendFields(MessageBuilder sb, FieldFilter ff) {
      sb.appendText("ApiExperimentParameterRequest{");
      if(ff.isAbbreviated()) {
         sb.appendText("..}");
      } else {
         DebugStringHelper helper = new DebugStringHelper(1, sb, ff);
         helper.addText(1, "parameterName*", this.parameterName);
         helper.addValue(this.randomizationUnitType, 4, "randomizationUnitType");
         helper.addMessage(5, "orderId", this.orderId);
         sb.appendText("}");
      }
   }

   @Override
   public String toString() {
      MessageBuilder sb = new MessageBuilder();
      this.appendFields(sb, FieldFilter.DEFAULT);
      return sb.toString();
   }
}
