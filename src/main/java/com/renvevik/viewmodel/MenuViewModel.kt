/*
 * Holds the menu screen's state: saved list position fields, an AT_TOP/OTHER scroll flag, the ad
 * state, and the top and recent section lists from TopSectionRepository. The section lists are
 * exposed as StateFlows that start empty and follow the repository only while observed. Visited
 * sections are written back through the same repository on Dispatchers.IO.
 */
package com.renvevik.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvevik.data.repository.TopSectionRepository
import com.renvevik.objects.Section
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val topSectionRepository: TopSectionRepository
) : ViewModel() {
    // List Settings:
    var listState: Int? = null
    /**
     * Both stay null until a position is stored, so readers must treat null as no saved position.
     */
    var listOffset: Int? = null

    val scrollState = MutableLiveData(ScrollState.AT_TOP)

    sealed class AdState {
        object Hide : AdState()
        data class Show(val link: String? = null) : AdState()
    }

    private val _adState = MutableStateFlow<AdState>(AdState.Hide)
    val adState: StateFlow<AdState> = _adState

    /**
     * WhileSubscribed with no timeout stops collecting as soon as the last subscriber leaves and
     * restarts with the next one, keeping the last list meanwhile.
     */
    val topSections = topSectionRepository.topSections.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    val recentSections = topSectionRepository.recentSections.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )

    /**
     * Saves a visited section by its title and path.
     *
     * @param sectionTitle The title of the section.
     * @param sectionPath The path of the section.
     */
    fun addVisitedSection(sectionTitle: String, sectionPath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            topSectionRepository.insertSection(Section(sectionTitle, sectionPath))
        }
    }

    enum class ScrollState { AT_TOP, OTHER }

    fun setScrollState(state: ScrollState) {
        scrollState.value = state
    }

    fun setShowFooter(show: Boolean) {}
    val showFooter = MutableLiveData<Boolean>()

    /**
     * Sets the ad state
     * @param state The new ad state.
     */
    fun setAdState(state: AdState) {
        // The emit runs in a launched coroutine, so adState may still hold the old value when this
        // returns. A StateFlow also skips a value equal to the current one, such as a second Show
        // with the same link.
        viewModelScope.launch(Dispatchers.IO) {
            _adState.emit(state)
        }
    }
}
