package com.ez.workspace.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manager centralized responsible for state modification (registrations + event notify)
 * It is using Singleton design pattern.
 *
 */
public class StateManager implements IStateManager {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	private static StateManager inst=null;
	private Map listenersGroupByEventType=null;	
	

	private StateManager(){
		
	}
	
	/**
	 * Get the reference for the singleton object
	 * @return a reference for StateManager object
	 */
	public static synchronized StateManager getInstance(){
		// The instance is created lazily, under the class lock.
		if(inst==null){
			inst = new StateManager();
		}
		return inst;
	}

	@Override
	public void register(IEZStateListener ezStateListener, EventType evType) {
			
		// The map is created on the first registration of any type.
		if(listenersGroupByEventType==null) { //daca e prima data cand incercam sa inregistrem un observer
			listenersGroupByEventType = new HashMap();
		}
		List existentListeners = null;
		if(listenersGroupByEventType.containsKey(evType)){

			//extract listener(s) for a specific evType
			existentListeners =(ArrayList) listenersGroupByEventType.get(evType);
			listenersGroupByEventType.remove(existentListeners);
		}

		if(existentListeners==null){//first time adding a listener
			existentListeners = new ArrayList();

		}

		// Registering the same listener twice adds it twice, so it is notified twice and needs two
		// unregister calls.
		existentListeners.add(ezStateListener);
		// This stores the same list instance back under evType, so the entry always holds every
		// listener for that type.
		listenersGroupByEventType.put(evType,existentListeners);
	}
	
	@Override
	public void unregister(IEZStateListener ezStateListener, EventType evType) {
		if(listenersGroupByEventType!=null){
			if(listenersGroupByEventType.containsKey(evType)){
				List existentListener = (ArrayList)listenersGroupByEventType.get(evType);
				if((existentListener!=null)&&(existentListener.contains(ezStateListener))){
					// This removes only the first occurrence. An emptied list stays in the map and
					// notify skips it.
					existentListener.remove(ezStateListener);
				}
			}
		}
	}


	@Override
	@SuppressWarnings("unchecked")
	public void notify(AEvent event) {

		EventType evType = event.getEvType();
		
		if((listenersGroupByEventType!=null)&&(listenersGroupByEventType.size()>0)){
			
			List listenerList = (List)listenersGroupByEventType.get(evType);
			if((listenerList!=null)&&(listenerList.size()>0)){
				// Listeners run in registration order on the caller's thread. A listener that
				// registers or unregisters for the same type while being notified causes a
				// ConcurrentModificationException from this iterator.
				Iterator it = listenerList.iterator();
				while(it.hasNext()){
					IEZStateListener lst = (IEZStateListener)it.next();
					// An exception from a listener stops the remaining listeners and propagates to
					// the caller.
					lst.notify(event);
				}
			}
		}
	}
	

}
