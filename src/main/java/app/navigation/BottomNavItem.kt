/*
 * Holds one bottom navigation entry; only its position is required, and tabs default to enabled.
 */
package app.navigation

import com.renvevik.objects.Link

data class BottomNavItem(
    val label: String?,
    val imageUrl: String?,
    val buttonPosition: String,
    val isTabEnabled: Boolean = true,
    val link: Link? = null,
    val newBadge: String? = null
)
