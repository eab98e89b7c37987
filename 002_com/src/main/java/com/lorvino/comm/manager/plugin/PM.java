package com.lorvino.comm.manager.plugin;

import android.content.Context;
import android.util.Log;

import com.lorvino.comm.pi.POFactory;
import com.lorvino.comm.util.ConstDef;
import com.lorvino.comm.util.FileUtil;
import com.lorvino.comm.util.HandlerUtils;
import com.lorvino.comm.util.Logger;
import com.lorvino.comm.util.SharePrefUtil;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PM {
	Context mContext;
	private ClassLoader mClassLoader;
	private DexClassLoader mDexClassLoader;
	private static final Map<Class<?>, String> classMap = new HashMap<Class<?>, String>() {
		{
			put(POFactory.class, "com.lorvino.comm.plugin.pi.Factory");
		}
	};


	public PM(Context mContext) {
		super();
		this.mContext = mContext;
		mClassLoader = mContext.getClassLoader();
		deleteBeforePlugin();
		initDexLoader();
		updateSpPluginCode();
	}


	/**
	 * 更新SP中保存的插件版本号
	 */
	private void updateSpPluginCode() {
		int sp_plugin_version_code = SharePrefUtil.getInt("plugin_version_code", 10000);
		int newPluginVersionCode = ConstDef.CURRENT_PLUGIN_VERSION_CODE;
		if (sp_plugin_version_code == 10000 ||
				sp_plugin_version_code < ConstDef.CURRENT_PLUGIN_VERSION_CODE) {
			// 读出的值为默认值或旧版本号，则使用当前插件版本号：newPluginVersionCode
			sp_plugin_version_code = newPluginVersionCode;
		}
		SharePrefUtil.putInt("plugin_version_code",
				sp_plugin_version_code > ConstDef.CURRENT_PLUGIN_VERSION_CODE ? sp_plugin_version_code : newPluginVersionCode);
	}

	/**
	 * 删除旧的插件
	 */
	private void deleteBeforePlugin() {

		int sp_plugin_version_code = SharePrefUtil.getInt("plugin_version_code", 10000);

		if (ConstDef.CURRENT_PLUGIN_VERSION_CODE > sp_plugin_version_code) {
			File update = new File(mContext.getDir("plugin_update", 0), "plugin_update_file.jar");
			if (update.exists()) {
				// 删除之前的插件版本
				if (update.delete()) {
					Logger.i("delete before plugin success");
				} else {
					Logger.i("delete before plugin failure");
				}
			} else {
				Logger.i("before plugin not exist");
			}
		}
	}

	/**
	 * 初始化dex加载器
	 */
	private void initDexLoader() {
		File dex = new File(mContext.getDir("plugin_jar", Context.MODE_PRIVATE), "plugin_jar_file.jar");
		File updateFile = new File(mContext.getDir("plugin_update", 0), "plugin_update_file.jar");
		if (updateFile.exists()) {
			Logger.d("updateFile exists  we are using update file now...");
			FileUtil.copyAssetsTo(dex, mContext);
			final String cacheDir = mContext.getDir("plugin", Context.MODE_PRIVATE).getAbsolutePath();
			mDexClassLoader = new DexClassLoader(updateFile.getAbsolutePath(),cacheDir, null, mClassLoader);
		} else {
			FileUtil.copyAssetsTo(dex, mContext);
			final String cacheDir = mContext.getDir("plugin", Context.MODE_PRIVATE).getAbsolutePath();
			mDexClassLoader = new DexClassLoader(dex.getAbsolutePath(), cacheDir, null, mClassLoader);
		}
	}

	public <T> T getFactory(Class<T> type) {
		Logger.d("GetFactoryInstaceforInterface:" +
				type);
		Logger.d("PluginClassLoader is parent:  " +
				(this.getClass().getClassLoader() == mClassLoader));

		if (mDexClassLoader == null) {
			Logger.e("PMclassLoader null");
			return null;
		}
		try {
			String className = classMap.get(type);
			Class<?> loadClass = mDexClassLoader.loadClass(className);
			Logger.d(
					loadClass.hashCode() +
							"");

			Method method = loadClass.getDeclaredMethod("getInstance");
			final T factory=type.cast(method.invoke(null));
			if (factory instanceof POFactory) {
				HandlerUtils.getDefaultHandler().post(new Runnable() {
					@Override
					public void run() {
					    ((POFactory)factory).init(mContext);
					}
				});

			}
			Logger.d("ServiceDelegateFactory =" +
					factory);
			return factory;


		} catch (Exception e) {
			Log.d("PM",e.getMessage());
		}
		return null;
	}

	public POFactory getPOFactory() {
		return getFactory(POFactory.class);
	}


}
