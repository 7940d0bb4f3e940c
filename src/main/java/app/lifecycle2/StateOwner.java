/*
 * Extends D_2 with one accessor that returns an ArticleStyleKeys store.
 */
package app.lifecycle2;

import androidx.lifecycle.D_2;

public interface StateOwner extends D_2 {
    ArticleStyleKeys getStore();
}
