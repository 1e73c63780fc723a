/*
 * Checks ColorHelper's lookups by id for name, small and big card drawables and text colour, both
 * for ids it knows and for 84, where every lookup falls back.
 */
package com.solvoza.draft20simulator.Classes;

import com.solvoza.draft20simulator.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ColorHelperTest {

    @Test
    public void theFirstEntryOfAnIdWinsAndUnknownIdsFallBack() {
        ColorHelper colorHelper = new ColorHelper();
        assertEquals("TOTS", colorHelper.getColorNameById(66));
        assertEquals("UCL", colorHelper.getColorNameById(48));
        assertEquals(R.drawable.s_12_legend, colorHelper.getSmallCardById(12));
        assertEquals(R.drawable.s_22_halloween, colorHelper.getBigCardById(22));
        assertEquals("#5f4d12", colorHelper.getTextColorById(12));

        // For 84 the name is "UPDATE APP" with the id appended, and both drawables are the ones
        // whose names carry 47, with black text.
        assertEquals("UPDATE APP84", colorHelper.getColorNameById(84));
        assertEquals(R.drawable.s_47_ucl_non_rare, colorHelper.getSmallCardById(84));
        assertEquals(R.drawable.p_uclnonrare47, colorHelper.getBigCardById(84));
        assertEquals("#000000", colorHelper.getTextColorById(84));
    }
}
