/*
 * Caches parsed JSON feed data in the app's private files as Java-serialized objects and serves
 * the cached copy while it is fresh. updateFile chooses between the cache and the network by
 * comparing the file's modification time with a window in minutes. A network fetch goes through
 * getDataFromUrlAndSaveToFile, which parses with JSONParserUtil.getObjectFromJson, falls back to
 * the old cache when the result is empty, and rewrites the file. readObject and writeObject form
 * the serialization pair the cache depends on. getDataFromFile reads a plain text file instead.
 */
package com.renvevik.util;

import android.content.Context;

import com.renvevik.objects.DataInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.WriteAbortedException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class FileUtil {

    static int BUFFER_SIZE = 1024 * 8;

    /**
     * Lines are joined with their line breaks dropped. Any failure, including a missing file,
     * yields "" instead of an exception.
     */
    public static String getDataFromFile(Context context, String fName) {
        try {
            FileInputStream inputStream = context.openFileInput(fName);
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "utf8"), BUFFER_SIZE);
            StringBuilder sb = new StringBuilder();
            try {
                String line;
                while ((line = br.readLine()) != null)
                    sb.append(line);
            } finally {
                inputStream.close();
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static Object getDataFromUrlAndSaveToFile(Context context, String url, String fName,
                                                      int bufferLength, String arrName, boolean isMain) {
        Object obj = null;
        try {
            obj = JSONParserUtil.getObjectFromJson(context.getResources(), url, arrName, isMain, true);
            // The parser returns a HashMap even when the fetch or parse fails, so an empty or null
            // map means nothing usable came back. In that case the previously cached object is
            // loaded instead.
            HashMap<String, Object> dataHashMap = (HashMap<String, Object>) obj;
            if (dataHashMap == null || dataHashMap.size() == 0) {
                obj = readObject(context, fName);
            }
            // Writing back even the old cached data refreshes the file's modification time, so
            // that copy counts as fresh for another full window. If readObject threw, this write
            // is skipped and the empty map is returned.
            writeObject(context, fName, obj);
        } catch (Exception e) {
        }
        return obj;
    }

    public static Object readObject(Context context, String filename) throws IOException,
            ClassNotFoundException, WriteAbortedException {
        try (FileInputStream fis = context.openFileInput(filename);
             ObjectInputStream ois = new ObjectInputStream(fis)) {
            return ois.readObject();
        }
    }

    public static DataInfo updateFile(Context context, String fName, String url,
                                      int minutes, boolean fromFile, String arrName, boolean isMain) {
        DataInfo mainInfo = new DataInfo();
        try {
            if (fromFile) {
                File f = context.getFileStreamPath(fName);
                if (f.exists()) {
                    Date lastModDate = new Date(f.lastModified());
                    // The cache is fresh while the current time is within the given minutes of the
                    // last write. For example, with minutes = 5 and a file written at 12:00:00,
                    // reads up to 12:05:00 use the cache.
                    if (System.currentTimeMillis() <= (lastModDate.getTime() + (minutes * 60 * 1000))) {
                        // An unreadable cache is treated as empty, so the network is tried.
                        try {
                            mainInfo.setData(readObject(context, fName));
                        } catch (Exception e) {
                            mainInfo.setData(null);
                        }
                        if (mainInfo.getData() == null) {
                            mainInfo.setData(getDataFromUrlAndSaveToFile(context, url, fName, BUFFER_SIZE, arrName, isMain));
                            mainInfo.setNetworkUpdate(true);
                        } else if (mainInfo.getData() instanceof ArrayList && ((ArrayList) mainInfo.getData()).size() == 0) {
                            mainInfo.setData(getDataFromUrlAndSaveToFile(context, url, fName, BUFFER_SIZE, arrName, isMain));
                            mainInfo.setNetworkUpdate(true);
                        }
                        return mainInfo;
                    }
                }
            }
            // Reached when fromFile is false, when the file doesn't exist, or when the cache is
            // older than the window.
            mainInfo.setData(getDataFromUrlAndSaveToFile(context, url, fName, BUFFER_SIZE, arrName, isMain));
            mainInfo.setNetworkUpdate(true);
            return mainInfo;
        } catch (Exception e) {
        }
        return null;
    }

    public static void writeObject(Context context, String filename, Object objectToWrite)
            throws IOException {
        // Mode 0 is Context.MODE_PRIVATE, so each write replaces the whole file.
        try (FileOutputStream fos = context.openFileOutput(filename, 0);
             ObjectOutputStream oos = new ObjectOutputStream(fos)) {
            oos.writeObject(objectToWrite);
        }
    }

}
