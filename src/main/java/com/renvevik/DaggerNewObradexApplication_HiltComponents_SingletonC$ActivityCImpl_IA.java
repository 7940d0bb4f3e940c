/*
 * Defines an empty final class with no fields or methods, only the default constructor.
 */
package com.renvevik;

public final class DaggerNewObradexApplication_HiltComponents_SingletonC$ActivityCImpl_IA
{

}
