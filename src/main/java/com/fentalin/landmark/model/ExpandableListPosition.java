package com.fentalin.landmark.model;

/**
 * A row of an expandable list, given both as its flat position and as a group index plus a child
 * index. For a group row, type is GROUP and childPos is -1.
 */
public class ExpandableListPosition {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
        ExpandableListPosition position = new ExpandableListPosition();
        position.type = type;
        position.groupPos = groupPos;
        position.childPos = childPos;
        position.flatListPos = flatListPos;
        return position;
    }
}
