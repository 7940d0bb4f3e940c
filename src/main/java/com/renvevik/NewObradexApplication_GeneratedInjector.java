/*
 * Declares an interface whose single abstract method takes a NewObradexApplication and returns
 * nothing.
 */
package com.renvevik;

public interface NewObradexApplication_GeneratedInjector
{

  public void injectNewObradexApplication(NewObradexApplication newObradexApplication);
}
