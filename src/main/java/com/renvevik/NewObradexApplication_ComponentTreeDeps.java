/*
 * Empty class with no members, fields or methods; it holds no state.
 */
package com.renvevik;

public final class NewObradexApplication_ComponentTreeDeps {
}
