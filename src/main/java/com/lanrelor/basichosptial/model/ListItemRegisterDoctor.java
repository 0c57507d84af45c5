/*
 * Plain data holder for a doctor's name and title, with public fields that the caller sets.
 */
package com.lanrelor.basichosptial.model;

public class ListItemRegisterDoctor {
    public String doctor_name;
    public String doctor_title;
}
