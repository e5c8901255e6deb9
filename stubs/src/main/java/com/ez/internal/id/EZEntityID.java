// Stand-in for the maker's entity identifier (not served by any registry): com.ez.workspace only passes it
// around and keys maps with it.
package com.ez.internal.id;

public class EZEntityID {
}
