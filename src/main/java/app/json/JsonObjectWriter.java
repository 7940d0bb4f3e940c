/*
 * Writes Java values as JSON text through an Android JsonWriter and serves as both the object
 * context and the value context that encoders call back into. encode dispatches on the value's
 * runtime type and recurses into arrays, collections and maps. The named add overloads and
 * writeField emit a field name, then hand the value to encode or to a primitive add. The encoder
 * maps and the fallback come from the constructor and are looked up by exact class, so a subclass
 * needs its own registration. Field names may only be written while an object is open, since
 * JsonWriter rejects a name anywhere else.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.model2.AppException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.NumberedEnum;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
   /**
    * The constructor assigns the caller's maps without copying them, so encoders registered in
    * those maps later are still seen here.
    */
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   public final MapEntryEncoder fallbackEncoder;
   /**
    * When true, writeField leaves out a null field entirely, name included. The primitive
    * overloads are unaffected because their values cannot be null.
    */
   public final boolean ignoreNullValues;
   public final JsonWriter jsonWriter;
   /**
    * Final and set true in the constructor; checkActive tests it before writes.
    */
   public final boolean active;

   public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
      this.active = true;
      this.jsonWriter = new JsonWriter(writer);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNullValues = ignoreNullValues;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
      // writeField takes the value first and the name second; the ignoreNullValues rule is applied
      // there.
      this.writeField(value, field.getName());
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
      String name = field.getName();
      this.checkActive();
      // The name and then the value are always written as a pair, whatever ignoreNullValues says.
      this.jsonWriter.name(name);
      this.checkActive();
      // The JsonWriter is never made lenient, so a NaN or infinite double makes value throw
      // IllegalArgumentException.
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
      String name = field.getName();
      this.checkActive();
      this.jsonWriter.name(name);
      this.checkActive();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
      String name = field.getName();
      this.checkActive();
      this.jsonWriter.name(name);
      this.checkActive();
      // Written through the long overload, so 7 appears as 7, not 7.0.
      this.jsonWriter.value((long)value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
      String name = field.getName();
      this.checkActive();
      this.jsonWriter.name(name);
      this.checkActive();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      this.checkActive();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      this.checkActive();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(String name, Object value) throws IOException {
      return this.writeField(value, name);
   }

   @Override
   public final ObjectEncoderContext add(String name, double value) throws IOException {
      this.checkActive();
      this.jsonWriter.name(name);
      // add(double) returns JsonObjectWriter, which is itself an ObjectEncoderContext, so its
      // result can be returned as it is.
      return this.add(value);
   }

   @Override
   public final ObjectEncoderContext add(String name, int value) throws IOException {
      this.checkActive();
      this.jsonWriter.name(name);
      return this.add(value);
   }

   @Override
   public final ObjectEncoderContext add(String name, long value) throws IOException {
      this.checkActive();
      this.jsonWriter.name(name);
      return this.add(value);
   }

   @Override
   public final ObjectEncoderContext add(String name, boolean value) throws IOException {
      this.checkActive();
      this.jsonWriter.name(name);
      // add(boolean) is declared to return ValueEncoderContext, so this is returned on its own
      // line to match the ObjectEncoderContext return type.
      this.add(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
      // Widened to double, so 0.1f is written as 0.10000000149011612.
      return this.add(field, (double) value);
   }

   /** Writes the value's fields into the object being written, without a wrapping object. */
   @Override
   public final ObjectEncoderContext inline(Object value) throws IOException {
      if (value == null) {
         return this;
      }
      // Unlike encode, there is no value-encoder, enum or fallback step here, and no object is
      // opened. The encoder adds its fields to the object already open, so inline must be called
      // while an object is being written.
      ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
      if (objectEncoder == null) {
         throw new AppException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
      objectEncoder.encode(value, this);
      return this;
   }

   /**
    * This writer has no child contexts, so it cannot close a nested object once its fields are
    * written; encoders used with it write flat fields or whole values through add.
    */
   @Override
   public final ObjectEncoderContext nested(String name) throws IOException {
      throw new AppException("Nested objects are not supported here; add the value under " + name + " instead.");
   }

   @Override
   public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
      return this.nested(field.getName());
   }

   @Override
   public final ValueEncoderContext add(float value) throws IOException {
      return this.add((double) value);
   }

   @Override
   public final JsonObjectWriter add(double value) throws IOException {
      this.checkActive();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final JsonObjectWriter add(int value) throws IOException {
      this.checkActive();
      this.jsonWriter.value((long) value);
      return this;
   }

   @Override
   public final JsonObjectWriter add(long value) throws IOException {
      this.checkActive();
      this.jsonWriter.value(value);
      return this;
   }

   /** Bytes are written as one Base64 string without line breaks; null as JSON null. */
   @Override
   public final ValueEncoderContext add(byte[] bytes) throws IOException {
      this.checkActive();
      if (bytes == null) {
         this.jsonWriter.nullValue();
      } else {
         this.jsonWriter.value(Base64.encodeToString(bytes, 2));
      }
      return this;
   }

   /**
    * Order matters: null, Number, arrays, Collection and Map are handled before any registered
    * encoder is consulted. An encoder registered for a boxed number, a list type or a map type is
    * never reached from here. Any exception, checked or not, leaves through rethrow unchanged.
    */
   public final JsonObjectWriter encode(Object value) {
      try {
         if (value == null) {
            this.jsonWriter.nullValue();
         } else if (value instanceof Number) {
            // Boxed numbers of any kind go through value(Number), which writes the number's string
            // form and rejects NaN and infinities.
            this.jsonWriter.value((Number)value);
         } else if (value.getClass().isArray()) {
            String encoded;
            int length;
            byte[] bytes;
            // A byte array becomes one Base64 string rather than an array; {1, 2, 3} is written as
            // "AQID".
            if (value instanceof byte[]) {
               bytes = (byte[])value;
               this.checkActive();
               encoded = Base64.encodeToString(bytes, 2);
               this.jsonWriter.value(encoded);
            } else {
               // Other arrays become JSON arrays; int[] {1, 2} is written as [1,2].
               this.jsonWriter.beginArray();
               int index;
               if (value instanceof int[]) {
                  int[] ints = (int[])value;
                  length = ints.length;

                  for(index = 0; index < length; ++index) {
               	   int item = ints[index];
                     this.jsonWriter.value((long)item);
                  }
               } else if (value instanceof long[]) {
                  long[] longs = (long[])value;
                  length = longs.length;

                  for(index = 0; index < length; ++index) {
               	   long item = longs[index];
                     this.checkActive();
                     this.jsonWriter.value(item);
                  }
               } else if (value instanceof double[]) {
                  double[] doubles = (double[])value;
                  length = doubles.length;

                  for(index = 0; index < length; ++index) {
               	   double item = doubles[index];
                     this.jsonWriter.value(item);
                  }
               } else if (value instanceof boolean[]) {
                  boolean[] booleans = (boolean[])value;
                  length = booleans.length;

                  for(index = 0; index < length; ++index) {
               	   boolean item = booleans[index];
                     this.jsonWriter.value(item);
                  }
               } else if (value instanceof Number[]) {
                  Number[] numbers = (Number[])value;
                  length = numbers.length;

                  for(index = 0; index < length; ++index) {
                     Number item = numbers[index];
                     // Each element goes back through encode, so a null element is written as
                     // null.
                     this.encode(item);
                  }
               } else {
                  Object[] objects = (Object[])value;
                  length = objects.length;

                  for(index = 0; index < length; ++index) {
                     Object item = objects[index];
                     // Each element is dispatched like a top-level value, so nested arrays, maps
                     // and registered types all work inside an array.
                     this.encode(item);
                  }
               }

               this.jsonWriter.endArray();
            }
         } else if (value instanceof Collection) {
            Collection collection = (Collection)value;
            // Any Collection, including a Set, becomes an array in its iterator's order.
            this.jsonWriter.beginArray();
            Iterator items = collection.iterator();

            while(items.hasNext()) {
               Object item = items.next();
               this.encode(item);
            }

            this.jsonWriter.endArray();
         } else if (value instanceof Map) {
            Map map = (Map)value;
            this.jsonWriter.beginObject();
            Iterator entries = map.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               Object key = entry.getKey();

               try {
                  // Map values go through writeField, so with ignoreNullValues true {"a": null} is
                  // written as {}; otherwise it is written as {"a":null}.
                  this.writeField(entry.getValue(), (String)key);
               } catch (ClassCastException e) {
                  // A non-String key fails the cast. For the Integer key 5 the message ends with
                  // "got 5 of type class java.lang.Integer instead."
                  throw new AppException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
               }
            }

            this.jsonWriter.endObject();
         } else {
            // The writer opens and closes the object around the encoder, so the encoder only adds
            // fields.
            ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
               this.jsonWriter.beginObject();
               objectEncoder.encode(value, this);
               this.jsonWriter.endObject();
            } else {
               // A value encoder writes one bare value with no object around it. It is consulted
               // only when no object encoder exists for the class.
               ValueEncoder valueEncoder = (ValueEncoder)this.valueEncoders.get(value.getClass());
               if (valueEncoder != null) {
                  valueEncoder.encode(value, this);
               } else if (value instanceof Enum) {
                  // A NumberedEnum is written as its number, and any other enum as its constant
                  // name.
                  if (value instanceof NumberedEnum) {
                     int number = ((NumberedEnum)value).getNumber();
                     this.checkActive();
                     this.jsonWriter.value((long)number);
                  } else {
                     String name = ((Enum)value).name();
                     this.checkActive();
                     this.jsonWriter.value(name);
                  }
               } else {
                  // The fallback is wrapped in an object like a registered encoder. With the kind
                  // 0 fallback that JsonConfig supplies, it throws AppException after beginObject,
                  // before the object is closed.
                  this.jsonWriter.beginObject();
                  this.fallbackEncoder.encode(value, this);
                  this.jsonWriter.endObject();
               }
            }
         }

         return this;
      } catch (Throwable thrown) {
         // Here rethrow's T is inferred as RuntimeException, so encode needs no throws clause. The
         // erased cast lets the original exception, such as an IOException from JsonWriter,
         // propagate unchanged. The throw keyword is there only for flow analysis, since rethrow
         // never returns.
         throw rethrow(thrown);
      }
   }

   /**
    * With ignoreNullValues true, ("x", null) writes nothing at all; with it false, it writes
    * "x":null. A non-null value is handed to encode in both cases.
    */
   public final JsonObjectWriter writeField(Object value, String name) throws IOException {
      if (this.ignoreNullValues) {
         if (value != null) {
            this.checkActive();
            this.jsonWriter.name(name);
            this.encode(value);
         }
      } else {
         this.checkActive();
         this.jsonWriter.name(name);
         if (value == null) {
            this.jsonWriter.nullValue();
         } else {
            this.encode(value);
         }
      }

      return this;
   }

   /**
    * Guard called before writes; it throws IllegalStateException only when active is false.
    */
   public final void checkActive() {
      if (!this.active) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }

   // passes checked exceptions through without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
