/*
 * The two event kinds that listeners register for with IStateManager.
 */
package com.ez.workspace.state;

public enum EventType {
	COMPILED_EVENT_TYPE,
	ANNOTATION_EVENT_TYPE
}
