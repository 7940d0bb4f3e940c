/*
 * Non-instantiable holder for a stateless navigation action class, with an empty companion.
 */
package com.renvevik.fragments.main

class SectionPagerFragmentDirections private constructor() {
    class ActionSectionPagerFragmentToAuthorFragment {
        /**
         * With no fields, every instance equals every other, so the constant hashCode of 0 stays
         * consistent with equals.
         */
        override fun equals(other: Any?) =
            this === other ||
                other is SectionPagerFragmentDirections.ActionSectionPagerFragmentToAuthorFragment

        override fun hashCode(): Int {
            return 0
        }

        /**
         * The four listed fields always print as null, e.g.
         * "ActionSectionPagerFragmentToAuthorFragment(authorId=null, fromArticleId=null,
         * fromArticleUrl=null, url=null)".
         */
        override fun toString(): String {
            return "ActionSectionPagerFragmentToAuthorFragment(" +
                    "authorId=" + null + ", " +
                    "fromArticleId=" + null + ", " +
                    "fromArticleUrl=" + null + ", " +
                    "url=" + null + ")"
        }
    }

    companion object {
    }
}
