/*
 * Defines an empty final class that cannot be subclassed and holds no state.
 */
package com.renvevik;

public final class DaggerNewObradexApplication_HiltComponents_SingletonC$ActivityRetainedCImpl_IA
{

}
