package com.evraria.module_permission.dialog;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * 权限请求拦截器：请求和结果按 IPermissionInterceptor 的默认流程处理
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
