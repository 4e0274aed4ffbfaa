package com.torremex.app.modules.face.entity.qo;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of a face clock-in: the face as a base64 JPEG and the lessons it clocks into.
 */
public class FaceClockInQo implements Serializable {

    private String companyId;
    private List<String> scheduleIdList;
    private String base64Image;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<String> getScheduleIdList() {
        return scheduleIdList;
    }

    public void setScheduleIdList(List<String> scheduleIdList) {
        this.scheduleIdList = scheduleIdList;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }
}
