/*
 * Action with two modes, chosen by which constructor is used. Mode 0 resets a search UI: it
 * empties the query text, resets the text state, clears loading, sets a flag, empties results and
 * suggestions, hides a panel and runs an optional start callback. Mode 1 restarts playback: it
 * rewinds when the state flag is false, plays, then sets a fixed pattern of flags. The untyped
 * fields subject, player and callback hold different types in each mode, and invoke casts them to
 * match.
 */
package app.navigation;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.PlayerBase;

import app.player.PlayerController;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.TextRange;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.platform.ModifierHolder;

import app.platform.OnStartCallback;

public final class PlayerResetAction implements Function0 {
    public final int mode;
    public final MutableState state;
    public final MutableState loading;
    /**
     * Holds a MutableState with the query string in mode 0, and the PlayerController used to seek
     * in mode 1.
     */
    public final Object subject;
    /**
     * Holds a MutableState of Boolean in mode 0, and an ExoPlayer in mode 1.
     */
    public final Object player;
    public final MutableState results;
    public final MutableState suggestions;
    public final MutableState visible;
    /**
     * Holds a ModifierHolder, possibly null, in mode 0, and a MutableState in mode 1.
     */
    public final Object callback;

    /**
     * Builds mode 1. The parameter order differs from the field order: the controller and player
     * come second and third.
     */
    public PlayerResetAction(MutableState mutableState, PlayerController playerController, ExoPlayer exoPlayer, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.mode = 1;
        this.state = mutableState;
        this.subject = playerController;
        this.player = exoPlayer;
        this.loading = mutableState2;
        this.results = mutableState3;
        this.suggestions = mutableState4;
        this.visible = mutableState5;
        this.callback = mutableState6;
    }

    /**
     * Builds mode 0; the seventh and eighth parameters go to state and loading.
     */
    public PlayerResetAction(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, ModifierHolder modifierHolder, MutableState mutableState, MutableState mutableState2_2) {
        this.mode = 0;
        this.subject = mutableState2;
        this.player = mutableState22;
        this.results = mutableState23;
        this.suggestions = mutableState24;
        this.visible = mutableState25;
        this.callback = modifierHolder;
        this.state = mutableState;
        this.loading = mutableState2_2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.subject).setValue("");
                // state receives a new TextRange built from an empty string, in step with the
                // emptied query above.
                this.state.setValue(new TextRange("", 0L, 6));
                this.loading.setValue(Boolean.FALSE);
                ((MutableState) this.player).setValue(Boolean.TRUE);
                ((MutableState) this.results).setValue(new ArrayList());
                ((MutableState) this.suggestions).setValue(new ArrayList());
                ((MutableState) this.visible).setValue(Boolean.FALSE);
                ModifierHolder modifierHolder = (ModifierHolder) this.callback;
                // callback may be null in this mode; the reset then ends without running it.
                if (modifierHolder != null) {
                    ((OnStartCallback) modifierHolder).run();
                }
                return Unit.INSTANCE;
            default:
                // Seeks to 0 only when state is false; a run that finds state already true resumes
                // from the current position.
                if (!(Boolean) this.state.getValue()) {
                    ((PlayerController) this.subject).seekTo(0L);
                }
                ((PlayerBase) ((ExoPlayer) this.player)).play();
                // state is set true after play, so a later call finds it true and skips the seek.
                this.state.setValue(Boolean.TRUE);
                this.loading.setValue(Boolean.FALSE);
                this.results.setValue(Boolean.FALSE);
                this.suggestions.setValue(Boolean.FALSE);
                this.visible.setValue(Boolean.TRUE);
                ((MutableState) this.callback).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
