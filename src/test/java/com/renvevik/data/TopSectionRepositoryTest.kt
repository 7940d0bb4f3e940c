package com.renvevik.data

import com.renvevik.objects.Section
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu's most visited and recent sections as MenuViewModel reads them: TopSectionRepository
 * (built as the Hilt component builds it) counts each visit in Room's top sections table.
 */
@RunWith(RobolectricTestRunner::class)
class TopSectionRepositoryTest {

    @Test
    fun theMostVisitedSectionsLeadAndTheRestAreRecent() = runBlocking {
        val repository = Repositories.topSectionRepository()
        val visits = listOf("Opinion" to 9, "Travel" to 8, "Food" to 1)
        for ((title, times) in visits) repeat(times) { repository.insertSection(Section(title, "/top-$title?_app=true")) }

        assertEquals(listOf("Opinion", "Travel"), repository.topSections.first().map { it.title })
        val recent = repository.recentSections.first().map { it.title }
        assertTrue(recent.toString(), "Food" in recent)
        assertFalse("Opinion" in recent || "Travel" in recent)
    }
}
