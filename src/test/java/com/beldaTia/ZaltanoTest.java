/*
 * Checks that setting up BlackActivity without the shadow fails inside Zaltano.
 */
package com.beldaTia;

import static org.junit.Assert.*;

import com.zaltano.textutils.Zaltano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZaltanoTest {

	@Test
	public void startGateRefusesThisPackage() {
		Exception refused = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(BlackActivity.class).setup());
		// The top stack frame shows that Zaltano threw, not activity code.
		assertEquals(Zaltano.class.getName(), refused.getStackTrace()[0].getClassName());
	}
}
