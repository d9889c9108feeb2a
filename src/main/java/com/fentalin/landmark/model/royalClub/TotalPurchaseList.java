/*
 * Represents one purchase row of the "ShopHistory" list that Gson fills from JSON, and can also
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor form
 * a pair that must stay in step. Each writes three strings, then four nullable numbers, with a
 * flag byte before each number. The six-argument constructor builds rows by hand.
 */
package com.fentalin.landmark.model.royalClub;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalPurchaseList implements Parcelable {
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    @SerializedName("BillAmt")
    @Expose
    private Integer billAmt;
    @SerializedName("PointsAdded")
    @Expose
    private Double pointsAdded;
    @SerializedName("PointsRedemed")
    @Expose
    private Double pointsRedemed;
    @SerializedName("PointsAccrued")
    @Expose
    private Double pointsAccrued;

    @SerializedName("StoreName")
    @Expose
    private String storeName;


    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public Integer getBillAmt() {
        return billAmt;
    }

    public void setBillAmt(Integer billAmt) {
        this.billAmt = billAmt;
    }

    public Double getPointsAdded() {
        return pointsAdded;
    }

    public void setPointsAdded(Double pointsAdded) {
        this.pointsAdded = pointsAdded;
    }

    public Double getPointsRedemed() {
        return pointsRedemed;
    }

    public void setPointsRedemed(Double pointsRedemed) {
        this.pointsRedemed = pointsRedemed;
    }

    public Double getPointsAccrued() {
        return pointsAccrued;
    }

    public void setPointsAccrued(Double pointsAccrued) {
        this.pointsAccrued = pointsAccrued;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the exact order writeToParcel writes, which is not the field declaration order:
     * billDate, storeName, billNo, then billAmt, pointsAdded, pointsAccrued, pointsRedemed.
     * Swapping any two reads shifts every later value.
     */
    public TotalPurchaseList(Parcel in) {
        billDate = in.readString();
        storeName = in.readString();
        billNo = in.readString();
        // A flag byte of 0 means the writer had null and no value follows. Any other byte means an
        // int or double comes next.
        if (in.readByte() == 0) {
            billAmt = null;
        } else {
            billAmt = in.readInt();
        }
        if (in.readByte() == 0) {
            pointsAdded = null;
        } else {
            pointsAdded = in.readDouble();
        }
        if (in.readByte() == 0) {
            pointsAccrued = null;
        } else {
            pointsAccrued = in.readDouble();
        }
        if (in.readByte() == 0) {
            pointsRedemed = null;
        } else {
            pointsRedemed = in.readDouble();
        }
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild objects and arrays from a Parcel,
     * so it must keep that name and stay public and static.
     */
    public static final Parcelable.Creator<TotalPurchaseList> CREATOR = new Parcelable.Creator<TotalPurchaseList>() {
        @Override
        public TotalPurchaseList createFromParcel(Parcel in) {
            return new TotalPurchaseList(in);
        }

        @Override
        public TotalPurchaseList[] newArray(int size) {
            return new TotalPurchaseList[size];
        }
    };

    /**
     * For example, billAmt null and pointsAdded 2.5 write byte 0, then byte 1 and the double 2.5,
     * and the reader restores null and 2.5 in the same slots. Strings need no flag because
     * writeString handles null itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billDate);
        dest.writeString(storeName);
        dest.writeString(billNo);
        if (billAmt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(billAmt);
        }
        if (pointsAdded == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pointsAdded);
        }
        if (pointsAccrued == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pointsAccrued);
        }
        if (pointsRedemed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pointsRedemed);
        }
    }


    /**
     * Leaves billDate null. Gson, finding no no-argument constructor, creates instances without
     * running either constructor.
     */
    public TotalPurchaseList(String storeName, String billNo, Integer billAmt, Double pointsAdded, Double pointsAccrued, Double pointsRedemed) {
        this.storeName = storeName;
        this.billNo = billNo;
        this.billAmt = billAmt;
        this.pointsAdded = pointsAdded;
        this.pointsAccrued = pointsAccrued;
        this.pointsRedemed = pointsRedemed;
    }
}
