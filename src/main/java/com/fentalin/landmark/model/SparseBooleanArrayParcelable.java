/*
 * Adds Parcelable support to SparseBooleanArray. writeToParcel flattens the map into a size, a key
 * array and a value array, and CREATOR reads them back in that same order to rebuild the map.
 */
package com.fentalin.landmark.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

public class SparseBooleanArrayParcelable extends SparseBooleanArray
        implements Parcelable {

    public SparseBooleanArrayParcelable() {}

    /**
     * Copies every key and value pair from the given array by index, so later edits to the source
     * do not reach this copy.
     */
    public SparseBooleanArrayParcelable(SparseBooleanArray sparseBooleanArray) {
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            put(sparseBooleanArray.keyAt(i), sparseBooleanArray.valueAt(i));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // For {3: true, 7: false} this builds keys [3, 7] and values [true, false], index-aligned
        // in the map's ascending key order.
        int[] keys = new int[size()];
        boolean[] values = new boolean[size()];

        for (int j = 0; j < size(); j++) {
            keys[j] = keyAt(j);
            values[j] = valueAt(j);
        }

        parcel.writeInt(size());
        parcel.writeIntArray(keys);
        parcel.writeBooleanArray(values);
    }

    public static Parcelable.Creator<SparseBooleanArrayParcelable> CREATOR = new Creator<SparseBooleanArrayParcelable>() {
        @Override
        public SparseBooleanArrayParcelable createFromParcel(Parcel parcel) {
            SparseBooleanArrayParcelable sparseBooleanArrayParcelable = new SparseBooleanArrayParcelable();
            // The size has to be read first, because both arrays must have the length written with
            // each array before readIntArray and readBooleanArray can fill them.
            int size = parcel.readInt();
            int[] keys = new int[size];
            boolean[] values = new boolean[size];

            parcel.readIntArray(keys);
            parcel.readBooleanArray(values);

            for (int i = 0; i < size; i++) {
                sparseBooleanArrayParcelable.put(keys[i], values[i]);
            }
            return sparseBooleanArrayParcelable;
        }

        @Override
        public SparseBooleanArrayParcelable[] newArray(int i) {
            return new SparseBooleanArrayParcelable[i];
        }
    };
}
