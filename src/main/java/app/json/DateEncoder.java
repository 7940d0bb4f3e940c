/*
 * Encodes Date values as UTC millisecond timestamps ending in a literal Z, using one shared
 * formatter that is locked for each use.
 */
package app.json;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/** Writes a Date as an RFC 3339 timestamp in UTC, for example "2024-05-01T12:30:00.000Z". */
public final class DateEncoder implements ValueEncoder {
   private static final DateFormat FORMAT;

   static {
      FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      // Without this, local time would be written in front of the Z.
      FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      String text;
      // SimpleDateFormat is not thread-safe, so concurrent encodes take turns with the shared
      // instance.
      synchronized (FORMAT) {
         text = FORMAT.format((Date) value);
      }
      ((ValueEncoderContext) context).add(text);
   }
}
