/*
 * A RelativeLayout whose three constructors, covering creation from code and XML inflation with or
 * without a default style attribute, pass straight to the superclass; performClick only delegates,
 * so clicks behave as in RelativeLayout.
 */
package com.fentalin.landmark.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TouchableRelativeLayout extends RelativeLayout {


    public TouchableRelativeLayout(Context context) {
        super(context);
    }

    public TouchableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
