package com.melvalia.browser.config;

/**
 * The same names as constant.EncodingNames, under the package HtmlService imports.
 */
public class EncodingNames extends com.melvalia.browser.constant.EncodingNames {
}
