package de.syvalio.post.util;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The ten most recent entries, newest first; adding an entry again moves it to the front.
 */
public class RecentCollection<T> implements Iterable<T> {

    private static final int MAX = 10;

    private final LinkedList<T> entries = new LinkedList<>();

    public synchronized void add(T entry) {
        entries.remove(entry);
        entries.addFirst(entry);
        while (entries.size() > MAX) {
            entries.removeLast();
        }
    }

    @Override
    public synchronized Iterator<T> iterator() {
        return new LinkedList<>(entries).iterator();
    }
}
