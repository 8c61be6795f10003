package com.rd.draw.data;

/** Stand-in for pageindicatorview's Indicator state (not served): only the idle flag. */
public class Indicator {
    private boolean idle;

    public boolean isIdle() {
        return idle;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }
}
