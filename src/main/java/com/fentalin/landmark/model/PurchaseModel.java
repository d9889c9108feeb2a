/*
 * Groups TotalPurchaseList items under one title by handing both to the ExpandableGroup
 * constructor.
 */
package com.fentalin.landmark.model;

import com.fentalin.landmark.model.royalClub.TotalPurchaseList;

import java.util.List;

public class PurchaseModel extends ExpandableGroup<TotalPurchaseList> {


    public PurchaseModel(String title, List<TotalPurchaseList> items) {
        super(title, items);
    }
}
