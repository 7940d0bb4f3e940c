package com.ralsalix.android.storage.definition;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Definitions keyed by def_id; inserting one with a stored def_id replaces that row.
 * DefinitionDao_Impl holds the generated SQL.
 */
@Dao
public interface DefinitionDao {
    @Query("SELECT * FROM definition")
    List<Definition> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Iterable<Definition> definitions);

    @Query("DELETE FROM definition WHERE definition.def_id IN (:defIds)")
    void remove(List<String> defIds);

    @Query("DELETE FROM definition")
    void removeAll();
}
