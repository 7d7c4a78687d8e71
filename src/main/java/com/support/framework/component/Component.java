/*
 * onDestroy is the single teardown hook; BaseModel implements Component and leaves onDestroy to
 * its subclasses.
 */
package com.support.framework.component;

/**
 * Something the app keeps (BaseApp.registerComponent) and destroys when it is replaced or the app
 * exits.
 */
public interface Component {

	void onDestroy();
}
