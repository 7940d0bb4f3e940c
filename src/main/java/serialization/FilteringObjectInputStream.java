/*
 * Deserializes objects while refusing classes outside its allow lists. resolveClass reduces each
 * stream class name to its element class, then throws InvalidClassException unless a ClassFilter
 * in filters names it, it is in java.lang, or it is a primitive. filters starts empty, so entries
 * must be added before reading other classes.
 */
package serialization;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

/** Reads serialized objects of the allowed classes only. */
public final class FilteringObjectInputStream extends ObjectInputStream {
    public final List filters = new ArrayList();

    public FilteringObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    /** Only classes that a filter names, arrays of them and primitives are read. */
    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        String name = desc.getName();
        String element = name;
        // Array dimensions are stripped: "[[Ljava.util.Date;" becomes "Ljava.util.Date;", and the
        // next step leaves java.util.Date.
        while (element.startsWith("[")) {
            element = element.substring(1);
        }
        if (element.startsWith("L") && element.endsWith(";")) {
            element = element.substring(1, element.length() - 1);
        }
        // A primitive array element such as "I" has length one and always passes.
        if (element.length() > 1 && !isAllowed(element) && !element.startsWith("java.lang.")) {
            throw new InvalidClassException(name, "not allowed");
        }
        return super.resolveClass(desc);
    }

    private boolean isAllowed(String className) {
        for (Object filter : filters) {
            if (((ClassFilter) filter).matches(className)) {
                return true;
            }
        }
        return false;
    }
}
