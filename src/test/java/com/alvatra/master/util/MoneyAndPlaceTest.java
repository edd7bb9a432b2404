/*
 * Plain JUnit checks of BigNumUtil's fen-to-yuan text and CoordinateUtils' GPS-to-GCJ-02 shift,
 * with no Android runtime.
 */
package com.alvatra.master.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Prices come from the server in fen; locations go to maps in GCJ-02. */
public class MoneyAndPlaceTest {

    @Test
    public void fenAreShownAsYuanWithTwoDecimals() {
        // 12345 fen divided by 100 gives 123.45.
        assertEquals("123.45", BigNumUtil.INSTANCE.penny2dollar("12345"));
    }

    @Test
    public void gpsPointsInChinaAreShiftedAndOthersKept() {
        double[] beijing = CoordinateUtils.INSTANCE.gps84ToGcj02(39.90923, 116.397428);
        assertEquals(39.910631, beijing[0], 1e-4);
        assertEquals(116.403671, beijing[1], 1e-4);
        // A London point lies outside China, so it comes back unchanged, checked with zero
        // tolerance.
        assertArrayEquals(new double[]{51.5, -0.12}, CoordinateUtils.INSTANCE.gps84ToGcj02(51.5, -0.12), 0);
    }
}
