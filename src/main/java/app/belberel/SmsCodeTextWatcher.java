package app.belberel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.tm.fragments.BelbeRelCodeFragment;

/**
 * target must be an BelbeRelCodeFragment when kind is 0 and a SearchView for any other kind, or
 * the casts fail.
 */
public final class SmsCodeTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SmsCodeTextWatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    private final void handleBeforeChange(int start, int count, int after, CharSequence s) {
    }

    private final void handleChange(int start, int count, int after, CharSequence s) {
    }

    private final void handleEditable(Editable editable) {
    }

    private final void handleTextChange(int start, int count, int after, CharSequence s) {
    }

    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                ((BelbeRelCodeFragment) this.target).getViewModel().setCode(String.valueOf(editable));
                return;
            default:
                return;
        }
    }

    /**
     * None of the kinds does anything before a change.
     */
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.kind;
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText;
        int i = this.kind;
        int voiceVisibility = 8;
        switch (i) {
            case 0:
                return;
            default:
                // The text is read back from L rather than taken from s. This is SearchView's own
                // query watcher (its onTextChanged); its fields and steps are not public, so they are
                // reached by their AppCompat names.
                SearchView searchView = (SearchView) this.target;
                set(searchView, "mUserQuery", ((android.widget.TextView) get(searchView, "mSearchSrcTextView")).getText());
                if (!TextUtils.isEmpty((CharSequence) get(searchView, "mUserQuery"))) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                call(searchView, "updateSubmitButton", hasText);
                // Only when v0 is set, o0 is clear and there is no text is Q hidden and S shown.
                // In every other case S is hidden.
                if ((Boolean) get(searchView, "mVoiceButtonEnabled") && !searchView.isIconified() && !hasText) {
                    ((android.view.View) get(searchView, "mGoButton")).setVisibility(8);
                    voiceVisibility = 0;
                }
                ((android.view.View) get(searchView, "mVoiceButton")).setVisibility(voiceVisibility);
                call(searchView, "updateCloseButton", null);
                call(searchView, "updateSubmitArea", null);
                // j0 is told only when s differs from w0, and w0 is updated afterwards, so the
                // same text is not reported twice.
                if (!(get(searchView, "mOnQueryChangeListener") == null || TextUtils.equals(s, (CharSequence) get(searchView, "mOldQueryText")))) {
                    ((SearchView.OnQueryTextListener) get(searchView, "mOnQueryChangeListener")).onQueryTextChange(s.toString());
                }
                set(searchView, "mOldQueryText", s.toString());
                return;
        }
    }

    /** A field of AppCompat's SearchView by name (null if the AppCompat version lacks it). */
    private static Object get(SearchView view, String name) {
        try {
            java.lang.reflect.Field field = SearchView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static void set(SearchView view, String name, Object value) {
        try {
            java.lang.reflect.Field field = SearchView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(view, value);
        } catch (ReflectiveOperationException e) {
            // the field is missing in this AppCompat version
        }
    }

    /** Runs one of SearchView's own update steps; flag is its boolean argument, or null for none. */
    private static void call(SearchView view, String name, Boolean flag) {
        try {
            java.lang.reflect.Method method = flag == null
                    ? SearchView.class.getDeclaredMethod(name)
                    : SearchView.class.getDeclaredMethod(name, boolean.class);
            method.setAccessible(true);
            if (flag == null) {
                method.invoke(view);
            } else {
                method.invoke(view, flag);
            }
        } catch (ReflectiveOperationException e) {
            // the step is missing in this AppCompat version
        }
    }
}
