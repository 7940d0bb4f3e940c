/*
 * Value encoder for strings or booleans, chosen by kind. Kind 0 passes a String to add(String),
 * and every other kind unboxes a Boolean into add(boolean). JsonConfig registers kind 0 for String
 * and kind 1 for Boolean.
 */
package app.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

public final class ScalarEncoder implements ValueEncoder {
   public final int kind;

   public ScalarEncoder(int kind) {
      this.kind = kind;
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
	   switch(this.kind){
      case 0:
    	 String str = (String)value;
         ((ValueEncoderContext)context).add(str);
         break;
      default:
    	  Boolean bl = (Boolean) value;
    	  ((ValueEncoderContext)context).add(bl.booleanValue());
   } 
   }
}
