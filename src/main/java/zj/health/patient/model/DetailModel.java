package zj.health.patient.model;

/**
 * One row of a detail list: a title row (type 0) or a content row (type 1).
 */
public class DetailModel {
    public String text;
    public int type;
    public int contentType;
}
