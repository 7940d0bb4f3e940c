package com.renvevik.data.repository

/**
 * The search repository that SearchViewModel_Factory and SearchRepositoryHeyday_Factory (Hilt's
 * generated code) name. SearchViewModel builds its own search calls, so no member is called on it.
 */
class SearchRepositoryHeyday
