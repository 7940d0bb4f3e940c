/*
 * Persistence layer over a Room database named "dmp-database", with one DAO for definitions and
 * one for events. Reads and inserts go straight to the DAOs, while id-based removals pass through
 * batchedProcess, which splits the id list into chunks of at most 900 before each DAO call.
 * mergeEvents reads stored events and carries their timestamps over to incoming events before
 * inserting them. removeOneTimeEvents reads definitions and deletes the events tied to
 * CURRENT_PAGE ones. The static helpers supply method references for these streams and for
 * CurrentPageDefinitionFilter.
 */
package com.ralsalix.android.storage;

import android.content.Context;

import androidx.room.Room;

import androidx.room.RoomDatabase;
import com.ralsalix.android.storage.database.Database;
import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.definition.DefinitionDao;
import com.ralsalix.android.storage.definition.EDefinitionType;
import com.ralsalix.android.storage.event.Event;
import com.ralsalix.android.storage.event.EventDao;

import java.util.List;
import java.util.stream.Collectors;

public class Storage {

    private final DefinitionDao definitionDao;
    private final EventDao eventDao;

    public interface BatchCallback<T> {
        void process(List<T> batch);
    }

    /**
     * Runs the callback over consecutive sublists of at most 900 items.
     */
    private static <T> void batchedProcess(List<T> list, BatchCallback<T> callback) {
        // Example: 2000 ids give sublists [0, 900), [900, 1800) and [1800, 2000), so three
        // callback calls, and an empty list gives none. The sublists are views of the input, so it
        // must not be structurally changed while the callback runs.
        int batchStart = 0;
        int batchSize = 900;

        while (batchStart < list.size()) {
            callback.process(list.subList(
                    batchStart,
                    Math.min(list.size(), batchStart + batchSize)
            ));

            batchStart += batchSize;
        }
    }

    /**
     * Utility functions section
     */
    public static String getDefinitionId(Definition definition) {
        return definitionIdOf(definition);
    }

    /**
     * These public wrappers serve as method references in removeOneTimeEvents and are called by
     * CurrentPageDefinitionFilter.
     */
    public static boolean isCurrentPage(Definition definition) {
        return isCurrentPageType(definition);
    }

    private static boolean isCurrentPageType(Definition definition) {
        return definition.getType() == EDefinitionType.CURRENT_PAGE;
    }

    private static String definitionIdOf(Definition definition) {
        return definition.getDefId();
    }

    /**
     * constructor section
     */
    public Storage(Context context) {
        // Each Storage builds its own database instance from the given context.
        RoomDatabase.Builder<Database> builder = Room.databaseBuilder(context, Database.class,
                "dmp-database");
        builder.fallbackToDestructiveMigration(); // sets requireMigration = false and
        // allowDestructiveMigrationOnDowngrade = true: a version change drops and recreates the tables
        var db = builder.build();

        this.eventDao = db.EventDao();
        this.definitionDao = db.DefinitionDao();
    }

    /**
     * (publicly accessible) CRUD operations section
     */
    public List<Definition> getDefinitions() {
        return this.definitionDao.getAll();
    }

    public List<Event> getEvents() {
        return this.eventDao.getAll();
    }

    /**
     * Only the events passed in are written; this method leaves stored events that match none of
     * them as they are.
     */
    public void mergeEvents(List<Event> newEvents) {
        // Stored events are read once, before the stream runs, so each new event is compared
        // against that snapshot and not against events written during this call.
        var previousEvents = this.getEvents();

        this.setEvents(
                newEvents
                        .stream()
                        .peek(event -> {
                            // A match needs equal defId and equal behaviourCode, and stored events
                            // must have both non-null since equals is called on them. If several
                            // stored events match, findAny returns any one of them.
                            var existingEvent = previousEvents
                                    .stream()
                                    .filter(oldEvent -> oldEvent
                                            .getDefId()
                                            .equals(event.getDefId()) &&
                                            oldEvent.getBehaviourCode()
                                                    .equals(event.getBehaviourCode())
                                    ).findAny();

                            if (existingEvent.isPresent()) {
                                // Appends the stored timestamps to the new event's own list, which
                                // must be mutable, then drops duplicates while keeping first-seen
                                // order: new [1, 2] and stored [2, 3] become [1, 2, 2, 3] and then
                                // [1, 2, 3].
                                event.getTimestamps()
                                        .addAll(existingEvent.get()
                                                .getTimestamps());
                                event.setTimestamps(
                                        event.getTimestamps()
                                                .stream()
                                                .distinct()
                                                .collect(Collectors.toList())
                                );
                            }
                        })
                        .collect(Collectors.toList())
        );
    }

    public void removeAllDefinitions() {
        this.definitionDao.removeAll();
    }

    public void removeAllEvents() {
        this.eventDao.removeAll();
    }

    public void removeDefinitions(List<String> ids) {
        // Goes through batchedProcess, so a long id list becomes several remove calls of at most
        // 900 ids each.
        batchedProcess(ids, this.definitionDao::remove);
    }

    public void removeEventsByDefinitions(List<String> ids) {
        batchedProcess(ids, this.eventDao::removeByDefinitions);
    }

    /**
     * Deletes the events of CURRENT_PAGE definitions only: with definitions A (CURRENT_PAGE) and B
     * (another type), only A's events go, and both definitions stay stored.
     */
    public void removeOneTimeEvents() {
        this.removeEventsByDefinitions(
                this.getDefinitions()
                        .stream()
                        .filter(Storage::isCurrentPage)
                        .map(Storage::getDefinitionId)
                        .collect(Collectors.toList())
        );
    }

    public void setDefinitions(List<Definition> definitions) {
        // Passes the list unchanged to insertAll, which decides how rows with an existing key are
        // handled.
        this.definitionDao.insertAll(definitions);
    }

    public void setEvents(List<Event> events) {
        this.eventDao.insertAll(events);
    }
}
