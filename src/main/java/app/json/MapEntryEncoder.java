/*
 * Object encoder whose behavior is fixed by the kind given at construction. JsonConfig uses kind 0
 * as the writer's fallback, so an unregistered plain object ends in an AppException naming its
 * class.
 */
package app.json;

import app.model2.AppException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import app.encoding.MapEntryFields;

public final class MapEntryEncoder implements ObjectEncoder {
   public final int kind;

   public MapEntryEncoder(int kind) {
      this.kind = kind;
   }

   // kind 1 writes a map entry as key/value fields; any other kind reports a missing encoder
   @Override
   public final void encode(Object value, Object context) throws IOException {
	   switch(this.kind){
      case 0:
          throw new AppException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      case 1:
    	  // The entry is written as two fields through add(FieldDescriptor, Object). With
    	  // JsonObjectWriter, a null key or value is therefore dropped or written as null
    	  // according to ignoreNullValues.
    	  Map.Entry entry = (Map.Entry)value;
          ObjectEncoderContext entryContext = (ObjectEncoderContext)context;
          Object key = entry.getKey();
          entryContext.add(MapEntryFields.KEY, key);
          entryContext.add(MapEntryFields.VALUE, entry.getValue());
          return;
      default:
          throw new AppException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
   }
}
