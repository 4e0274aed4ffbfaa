/*
 * Request body with a company id and a list of class and schedule pairs; there is no list setter,
 * so callers add entries through getDakaList().add(...).
 */
package com.torremex.app.modules.teacher.entity.qo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body that clocks in whole classes.
 */
public class ClassClockInQo implements Serializable {
    private String companyId;
    private List<DakaListBean> dakaList;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<DakaListBean> getDakaList() {
        // Lazy creation means getDakaList never returns null, and repeated calls return the same
        // ArrayList, so entries pile up across calls.
        if (dakaList == null) {
            dakaList = new ArrayList<>();
        }
        return dakaList;
    }

    public static class DakaListBean implements Serializable {
        private String classId;
        private String scheduleId;

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }
    }
}
