/*
 * Event types posted on the app's bus, as DoctorListFragment does. Each carries the values its
 * receiver needs in public fields that are set once by the constructor.
 */
package com.lanrelor.basichosptial;

public class Events {

    public static class RegisterSuccessEvent {
    }

    public static class RegisterDepartEvent {
        public String dept_code;
        public String dept_name;

        public RegisterDepartEvent(String dept_code, String dept_name) {
            this.dept_code = dept_code;
            this.dept_name = dept_name;
        }
    }

    /**
     * Carries a list group's position together with a doctor's name.
     */
    public static class OnUpdateDoctorEvents {
        public int groupPosition;
        public String doctor_name;

        public OnUpdateDoctorEvents(int groupPosition, String doctor_name) {
            this.groupPosition = groupPosition;
            this.doctor_name = doctor_name;
        }
    }
}
