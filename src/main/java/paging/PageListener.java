package paging;

/** Answers what a page needs for a given owner (e.g. the activity result registry of a fragment). */
public interface PageListener {
    Object apply(Object owner);
}
