/*
 * Holds the encoder registry a JSON writer needs: one map from exact class to object encoder, one
 * from exact class to value encoder, a fallback for unregistered objects, and the null-field
 * setting. The constructor registers value encoders for String, Boolean and Date. ignoreNullValues
 * starts false.
 */
package app.json;

import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class JsonConfig implements EncoderConfig {
   public static final MapEntryEncoder defaultEncoder = new MapEntryEncoder(0);
   public static final ScalarEncoder stringEncoder = new ScalarEncoder(0);
   public static final ScalarEncoder booleanEncoder = new ScalarEncoder(1);
   public static final DateEncoder dateEncoder = new DateEncoder();
   public final HashMap objectEncoders = new HashMap();
   public final HashMap valueEncoders = new HashMap();
   public final MapEntryEncoder fallbackEncoder;
   public boolean ignoreNullValues;

   public JsonConfig() {
      this.fallbackEncoder = defaultEncoder;
      this.ignoreNullValues = false;
      this.valueEncoders.put(String.class, stringEncoder);
      this.objectEncoders.remove(String.class);
      this.valueEncoders.put(Boolean.class, booleanEncoder);
      this.objectEncoders.remove(Boolean.class);
      this.valueEncoders.put(Date.class, dateEncoder);
      this.objectEncoders.remove(Date.class);
   }

   /**
    * Registering one kind of encoder removes the other kind for the same type, so a type holds at
    * most one encoder and the last registration wins. This matters because the writer consults
    * object encoders before value encoders. Both overloads return this for chaining.
    */
   public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
      this.valueEncoders.put(type, encoder);
      this.objectEncoders.remove(type);
      return this;
   }

   public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
      this.objectEncoders.put(type, encoder);
      this.valueEncoders.remove(type);
      return this;
   }
}
