/*
 * Holds the backend base address and the code marking a successful request.
 */
package com.torremex.app.common;

/**
 * API
 */
public interface Api {
    
    int RequestSuccess = 0;

    String BASE_URL = "https://api.app-backend.example/SY/";
}
