/*
 * Runs one of several unrelated actions chosen by kind, casting first and second in each branch to
 * the types that branch needs, so a mismatched kind and argument pair fails with a
 * ClassCastException only when invoked. Kinds 8, 9 and any unlisted kind return a computed value,
 * and all other branches return Unit. Argument order differs by kind: kind 6 takes the handler
 * first, while kinds 3 and 4 take it second.
 */
package com.renvevik.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvevik.fragments.main.ReadingListActionHandler
import com.renvevik.fragments.main.ReadingListFragment
import com.renvevik.fragments.main.ReadingListRemoveHandler
import com.renvevik.objects.Article
import com.renvevik.viewmodel.ResubscribeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CompositeAction(private val kind: Int, private val first: Any, private val second:Any) : () -> Any? {
    override fun invoke(): Any? {
        when(kind) {
            0 -> {
                (first as androidx.compose.runtime.MutableState<Boolean>).value = false
                (second as ImageActionHandler).invoke()
            }
            1 -> {
                val activity: NewMainActivity = first as NewMainActivity
                val scope: CoroutineScope = second as CoroutineScope
                // Resets the screen synchronously before launching resetToDefaultState in the
                // given scope, so the job starts after the reset and is cancelled with that scope.
                activity.resetScreen()
                val job = NewMainActivityResetJob(activity)
                scope.launch { job.resetToDefaultState() }
            }
            2 -> {
                val viewModel: ResubscribeViewModel = (first as NewMainActivity).resubscribeViewModelLazy.value
                val stateUiPopup = viewModel.resubscribeWhatsAppPopupData
                // Without a phone number nothing opens; otherwise the number is appended to the
                // wa.me link and viewed with second as the Context.
                if (stateUiPopup.resubscribePhoneNumber != null) {
                    val uri: Uri = Uri.parse("https://wa.me/" + stateUiPopup.resubscribePhoneNumber)
                    val sendIntent = Intent(Intent.ACTION_VIEW, uri)
                    (second as Context).startActivity(sendIntent)
                }
            }
            3 -> {
                (second as ReadingListActionHandler).invoke(first as Article)
            }
            4 -> {
                (second as ReadingListActionHandler).invoke(first as Article)
            }
            5-> {
                (second as ReadingListRemoveHandler).invoke(first as Article)
            }
            6 -> {
                (first as ReadingListActionHandler).invoke(second as Article)
            }
            7 -> {
                (second as androidx.compose.runtime.MutableState<Boolean>).value = false
                (first as ReadingListFragment).deleteDialogShown.value = false
            }
            8-> {
                // Builds a df.t_2 from the string and the size of first's a, then calls k with
                // each entry's name and false, in iteration order.
                val enumSerializer = first as df.u_2
                val indexToShakyEnumMap  = enumSerializer.a
                val result = df.t_2(second as String, indexToShakyEnumMap.size)
                for (shakyEnum in indexToShakyEnumMap) {
                    result.k(shakyEnum.name, false)
                }
                return result
            }
            9-> {
                val builder = LinkedHashMap<String, Int>()

                val json = second as ef.c_2
                val configuration = json.a

                val dSur = first as bf.g_2
                ff.m_2.n(dSur, json)
                val serialNamesSize = dSur.f()

                // Only an element whose list from h(i) holds exactly one ef.v_2 contributes names;
                // with none or several, singleOrNull gives null and the element is skipped.
                for (i in 0 until serialNamesSize) {
                    val namesList = dSur.h(i)
                    val namesAnnotations = (namesList as Iterable<*>).filterIsInstance<ef.v_2>()
                    val jsonNamesAnnotation = namesAnnotations.singleOrNull()

                    if (jsonNamesAnnotation != null) {
                        val names = jsonNamesAnnotation.names
                        if (names != null) {
                            for (alternateName in names) {
                                val keyInfo = if (dSur.e() == bf.j_2.c) "enum value" else "property"

                                // A name claimed earlier aborts the build: if elements 0 and 2
                                // both list 'x', index 2 finds 'x' already mapped to 0 and throws
                                // naming g(0) and g(2). A name repeated within one element throws
                                // too, naming that element twice.
                                if (builder.containsKey(alternateName)) {
                                    val oldIndex = (kotlin.collections.P_2.d(alternateName, builder) as Number).toInt()
                                    val oldName = dSur.g(oldIndex)
                                    val newName = dSur.g(i)
                                    val message = "The suggested name '$alternateName' for $keyInfo $newName" +
                                            " is already one of the names for $keyInfo $oldName" +
                                            " in $dSur"
                                    throw Ze.g_2(message)
                                }
                                builder[alternateName] = i
                            }
                        }
                    }
                }
                val result = builder.ifEmpty { kotlin.collections.P_2.c() }
                return result
            }
            else -> {
                // Returns the first regex match in the string, or null when there is none.
                return (first as Regex).find(second as String)
            }
        }
        return Unit
    }
}
