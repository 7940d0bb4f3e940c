package com.ralsalix.android.storage.event;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Events keyed by def_id and behaviour_code together; inserting one with a stored pair replaces
 * that row. EventDao_Impl holds the generated SQL.
 */
@Dao
public interface EventDao {
    @Query("SELECT * FROM event")
    List<Event> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Iterable<Event> items);

    @Query("DELETE FROM event")
    void removeAll();

    @Query("DELETE FROM event WHERE event.def_id IN (:definitionIDs)")
    void removeByDefinitions(List<String> definitionIDs);
}
