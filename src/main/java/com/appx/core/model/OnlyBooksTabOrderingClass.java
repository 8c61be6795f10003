/*
 * Three independent on/off switches, e-book, store and web store, set together by the constructor
 * and changeable one at a time through setters; the class itself does not order or combine them.
 */
package com.appx.core.model;

public class OnlyBooksTabOrderingClass {

    private boolean eBook;
    private boolean store;
    private boolean webStore;

    public OnlyBooksTabOrderingClass(boolean eBook, boolean store, boolean webStore) {
        this.eBook = eBook;
        this.store = store;
        this.webStore = webStore;
    }

    public boolean getEBook() {
        return eBook;
    }

    public void setEBook(boolean eBook) {
        this.eBook = eBook;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public boolean getWebStore() {
        return webStore;
    }

    public void setWebStore(boolean webStore) {
        this.webStore = webStore;
    }
}
