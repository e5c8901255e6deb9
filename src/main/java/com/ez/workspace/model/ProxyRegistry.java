package com.ez.workspace.model;

import com.ez.internal.model.EZProxy;

import java.util.HashMap;

/**
 * The proxies of a project, by kind.
 */
public class ProxyRegistry extends HashMap<Integer, EZProxy> {

	private static final long serialVersionUID = 1L;
}
