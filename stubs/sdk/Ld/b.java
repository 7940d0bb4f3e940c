package Ld;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Stand-in for the Taboola SDK's JSON parser settings (R8 name kept): d maps a type to the
 * creator (a Gson InstanceCreator) that makes its instances.
 */
public final class b {
    public HashMap<Type, Object> d;
}
