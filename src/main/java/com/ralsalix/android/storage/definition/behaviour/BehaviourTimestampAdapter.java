/*
 * Gson adapter that converts between epoch-millisecond longs and strings in the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSS. No time zone is set on the formatter, so both parsing and formatting
 * use the device's default zone.
 */
package com.ralsalix.android.storage.definition.behaviour;

import android.annotation.SuppressLint;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class BehaviourTimestampAdapter extends TypeAdapter<Long> {
        @SuppressLint("SimpleDateFormat")
        private static final java.text.SimpleDateFormat dateFormat =
                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

        @Override
        public Long read(JsonReader reader) throws IOException {
            String dateString = reader.nextString();
            try {
                return Objects.requireNonNull(dateFormat.parse(dateString)).getTime();
            } catch (ParseException e) {
                // An unparseable string is logged and mapped to 0, the same value that write turns
                // into null.
                e.printStackTrace();
                return 0L;
            }
        }

        @Override
        public void write(JsonWriter out, Long timestamp) throws IOException {
            // A zero timestamp is written as JSON null
            String date = null;
            if(timestamp != 0){
                date = dateFormat.format(new Date(timestamp));
            }
            out.value(date);
        }

}
