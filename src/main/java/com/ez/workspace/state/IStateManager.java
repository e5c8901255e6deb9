/*
 * Registers listeners per event type and dispatches each notified event to them.
 */
package com.ez.workspace.state;

public interface IStateManager {

	void register(IEZStateListener ezStateListener, EventType evType);

	void unregister(IEZStateListener ezStateListener, EventType evType);

	void notify(AEvent event);
}
