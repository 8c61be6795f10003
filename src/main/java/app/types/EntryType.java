package app.types;

/** What a result entry is: NONE marks an entry that carries nothing to show. */
public enum EntryType {
    NONE, FOUND
}
