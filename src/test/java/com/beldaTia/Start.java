/*
 * Sets up BlackActivity and makes it visible, asserting nothing, so it works as a plain way to run
 * it.
 */
package com.beldaTia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start: mvn test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Robolectric.buildActivity(BlackActivity.class).setup().visible();
	}
}
