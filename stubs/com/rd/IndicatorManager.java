package com.rd;

import com.rd.draw.data.Indicator;

/** Stand-in for pageindicatorview's IndicatorManager (not served): holds the indicator's state. */
public class IndicatorManager {
    private final Indicator indicator = new Indicator();

    public Indicator indicator() {
        return indicator;
    }
}
