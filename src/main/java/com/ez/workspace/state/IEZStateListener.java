/*
 * Receives the events of the types it was registered for.
 */
package com.ez.workspace.state;

public interface IEZStateListener {

	void notify(AEvent event);
}
