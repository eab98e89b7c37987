package com.lorvino.comm.listener;

public class ADEvent {
	/**
	 * 事件类型
	 */
	private final int eventType;
	/**
	 * 相关参数
	 */
	private final Object[] eventData;

	public ADEvent(int eventType) {
		this(eventType, (Object[]) null);
	}

	public ADEvent(int eventType, Object[] param) {
		this.eventType = eventType;
		this.eventData = param;
	}

	/**
	 * 获取事件类型
	 */
	public int getType() {
		return eventType;
	}

	/**
	 * 获取事件参数
	 */
	public Object[] getParas() {
		return eventData == null ? new Object[0] : eventData;
	}
}
