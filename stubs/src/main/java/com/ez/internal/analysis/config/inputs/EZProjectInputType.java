// Stand-in for the maker's analysis input type (not served by any registry): com.ez.workspace only creates it.
package com.ez.internal.analysis.config.inputs;

public class EZProjectInputType {
}
