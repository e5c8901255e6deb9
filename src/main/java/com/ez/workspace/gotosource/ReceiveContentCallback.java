package com.ez.workspace.gotosource;

/**
 * Receives the result of IGoToSourceService.openSource.
 */
public interface ReceiveContentCallback {
}
