package com.ralnevio.xinxianshi.utils;

import android.content.Context;

/**
 * 
 * @describtion 按名称获取id类型资源的Id
 * 
 */
public class ResourceIdUtil {

	/**
	 * Looks up name among "id" resources of this package; returns 0 when no such name exists.
	 */
	public static int getResourceId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id",
				context.getPackageName());
	}
}
