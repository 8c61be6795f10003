package com.appx.core.model;

import java.util.ArrayList;

/** The sensex/nifty ticker endpoint answers a JSON array of items. */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
