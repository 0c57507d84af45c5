/*
 * Immutable result of one step of loading places around the hospital.
 */
package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * A load of places around the hospital: status 0 carries the places of category flag (1 to 4);
 * each load also sends one that says how it ended (200 answered, -1 failed) and whether the list is empty.
 */
public class HospitalPeriheryEvent {

    /**
     * Read status first: flag and datas matter for status 0, while 200 or -1 marks how the whole
     * load ended.
     */
    public final int status;
    public final int flag;
    public final List<ListItemHospitalPeriheryModel> datas;
    public final boolean isEmpty;

    public HospitalPeriheryEvent(int status, int flag, List<ListItemHospitalPeriheryModel> datas, boolean isEmpty) {
        this.status = status;
        this.flag = flag;
        this.datas = datas;
        this.isEmpty = isEmpty;
    }
}
