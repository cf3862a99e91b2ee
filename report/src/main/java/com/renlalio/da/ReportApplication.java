/*
 * Boots the report service as a Spring Boot application. Every mapper interface in any package
 * matching com.renlalio.da.**.dao.mysql becomes a MyBatis mapper. The application also registers
 * the MyBatis-Plus interceptor that turns IPage arguments into paged SQL.
 */
package com.renlalio.da;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@MapperScan("com.renlalio.da.**.dao.mysql")
public class ReportApplication {
    public static void main(String[] args) {
        SpringApplication.run(ReportApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // With the MariaDB dialect, a mapper call given an IPage gets a LIMIT clause and a
        // separate count query, which fills the page's total; for example, pageNo 2 with pageSize
        // 1 returns the second row, and total counts every match.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MARIADB));
        return interceptor;
    }
}
