/*
 * Receives a chosen menu label together with the text it acted on.
 */
package com.alvatra.master.view;

public interface ActionSelectListener {

	void onClick(String title, String value);

}
