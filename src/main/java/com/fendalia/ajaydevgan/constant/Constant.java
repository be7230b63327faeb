/*
 * Holds shared string constants read statically: a base address for remote calls, a key named for
 * a position, and five distinct tab identifier strings.
 */
package com.fendalia.ajaydevgan.constant;

public class Constant {

	/* Remote call URL */
	public static final String serverUrl = "http://invoicing-host.example/mobile_invoicing/api/";

	public static final String KEY_POSITION = "position";
	public static final String TAB_MOVIE = "tab_a_identifier";
	public static final String TAB_SONGS = "tab_b_identifier";
	public static final String TAB_AWARDS = "tab_c_identifier";
	public static final String TAB_INTERVIEW = "tab_d_identifier";
	public static final String TAB_TRAILER = "tab_e_identifier";

}
