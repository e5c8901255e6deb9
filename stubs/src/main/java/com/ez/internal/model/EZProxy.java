// Stand-in for the maker's model proxy (not served by any registry): com.ez.workspace only holds and returns it.
package com.ez.internal.model;

public class EZProxy {
}
