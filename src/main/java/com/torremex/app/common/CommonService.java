package com.torremex.app.common;

/**
 * 类描述：通用Service
 */
public interface CommonService {
}
