/*
 * Handles the result of a section load by first setting dataState to false. Only when data and
 * data.main are both non-null does it go on. It then writes data to cacheFileName if loadingFlag.a
 * is true, and passes data to showSection. ObjectOutputStream writes the whole object, so
 * SectionData and all it references must be serializable.
 */
package app.navigation

import com.renvevik.data.remote.SectionData
import com.renvevik.fragments.SectionPageFragmentCompose
import com.renvevik.viewmodel.FinanceViewModel
import com.renvevik.viewmodel.GetArticlesViewModel
import java.io.FileOutputStream
import java.io.ObjectOutputStream

internal class SectionCacheSaver(
    private val dataState: androidx.compose.runtime.MutableState<Boolean?>,
    private val loadingFlag: kotlin.jvm.internal.E_2,
    private val activity: androidx.fragment.app.J_2,
    private val cacheFileName: String,
    private val forceRefresh: Boolean,
    private val fragment: SectionPageFragmentCompose,
    private val showHeader: Boolean,
    private val viewModel: GetArticlesViewModel,
    private val sectionTitle: String,
    private val sectionKey: String,
    private val pageState: androidx.compose.runtime.MutableState<Any?>,
    private val pageRef: kotlin.jvm.internal.G_2<Any?>,
    private val errorState: androidx.compose.runtime.MutableState<Any?>,
    model: FinanceViewModel,
    unusedState: androidx.compose.runtime.MutableState<Any?>
) : Function1<SectionData?, Unit> {
    override fun invoke(data: SectionData?) {
        this.dataState.setValue(false)

        if (data?.main != null) {
            // save cache section
            try {
                if (this.loadingFlag.a) {
                    // Mode 0 is Context.MODE_PRIVATE, so each write replaces the earlier cache
                    // file instead of appending to it.
                    val fos: FileOutputStream = activity.openFileOutput(cacheFileName, 0)
                    try {
                        fos.use { ObjectOutputStream(it).use { oos -> oos.writeObject(data) } }
                    } catch (e: Exception) {
                        // A failed write deletes the file so no partial cache is left. The rethrow
                        // is caught by the outer catch and dropped, so showSection still runs.
                        activity.deleteFile(cacheFileName)
                        throw e
                    }
                }
            } catch (ignore: Exception) {
            }

            showSection(
                fragment, showHeader, viewModel, sectionTitle, sectionKey,
                pageState, pageRef, errorState, activity, activity, data,
                forceRefresh
            )
        }
    }
}
