package com.google.firebase.database.snapshot;

import java.util.Comparator;

/** Stand-in for Firebase Realtime Database's Index: the order of a query's children. */
public abstract class Index implements Comparator<NamedNode> {
}
