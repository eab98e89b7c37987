package com.melvalia.browser.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Sizes and counts as the market lists and download progress show them, at each unit's edge. */
public class FormatUtilsTest {

    @Test
    public void sizeChangesUnitAt1024AndCutsTheDecimal() {
        assertEquals("1023B", FormatUtils.formatSize(1023, true));
        assertEquals("1.0KB", FormatUtils.formatSize(1024, true));
        assertEquals("1023.9KB", FormatUtils.formatSize(1024 * 1024 - 1, true));
        assertEquals("1.0MB", FormatUtils.formatFileSize(1024 * 1024, true));
        assertEquals("1.5GB", FormatUtils.formatSize(3L * 512 * 1024 * 1024, true));
        assertEquals("1.5", FormatUtils.formatSize(1536, false));
    }

    @Test
    public void countChangesUnitAtTenThousandAndHundredMillion() {
        assertEquals("9999", FormatUtils.formatCount(9999));
        assertEquals("1万", FormatUtils.formatCount(10000));
        assertEquals("1.5万", FormatUtils.formatCount(15500));
        assertEquals("9999.9万", FormatUtils.formatCount(99999999));
        assertEquals("1亿", FormatUtils.formatCount(100000000));
    }
}
