/*
 * Marks a string as label text; all of its behaviour comes from BaseStringType.
 */
package text;

import types.BaseStringType;

public final class TextLabel extends BaseStringType {
	public TextLabel(String str) {
		super(str);
	}
}
