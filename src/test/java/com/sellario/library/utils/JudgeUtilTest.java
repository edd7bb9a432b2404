/*
 * Checks of JudgeUtil's valid and length overloads on strings, org.json objects and arrays, and
 * lists, run under Robolectric so the org.json classes work.
 */
package com.sellario.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The emptiness checks the screens use before they show or send anything. */
@RunWith(RobolectricTestRunner.class)
public class JudgeUtilTest {

    @Test
    public void onlyNullAndEmptyTextAreInvalid() {
        assertFalse(JudgeUtil.INSTANCE.valid((String) null));
        assertFalse(JudgeUtil.INSTANCE.valid(""));
        // A single space is valid: the text is not trimmed before the check.
        assertTrue(JudgeUtil.INSTANCE.valid(" "));
    }

    @Test
    public void emptyJsonAndListsAreInvalidAndNullListsHaveLengthZero() throws Exception {
        assertFalse(JudgeUtil.INSTANCE.valid(new JSONObject()));
        assertTrue(JudgeUtil.INSTANCE.valid(new JSONObject().put("a", 1)));
        assertFalse(JudgeUtil.INSTANCE.valid(new JSONArray()));
        assertFalse(JudgeUtil.INSTANCE.valid((List<?>) List.of()));
        // A null list gives length 0 instead of throwing.
        assertEquals(0, JudgeUtil.INSTANCE.length(null));
        assertEquals(2, JudgeUtil.INSTANCE.length(List.of(1, 2)));
    }
}
