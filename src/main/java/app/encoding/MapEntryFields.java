package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;

/** The two fields a map entry is written as. */
public final class MapEntryFields {
   public static final FieldDescriptor KEY = FieldDescriptor.of("key");
   public static final FieldDescriptor VALUE = FieldDescriptor.of("value");

   private MapEntryFields() {
   }
}
