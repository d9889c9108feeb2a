// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this app: only the members it calls.
package com.github.mikephil.charting.highlight;

/** A highlighted value of a chart. */
public class Highlight {
}
