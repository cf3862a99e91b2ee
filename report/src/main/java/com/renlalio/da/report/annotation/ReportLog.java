/*
 * Marks a method for the report log aspect and carries the verb that the log line puts before
 * "报告".
 */
package com.renlalio.da.report.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 报告操作日志
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReportLog {
    String description() default "";
}
