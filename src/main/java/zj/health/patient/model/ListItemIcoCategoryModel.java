/*
 * Plain holder for a category row; ListIemCategoryAdapter treats resId 0 as no icon.
 */
package zj.health.patient.model;

public class ListItemIcoCategoryModel {

    public int id;
    public String text;
    public int resId;
}
