package com.lorvino.comm.manager;

import android.content.Context;
import android.os.Environment;

import com.lorvino.comm.manager.plugin.PM;
import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.util.ConstDef;

import java.io.File;

public class ADManager {
	private Context mContext;
	private volatile PM mPm;
	private static ADManager instance;

	public static final String PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
			+ "HHMTDOWNLOAD" + File.separator;


	public static synchronized ADManager getInstance() {
		if (instance == null) {
			instance = new ADManager();
		}
		return instance;
	}

	private ADManager() {
	}
	public void reportInstalled (String appid, String pkg) {
		getFactory().reportInstalled(appid,pkg,getHostContext());
	}
	/**
	 * 初始化广告管理器信息
	 * @param ctx 调用上下文
	 * @param appid appid
	 */
	public synchronized boolean init(Context ctx, String appid) {
		mContext = ctx;
		return init(appid);
	}

	/**
	 * 初始化广告管理器信息
	 * @param appid appid
	 */
	public synchronized boolean init(String appid) {
		ConstDef.GAPPID = appid;
		checkInit();
		mPm = new PM(mContext);
		File file = new File(PATH);
		if (!file.exists()) {
			file.mkdirs();
		}
		return true;
	}

	private void checkInit() {
		if (mContext == null) {
			throw new NullPointerException("you must init first....");
		}
	}

	public Context getHostContext() {
		checkInit();
		return mContext;
	}

	public Context getContext() {
		return mContext;
	}
     public PM getPM(){
    	 return mPm;
     }
     public POFactory getFactory(){
    	 return mPm.getFactory(POFactory.class);
     }
}
