/*
 * Registers the urlFilterService interceptor with Spring MVC so that it runs before request
 * handlers.
 */
package com.dranolor.nfgl.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/*
 *  登录过滤
 * */
@Configuration
public class FilterConfig extends  WebMvcConfigurerAdapter {
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are added, so the interceptor applies to every request that Spring MVC
        // dispatches.
        registry.addInterceptor(new urlFilterService());
        super.addInterceptors(registry);
    }
}
