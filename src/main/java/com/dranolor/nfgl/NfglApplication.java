/*
 * Starts the Spring Boot application and declares two beans: a bean post-processor from the config
 * package and a Commons FileUpload multipart resolver.
 */
package com.dranolor.nfgl;

import com.dranolor.nfgl.config.InstantiationServiceBeanPostProcessor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

/**
 * 程序入口：扫描 com.dranolor 与 com.evrirel，声明启动监听与文件上传解析器
 */
@SpringBootApplication(scanBasePackages = {"com.dranolor", "com.evrirel"})
public class NfglApplication {

    public static void main(String[] args) {
        SpringApplication.run(NfglApplication.class, args);
    }

    @Bean
    public InstantiationServiceBeanPostProcessor instantiationServiceBeanPostProcessor() {
        return new InstantiationServiceBeanPostProcessor();
    }

    // Spring's DispatcherServlet looks up the multipart resolver by exactly this bean name, so
    // renaming it stops this resolver from being used.
    @Bean(name = "multipartResolver")
    public CommonsMultipartResolver multipartResolver() {
        CommonsMultipartResolver resolver = new CommonsMultipartResolver();
        // UTF-8 applies to form fields and file names whose parts declare no charset of their own.
        resolver.setDefaultEncoding("UTF-8");
        return resolver;
    }
}
