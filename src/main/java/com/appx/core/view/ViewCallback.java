package com.appx.core.view;

import java.util.List;

/** Told the list a view's data source produced. */
public interface ViewCallback {
    void f(List list);
}
