package app.navigation

/** Themed elements of the For Me interests screen, passed as the key of theme lookups. */
object ForMeInterestsSingletons {
    const val screenLambda = "forMeInterestsScreen"
    const val contentLambda = "forMeInterestsContent"
    const val iconLambda = "forMeInterestsIcon"
    const val generalTitleLambda = "forMeInterestsGeneralTitle"
    const val toggleTitleLambda = "forMeInterestsToggleTitle"
    const val chipsTitleLambda = "forMeInterestsChipsTitle"
}

/** Themed elements of the For Me interests tab row, passed as the key of theme lookups. */
object ForMePagerSingletons {
    const val dividerLambda = "forMePagerDivider"
}

/** Themed slots of a section list's rows and sticky header, passed as the key of theme lookups. */
object SectionColorSlots {
    const val itemTop = "sectionItemTop"
    const val stickyTop = "sectionStickyTop"
    const val stickyBottom = "sectionStickyBottom"
}
