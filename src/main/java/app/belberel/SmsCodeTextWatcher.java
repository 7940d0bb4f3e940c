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
                // The text is read back from L rather than taken from s.
                SearchView searchView = (SearchView) this.target;
                searchView.x0 = searchView.L.getText();
                if (!TextUtils.isEmpty(searchView.x0)) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                searchView.y(hasText);
                // Only when v0 is set, o0 is clear and there is no text is Q hidden and S shown.
                // In every other case S is hidden.
                if (searchView.v0 && !searchView.o0 && !hasText) {
                    searchView.Q.setVisibility(8);
                    voiceVisibility = 0;
                }
                searchView.S.setVisibility(voiceVisibility);
                searchView.u();
                searchView.x();
                // j0 is told only when s differs from w0, and w0 is updated afterwards, so the
                // same text is not reported twice.
                if (!(searchView.j0 == null || TextUtils.equals(s, searchView.w0))) {
                    searchView.j0.g(s.toString());
                }
                searchView.w0 = s.toString();
                return;
        }
    }
}
