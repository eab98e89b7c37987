/*
 * Gathers the device's position from three sources and packs them into an LbsData message. start
 * resets the cell and Wi-Fi state, reads serving and neighbouring cells when airplane mode is off,
 * and takes Wi-Fi scan results or starts a scan when Wi-Fi is on. It then asks the AMap client for
 * a fix. The fix arrives in onLocationChanged, which stops the client, forwards the fix to weakly
 * held listeners and stores the position, persisting non-empty address parts and coordinates so
 * the next instance starts from them. buildLbsData snapshots whatever the fields hold when it is
 * called.
 */
package com.melvalia.browser.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melvalia.browser.BrowserApp;
import com.hh.util.protocol.LbsData;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lbs 定位引擎
 */
public class LbsEngine implements AMapLocationListener {
	/**
	 * Lazily created singleton bound to the application context.
	 */
	private static LbsEngine instance = null;

	public static LbsEngine getInstance(){
		if (instance == null) {
            instance = new LbsEngine(BrowserApp.getAppContext());
		}
		return instance;
	}

	private Context context;
	/**
	 * Guards the airplane-mode check and the Wi-Fi scan start, including the wifiScanning test
	 * made there.
	 */
	private Object lock = new Object();
	private AMapLocationClient locationClient;
	private AMapLocationClientOption locationOption;

	private boolean running;

	/**
	 * Of these, only city, street, address, latitude and longitude are saved to settings; the rest
	 * live only as long as the instance.
	 */
	private String city; // 城市
	private String adCode; // 区域编码
	private String street; // 街道
	private String address; // 地址
	private double latitude; // 纬度
	private double longitude; // 经度
	private double altitude; // 高度
	private double accuracy; // 精度
	private double bearing; // 方向
	private double speed; // 速度
	private long locationTime; // 时间戳
	private String province;
	private String district;
	private String streetNum;

	/**
	 * Serving-cell identifiers, where 0 means unknown; resetState sets all four back to 0 before
	 * each request.
	 */
	private int mcc; // 移动信号国家码
	private int mnc; // 移动信号运营商
	private int lac; // 位置区域码
	private int cellId; // 基站ID

    private TelephonyManager telephonyManager = null;

	private WifiManager wifiManager = null;
	/**
	 * Created on first need and reused, and registered only while a scan is pending.
	 */
	private BroadcastReceiver scanReceiver = null;
    private ArrayList<NeighboringCellInfo> neighboringCells = null;

	/**
	 * True between a successful startScan and the scan-results broadcast. While it is set,
	 * requestWifiLocation returns early and onWifiScanResult accepts results.
	 */
	private boolean wifiScanning = false;

    private ArrayList<LbsData.LbsWifiMac> wifiList = null;

    /**
     * Listeners are held weakly, so a registered object can be collected without removeListener;
     * cleared references stay in the list and are skipped when notifying.
     */
    private List<WeakReference<AMapLocationListener>> listeners;

	/**
	 * Cached address and coordinates are loaded at construction, so buildLbsData can report the
	 * last known place before any fix arrives.
	 */
	private LbsEngine(Context context) {
		this.context = context;
		this.listeners = new ArrayList<WeakReference<AMapLocationListener>>();
        initClient();
		loadCachedAddress();

		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		neighboringCells = new ArrayList<NeighboringCellInfo>();
		wifiList = new ArrayList<LbsData.LbsWifiMac>();
    }

    private void initClient(){
        // Builds the client only once, and later calls from start and the listener methods reuse
        // it. High-accuracy mode is set on the option before the option is handed to the client.
        if (null == locationClient) {
            //初始化定位
            locationClient = new AMapLocationClient(context);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //设置高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
        }
    }

    public void start() {
        Logger2.info("LBSEngine", "start location.");

        running = true;

        // Clearing first keeps cells and networks from an earlier run out of this one.
        resetState();

        if(isAirplaneModeOff()) {
            requestCellLocation ();
        }
        if(isWifiEnabled()){
            requestWifiLocation ();
        }
        if(null == locationClient){
            initClient();
        }
        // The cell and Wi-Fi reads above are synchronous, but a scan started there and the
        // location fix both complete later through callbacks.
        locationClient.startLocation();
        Logger2.info("LBSEngine","start bd location");
    }

	/**
	 * Stops only the AMap client; a pending Wi-Fi scan keeps its receiver until results arrive.
	 */
	public void stop() {
		Logger2.info("LBSEngine", "stop location.");
        running = false;
        if(null != locationClient){
            locationClient.stopLocation();
        }
	}

    public void addListener(AMapLocationListener listener) {
        if(null == locationClient){
            initClient();
        }
        // Compares by identity, so the same listener object is added once, while equal but
        // distinct objects are both kept.
        for (WeakReference<AMapLocationListener> item : listeners) {
            AMapLocationListener itemListener = item.get();
            if (itemListener == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<AMapLocationListener>(listener));
    }

    public void removeListener(AMapLocationListener listener) {
        if(null == locationClient){
            initClient();
        }
        // Only the first matching entry is removed, and entries whose referent is gone are left in
        // place.
        for (Iterator<?> iterator = listeners.iterator(); iterator.hasNext();) {
            AMapLocationListener registered = ((WeakReference<AMapLocationListener>) iterator.next()).get();
            if (registered != null && registered == listener) {
                iterator.remove();
                break;
            }
        }
    }

    private void resetState() {
        mcc = 0;
        mnc = 0;
        lac = 0;
        cellId = 0;
        if(null == neighboringCells){
            neighboringCells = new ArrayList<>();
        } else {
            neighboringCells.clear();
        }
        if(null == wifiList){
            wifiList = new ArrayList<>();
        } else{
            wifiList.clear();
        }
    }

    /**
     * Every value is a snapshot of current fields. Called before the first fix, it carries the
     * cached address and coordinates, with zeros for altitude, accuracy, bearing, speed and time.
     */
    public LbsData buildLbsData() {
        LbsData.Builder lbsBuilder = new LbsData.Builder();

        LbsData.LbsLocation.Builder location = new LbsData.LbsLocation.Builder();
        location.longitude(longitude);
        location.latitude(latitude);
        location.accuracy(accuracy);
        location.altitude(altitude);
        location.bearing(bearing);
        location.speed(speed);
        location.adCode(adCode);
        location.time(locationTime);
        lbsBuilder.location(location.build());

        LbsData.AddrInfo.Builder addrinfo = new LbsData.AddrInfo.Builder();
        // Address, province and city are added only when non-null; district and street are passed
        // as they are.
        if (this.address != null) {
            addrinfo.addrStr(this.address);
        }
        if (this.province != null) {
            addrinfo.province(this.province);
        }
        if (this.city != null) {
            addrinfo.city(this.city);
        }
        addrinfo.district(this.district);
        addrinfo.streetName(this.street);
        lbsBuilder.addrInfo(addrinfo.build());

        // The serving cell is always listed first, even when all its ids are 0. Neighbours follow
        // and reuse the serving cell's mcc, mnc and lac with their own cell id and signal
        // strength.
        ArrayList<LbsData.LbsCell> cellList = new ArrayList<LbsData.LbsCell>();

        LbsData.LbsCell.Builder cell = new LbsData.LbsCell.Builder();
        cell.mcc(this.mcc);
        cell.mnc(this.mnc);
        cell.lac(this.lac);
        cell.cellId(this.cellId);
        cellList.add(cell.build());

        for(NeighboringCellInfo neighbor : this.neighboringCells){
            LbsData.LbsCell.Builder neighborCell = new LbsData.LbsCell.Builder();
            neighborCell.mcc(this.mcc);
            neighborCell.mnc(this.mnc);
            neighborCell.lac(this.lac);
            neighborCell.cellId(neighbor.getCid());
            neighborCell.rssi(neighbor.getRssi());
            cellList.add(neighborCell.build());
        }
        lbsBuilder.cells(cellList);

        lbsBuilder.wifis(this.wifiList);

        return lbsBuilder.build();
    }

	/**
	 * Without a telephony service it reports false, so no cell lookup runs. A failed settings read
	 * counts as airplane mode off, because airModeOn stays 0.
	 */
	private boolean isAirplaneModeOff() {
        synchronized (lock) {
            if (null == telephonyManager) {
                return false;
            }

            int airModeOn = 0;
            try {
                airModeOn = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0);
            } catch (Exception e) {
            }

            return airModeOn == 0;
        }
	}

	/**
	 * Any error from the Wi-Fi service is treated as Wi-Fi disabled.
	 */
	private boolean isWifiEnabled() {
        if(null != wifiManager){
            try{
                return wifiManager.isWifiEnabled();
            }catch(Throwable t){
                t.printStackTrace();
            }
        }
		return false;
	}

    /**
     * 查询基站列表信息
     */
    private void requestCellLocation() {
        Logger2.info("LBSEngine", "request Cell location ");
        // GSM phones give lac and cell id directly. CDMA phones give system, network and base
        // station ids by reflection, stored in mnc, lac and cellId. Other phone types leave the
        // fields at 0.
        switch (telephonyManager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:
                try {
                    GsmCellLocation cellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                    if (cellLocation == null) {
                        break;
                    }

                    this.lac = cellLocation.getLac();
                    this.cellId = cellLocation.getCid();
                    // Both ids at or below 0 mean no usable cell, so the fields are reset and
                    // neighbours are not read.
                    if (this.lac <= 0 && this.cellId <= 0) {
                        this.lac = 0;
                        this.cellId = 0;
                        break;
                    }

                    String iso = telephonyManager.getNetworkOperator();
                    if (iso != null) {
                        try {
                            // The operator string starts with a three-digit country code and the
                            // rest is the network code; 46000, for example, gives mcc 460 and mnc
                            // 0. A parse failure clears all four ids and skips the neighbours.
                            this.mcc = Integer.parseInt(iso.substring(0, 3));
                            this.mnc = Integer.parseInt(iso.substring(3));
                        } catch (Exception e) {
                            this.mcc = 0;
                            this.mnc = 0;
                            this.lac = 0;
                            this.cellId = 0;
                            break;
                        }
                    }
                    List<NeighboringCellInfo> neighboringCellInfo = telephonyManager.getNeighboringCellInfo();
                    if(neighboringCellInfo != null){
                        // Neighbours are appended, relying on resetState having cleared the list
                        // beforehand.
                        neighboringCells.addAll(neighboringCellInfo);
                    }
                } catch (Exception e) {}
                break;
            case TelephonyManager.PHONE_TYPE_CDMA:
                try {
                    // The class and its getters are looked up by name. A missing method or a
                    // failed invoke lands in the outer catch and keeps whatever ids were already
                    // set.
                    Class<?> clsCellLocation = Class.forName("android.telephony.cdma.CdmaCellLocation");
                    if (clsCellLocation == null) {
                        break;
                    }

                    clsCellLocation.getConstructor();
                    CellLocation cellLocation = telephonyManager.getCellLocation();

                    Method method = clsCellLocation.getMethod("getSystemId");
                    if (method != null) {
                        this.mnc = Integer.valueOf((((Integer) method.invoke(cellLocation, new Object[] {}))).intValue());
                    }

                    method = clsCellLocation.getMethod("getNetworkId");
                    if (method != null) {
                        this.lac = Integer.valueOf((((Integer) method.invoke(cellLocation, new Object[] {}))).intValue());
                    }

                    method = clsCellLocation.getMethod("getBaseStationId");
                    if (method != null) {
                        this.cellId = Integer.valueOf((((Integer) method.invoke(cellLocation, new Object[] {}))).intValue());
                    }

                    // Only the country code is taken here, since mnc already holds the system id.
                    String iso = telephonyManager.getNetworkOperator();
                    if (iso != null) {
                        try {
                            this.mcc = Integer.parseInt(iso.substring(0, 3));
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

	/**
	 * 查询无线热点列表
	 */
	private boolean requestWifiLocation() {
		Logger2.info("LBSEngine", "request wifi location ");
		synchronized (lock) {
			// A pending scan counts as success, so repeated starts do not register the receiver
			// twice.
			if (wifiScanning) {
				return true; 
			}
			boolean success = true;
			try {
				this.collectWifiResults();
				// A new scan is needed only when the current results were empty; the receiver
				// object is created once and reused across scans.
				if (wifiList.size() == 0) {
					if (this.scanReceiver == null) {
						this.scanReceiver = new BroadcastReceiver() {
							@Override
							public void onReceive(Context context, Intent intent) {
								LbsEngine.this.onWifiScanResult();
							}
						};
					}
					IntentFilter filter = new IntentFilter();
					filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
					context.registerReceiver(scanReceiver, filter);

					// When startScan returns false no results broadcast is expected, so the
					// receiver is removed at once. Any exception in this block unregisters it and
					// reports false.
					wifiScanning = this.wifiManager.startScan();
					if (!wifiScanning) {
						unregisterScanReceiver();
					}
				} else {
					this.wifiScanning = false;
				}
			} catch (Exception e) {
				success = false;
				unregisterScanReceiver();
			}
			return success;
		}
	}

	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
	 * swallowed, so an extra call does nothing.
	 */
	private void unregisterScanReceiver() {
		if (scanReceiver == null) {
			return;
		}
		try {
			context.unregisterReceiver(scanReceiver);
		} catch (IllegalArgumentException e) {
		}
	}

    /**
     * Appends one entry per scan result with SSID, BSSID and signal level. It never clears
     * wifiList; resetState does that.
     */
    private void collectWifiResults() {
        List<ScanResult> results = wifiManager.getScanResults();
        if (results != null) {
            for (ScanResult item : results) {
                LbsData.LbsWifiMac.Builder wifiMac = new LbsData.LbsWifiMac.Builder();
                wifiMac.ssid(item.SSID);
                wifiMac.mac(item.BSSID);
                wifiMac.rssi(item.level);
                wifiList.add(wifiMac.build());
            }
        }
    }

    // Wifi扫描结果回调
    private void onWifiScanResult() {

        // Broadcasts that arrive when no scan is pending are ignored.
        if (!wifiScanning) {
            return;
        }

        try {
            collectWifiResults();
        } catch (Exception e) {
        } finally {
            // The finally block clears the flag and unregisters even if reading the results fails,
            // so the next request can scan again.
            wifiScanning = false;
            unregisterScanReceiver();
        }
    }

    /**
     * Only non-empty text and non-zero coordinates overwrite stored values, so a partial fix keeps
     * the earlier ones, and each accepted value is also saved to settings. A coordinate of exactly
     * 0 is treated as missing.
     */
    private void updateAddress(
            String city,
            String street,
            String address,
            double latitude,
            double longitude) {
        if (!TextUtils.isEmpty(city)) {
            this.city = city;
            PrefsUtils.putSettingString("lbs_city", this.city);
        }
        if (!TextUtils.isEmpty(street)) {
            this.street = street;
            PrefsUtils.putSettingString("lbs_street", this.street);
        }
        if (!TextUtils.isEmpty(address)) {
            this.address = address;
            PrefsUtils.putSettingString("lbs_address", this.address);
        }
        if (latitude != 0) {
            this.latitude = latitude;
            PrefsUtils.putSettingString("lbs_latitude", String.valueOf(this.latitude));
        }

        if (longitude != 0) {
            this.longitude = longitude;
            PrefsUtils.putSettingString("lbs_longitude", String.valueOf(this.longitude));
        }
    }

    /**
     * Coordinates are stored as strings. A missing key yields 0, and an unparsable one leaves the
     * field at its prior value.
     */
    private void loadCachedAddress() {
        this.city = PrefsUtils.getSettingString("lbs_city", "");
        this.street = PrefsUtils.getSettingString("lbs_street", "");
        this.address = PrefsUtils.getSettingString("lbs_address", "");
        try {
            this.latitude = Double.parseDouble(PrefsUtils.getSettingString("lbs_latitude", "0"));
        } catch (Exception e) {
        }
        try {
            this.longitude = Double.parseDouble(PrefsUtils.getSettingString("lbs_longitude", "0"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Stopping here ends the request after the first callback.
        stop();
        // Listeners are notified before the null check, so they also receive a null location.
        for (WeakReference<AMapLocationListener> item : listeners) {
            AMapLocationListener listener = item.get();
            if (listener != null) {
                listener.onLocationChanged(amapLocation);
            }
        }


        if(amapLocation == null) {
            Logger2.info("LBSEngine", "onReceive, location is null.");
            return;
        }

        Log.i("LBSEngine","onReceive locType: " + amapLocation.getLocationType());

        String city = amapLocation.getCity();
        String street = amapLocation.getRoad();
        String address = amapLocation.getAddress();
        double latitude = amapLocation.getLatitude();
        double longitude = amapLocation.getLongitude();

        // These fields are overwritten from every fix without checks, unlike the address and
        // coordinates passed to updateAddress.
        this.altitude = amapLocation.getAltitude();
        this.accuracy = amapLocation.getAccuracy();
        this.bearing = amapLocation.getBearing();
        this.speed = amapLocation.getSpeed();
        this.locationTime = amapLocation.getTime();
        this.adCode = amapLocation.getAdCode();
        this.district = amapLocation.getDistrict();
        this.streetNum = amapLocation.getStreetNum();

        updateAddress(city, street, address, latitude, longitude);

        Logger2.info("LBSEngine", "on receive location, "
                + "city: " + this.city
                + " | street:" + this.street
                + " | address: " + this.address
                + " | latitude: " + this.latitude
                + " | longitude: " + this.longitude);

        stop();
    }
}
