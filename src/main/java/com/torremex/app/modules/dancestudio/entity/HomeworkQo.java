package com.torremex.app.modules.dancestudio.entity;

import java.io.Serializable;

/**
 * Request body of the old homework submit; no caller fills it.
 */
public class HomeworkQo implements Serializable {
}
