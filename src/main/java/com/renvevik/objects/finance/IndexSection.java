/*
 * Serializable named group of Index rows. The name and the list both start empty rather than null,
 * and addIndex appends to whichever list setIndexes last installed, including a list the caller
 * still holds.
 */
package com.renvevik.objects.finance;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexSection implements Serializable {
    private String name = "";
    private ArrayList<Index> indexes = new ArrayList<>();

    public void addIndex(Index index){
        this.indexes.add(index);
    }

    public ArrayList<Index> getIndexes() {
        return indexes;
    }

    public String getName() {
        return name;
    }

    public void setIndexes(ArrayList<Index> indexes) {
        this.indexes = indexes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
