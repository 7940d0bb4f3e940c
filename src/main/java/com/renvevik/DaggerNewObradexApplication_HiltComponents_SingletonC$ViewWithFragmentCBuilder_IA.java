/*
 * Defines an empty final class that no other class can extend.
 */
package com.renvevik;

public final class DaggerNewObradexApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder_IA
{

}
