/*
 * Passes the fully qualified name of a nested module class to instantiateGlideModule and checks
 * that the object it returns is an instance of that class.
 */
package app.misc

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import org.junit.Assert.assertTrue
import org.junit.Test

/** instantiateGlideModule builds the GlideModule whose class a manifest names. */
class MiscUtilsTest {
    /**
     * Its callbacks are empty because the test only needs a concrete GlideModule class with a name
     * that can be looked up.
     */
    class NamedModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun aModuleClassNameGivesThatModule() {
        val module: Any = instantiateGlideModule(NamedModule::class.java.name)
        assertTrue(module is NamedModule)
    }
}
