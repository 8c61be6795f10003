package com.appx.core.adapter;

import com.appx.core.model.CaModel;

/** Opens a tapped current-affairs item. */
public interface CaItemListener {
    void openCa(CaModel ca);
}
