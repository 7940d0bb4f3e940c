package storage;

/** The push module's stored settings: the application code the push service knows the app by. */
public final class Databases {
    public static final Databases instance = new Databases();

    public final Settings settings = new Settings();

    /**
     * The group name of a shown summary notification, from summaryNotification.db; null when the
     * id is not stored. A failing read throws LookupException.
     */
    public String findGroupId(int notificationId) throws failures.LookupException {
        app.storage.SummaryNotificationDb db = app.storage.Databases.getSummaryNotificationDb();
        synchronized (db.lock) {
            try {
                android.database.sqlite.SQLiteDatabase connection = db.getReadableDatabase();
                try (android.database.Cursor cursor = connection.query("summaryNotificationIds", new String[]{"groupName"},
                        "id = ?", new String[]{String.valueOf(notificationId)}, null, null, null)) {
                    return cursor.moveToFirst() ? cursor.getString(0) : null;
                } finally {
                    connection.close();
                }
            } catch (RuntimeException e) {
                throw new failures.LookupException("Failed to read the group of summary notification " + notificationId, e);
            }
        }
    }

    public static final class Settings {
        public String applicationCode;
    }
}
