/*
 * Groups TotalPurchaseList rows under a title by passing both unchanged to the ExpandableGroup
 * constructor.
 */
package com.fentalin.landmark.model.royalClub;

import com.fentalin.landmark.model.ExpandableGroup;

import java.util.List;

public class ProductModel extends ExpandableGroup<TotalPurchaseList> {

    public ProductModel(String title, List<TotalPurchaseList> items) {
        super(title, items);
    }
}
