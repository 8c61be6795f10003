/*
 * Stand-in for MPAndroidChart's Description (not served here): the chart's description text,
 * which the stand-in never draws. Only the members the app calls are here.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
