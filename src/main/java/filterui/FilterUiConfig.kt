package filterui

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.FilterProperties

/**
 * What the mobile SDK list's purpose filter (CmpListAdapter viewType 1) is styled with: the SDK
 * list filter screen's properties, null while they are not parsed.
 */
class FilterUiConfig(@JvmField var filterProperties: FilterProperties? = null)
