/*
 * Gives static access to the current user and to a shared pool. The user id is read from the
 * userId header of the request bound to the current thread. The admin check looks up that user's
 * roles through the DAO, which Spring injects into a static field through the setter.
 */
package com.renlalio.da.login.util;

import com.renlalio.da.sys.dao.mysql.RoleEODao;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 当前用户与公共线程池。登录服务不在本项目中:网关把登录用户的id放在请求头 userId 里。
 */
@Component
public class CommonUtils {
    /**
     * Two fixed threads with an unbounded queue, so extra tasks wait in the queue and are never
     * rejected.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(2, 2, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    private static RoleEODao roleEODao;

    @Autowired
    public void setRoleEODao(RoleEODao roleEODao) {
        CommonUtils.roleEODao = roleEODao;
    }

    public static String getUserId() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Returns null on threads that carry no request, such as this class's own pool threads.
        return attributes == null ? null : attributes.getRequest().getHeader("userId");
    }

    public static boolean isAdmin() {
        // Works only after Spring has injected the DAO. The role name has to equal the admin name
        // exactly.
        return roleEODao.selectByuserId(getUserId()).stream().anyMatch(role -> "管理员".equals(role.getName()));
    }

    public static ThreadPoolExecutor threadPoolExecutor() {
        return EXECUTOR;
    }
}
