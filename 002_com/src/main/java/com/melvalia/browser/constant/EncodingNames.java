package com.melvalia.browser.constant;

import android.os.Environment;

/**
 * Text encodings offered in the settings, and where the offline copy of the start page lives.
 */
public class EncodingNames {

    public static final String[] TEXT_ENCODINGS = {"UTF-8", "GBK", "GB2312", "GB18030", "Big5",
            "ISO-8859-1", "ISO-2022-JP", "SHIFT_JIS", "EUC-JP", "EUC-KR"};

    /**
     * Folder of the saved start page; HtmlService creates it before saving.
     */
    public static final String archiveDir =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/browser/offline";

    /**
     * The web archive HtmlService saves and HtmlStorageHelper loads.
     */
    public static final String archiveFile = archiveDir + "/index.mht";

    public static final String OFFLINE_PAGE_PATH = archiveFile;
}
