/*
 * Defines shared string constants for the code generator. Each *_KEY names one generation step,
 * from entity, DAO and service through controller and the list and form views with their JS. Each
 * *_KEY pairs with an *_ERROR_MES that holds the Chinese message reported when that step fails,
 * and INFO_COMPLETE pairs with INFO_ERROR_MES for incomplete input.
 */
package com.ixdarel.plugin.codegen.util;

public interface CodeGenStrUtil {
	/**
	 * Fields declared in an interface are implicitly public, static and final, so implementers and
	 * other callers share these values.
	 */
	public final static String INFO_COMPLETE = "info_complete";
	public final static String INFO_ERROR_MES = "信息不完整";
	public final static String ENTITY_KEY = "entity_key";
	public final static String ENTITY_ERROR_MES = "实体生成错误";
	public final static String DAO_KEY = "dao_key";
	public final static String DAO_ERROR_MES = "DAO生成错误";
	public final static String ISERVICE_KEY = "iservice_key";
	public final static String ISERVICE_ERROR_MES = "service接口生成错误";
	public final static String SERVICEIMPL_KEY = "serviceimpl_key";
	public final static String SERVICEIMPL_ERROR_MES = "service实现生成错误";
	public final static String CONTROLLER_KEY = "controller_key";
	public final static String CONTROLLER_ERROR_MES = "controller生成错误";
	public final static String VIEWLIST_KEY = "viewlist_key";
	public final static String VIEWLIST_ERROR_MES = "列表视图生成错误";
	public final static String VIEWFORM_KEY = "viewform_key";
	public final static String VIEWFORM_ERROR_MES = "表单视图生成错误";
	public final static String VIEWLISTJS_KEY = "viewlistjs_key";
	public final static String VIEWLISTJS_ERROR_MES = "列表视图JS生成错误";
	public final static String VIEWFORMJS_KEY = "viewformjs_key";
	public final static String VIEWFORMJS_ERROR_MES = "表单视图JS生成错误";
}
