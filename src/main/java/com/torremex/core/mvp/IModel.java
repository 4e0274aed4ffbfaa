package com.torremex.core.mvp;

/**
 * Marker of the MVP models.
 */
public interface IModel {
}
