package com.torremex.app.modules.face.entity.qo;

import java.io.Serializable;

/**
 * Request body for registering a student's face: the student, the face as a base64 JPEG, and the
 * SMS code the teacher confirmed when replacing a face that already exists (empty otherwise).
 */
public class FaceSaveQo implements Serializable {

    private String companyId;
    private String userId;
    private String code;
    private String base64Image;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }
}
