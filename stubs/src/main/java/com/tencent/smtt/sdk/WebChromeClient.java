/*
 * Stand-in for the Tencent X5 WebChromeClient: the app only subclasses it (LightningChromeClient)
 * and overrides nothing, so it has no members.
 */
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
