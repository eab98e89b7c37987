package com.hh.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.hh.util.protocol.AppRequest;
import com.hh.util.protocol.ReqHead;
import com.hh.util.protocol.RequestItem;

import java.util.Collections;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The head every request carries: package, device and battery info, the manifest's channel. */
@RunWith(RobolectricTestRunner.class)
public class RequestFactoryTest {

    @Test
    public void headCarriesPackageDeviceInfoAndBatteryStateOfRegisteredReceiver() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra("level", 80);
        battery.putExtra("voltage", 4100);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();

        AppRequest request = RequestFactory.buildRequest(
                Collections.singletonList(new RequestItem("WebUrlReplace", 1, ByteString.EMPTY)), 7);
        ReqHead head = request.head;
        assertEquals("com.taoling.browser", head.pkginfo.pkgName);
        assertEquals("1", head.pkginfo.versiobn);
        assertTrue(head.YUA, head.YUA.startsWith("com.taoling.browser/1.0/1&Android/"));
        assertTrue(head.YUA, head.YUA.endsWith("&official"));
        assertEquals(Build.MODEL, head.terminal.machineInfo.model);
        assertTrue(head.terminal.machineInfo.batteryInfo, head.terminal.machineInfo.batteryInfo.startsWith("level = 80 voltage = 4100"));
    }
}
