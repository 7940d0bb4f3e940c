/*
 * Static wrappers over package manager, text layout, input method and typed Parcelable calls that
 * exist only on newer Android releases. The three flag factories each return flags of 0, which
 * keeps default lookup behavior. The text helpers build line-break configs and BoringLayouts with
 * fixed spacing. The last two read a typed Parcelable from a Bundle or an Intent and return it as
 * a plain Object.
 */
package podcast.playback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class SystemApiHelper {

    public static ProviderInfo resolveAppMarketProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags flags) {
        // Returns null when no provider with this authority is installed.
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", flags);
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // Flags of 0 ask for no optional fields in the returned info.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static android.text.BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // true turns on fallback line spacing and null asks for a new Metrics; the result is null
        // when the text needs a full layout, for example because it contains a newline.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, android.text.BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2) {
        // Spacing multiplier 1.0 and extra 0.0 keep the natural line height; the final true
        // enables fallback line spacing to match measureBoring.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getConsentIntent(Bundle bundle) {
        // Returns null when the bundle has no entry for this key.
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }

    public static Object getClientMessenger(Intent intent) {
        // Returns null when the intent has no extra under this name.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
