/*
 * Declares a final subclass of BaseListAdapter that adds no members of its own.
 */
package unnamed;

import adapters.BaseListAdapter;

public final class ArticleListAdapter extends BaseListAdapter {
}
