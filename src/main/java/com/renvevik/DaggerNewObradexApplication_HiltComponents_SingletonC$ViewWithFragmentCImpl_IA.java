/*
 * Declares a memberless final class with just the default public no-argument constructor.
 */
package com.renvevik;

public final class DaggerNewObradexApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl_IA
{

}
