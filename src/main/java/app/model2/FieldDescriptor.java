/*
 * Name plus property map, compared by value: two descriptors are equal when both the name and the
 * map are equal.
 */
package app.model2;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(final String name, final Map properties){
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses the shared empty map, so a descriptor from forName equals any descriptor with the same
     * name and an empty map.
     */
    public static FieldDescriptor forName(final String name){
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other){
            return true;
        }
        if(!(other instanceof FieldDescriptor)){
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return (this.name.equals(that.name) &&
                this.properties.equals(that.properties)
        );
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) with an empty map (hash 0) gives 97*31+0 = 3007.
        return ((name.hashCode() * 31) + properties.hashCode());
    }

    @Override
    public final String toString(){
        return "FieldDescriptor{name="+this.name+", properties="+this.properties.values()+"}";
    }
}
