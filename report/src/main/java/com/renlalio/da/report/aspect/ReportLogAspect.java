/*
 * Writes one info log line after each method annotated with ReportLog runs. The line holds the
 * value of CommonUtils.getUserId, the annotation's description and the short signature of the
 * method.
 */
package com.renlalio.da.report.aspect;

import com.renlalio.da.login.util.CommonUtils;
import com.renlalio.da.report.annotation.ReportLog;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 记录带 {@link ReportLog} 的操作
 */
@Aspect
@Component
public class ReportLogAspect {
    private static final Logger log = LoggerFactory.getLogger(ReportLogAspect.class);

    @After("@annotation(reportLog)")
    public void after(JoinPoint joinPoint, ReportLog reportLog) {
        log.info("用户{} {}报告: {}", CommonUtils.getUserId(), reportLog.description(), joinPoint.getSignature().toShortString());
    }
}
