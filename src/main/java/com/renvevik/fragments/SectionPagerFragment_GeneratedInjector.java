/*
 * Declares one method through which a SectionPagerFragment is handed over to have its dependencies
 * injected.
 */
package com.renvevik.fragments;

public interface SectionPagerFragment_GeneratedInjector {
  void injectSectionPagerFragment(SectionPagerFragment sectionPagerFragment);
}
