/*
 * Plain data holder for one clinic slot of a doctor: its date, time description and clinic type.
 */
package com.lanrelor.basichosptial.model;

public class ListItemDoctorSchedulingModel {
    public String clinic_date;
    public String time_desc;
    public String clinic_type;
}
