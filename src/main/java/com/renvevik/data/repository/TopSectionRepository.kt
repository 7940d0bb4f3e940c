/*
 * Tracks how often each section is visited in Room through TopSectionsDao and exposes the results
 * as flows of Section. topSections combines the most and second-most visited queries.
 * recentSections combines the recent query with the same two queries and drops sections already
 * shown as top. Each flow emits again whenever any of its source queries emits.
 */
package com.renvevik.data.repository

import android.util.Log
import com.renvevik.data.room.dao.TopSectionsDao
import com.renvevik.data.room.entity.TopSectionEntity
import com.renvevik.objects.Section
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class TopSectionRepository @Inject constructor(
    private val dao: TopSectionsDao
) {
    companion object {
        private val TAG = TopSectionRepository::class.java.name
    }

    /**
     * A null result from either query is skipped, so the list holds zero, one or two sections.
     */
    val topSections: Flow<List<Section>> = combine(
        dao.getMostVisited(),
        dao.getSecondMostVisited()
    ) { most, second ->
        listOfNotNull(most?.toSection(), second?.toSection())
    }

    // Up to two recent sections that are not already among the top visited ones
    val recentSections: Flow<List<Section>> = combine(
        dao.getMostRecent(),
        dao.getMostVisited(),
        dao.getSecondMostVisited()
    ) { recent, most, second ->
        val top = listOfNotNull(most, second)
        // A null recent list counts as empty. Example: recent [A, B, C, D] with top [A, B] gives
        // [C, D]. take(2) caps the result at two sections.
        recent.orEmpty().filter { it !in top }.map { it.toSection() }.take(2)
    }

    suspend fun insertSection(section: Section) {
        val path = section.path
        val title = section.title
        // A section without a path or a title is not recorded at all.
        if (path == null || title == null) {
            Log.e(TAG, "insertSection: Url is null")
            return
        }
        Log.d(TAG, "insertSection: title=$title url=$path")
        val existing = dao.getSection(path)
        // The count is read first and then written back increased by one. A new path starts at 1,
        // and a stored count of 4 becomes 5.
        val count = (existing?.count ?: 0) + 1
        dao.insert(path, title, count)
    }

    /**
     * Only the title and path are carried over, so the visit count is not part of the Section.
     */
    private fun TopSectionEntity.toSection() = Section(title = sectionTitle, path = sectionPath)
}
