/* Stand-in for the maker's JSON writing of handler replies (not available): written from its callers. */
package com.dranolor.framework.core.controller;

import java.io.IOException;

import org.springframework.boot.autoconfigure.jackson.Jackson2ObjectMapperBuilderCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Handlers return fastjson objects whose keys may be null (a count keyed by a column value that is null, as the
 * project lists put it); such a key is written as "null", the text fastjson gives it, instead of failing the reply.
 */
@Configuration
public class NullKeyJsonConfig {

    @Bean
    public Jackson2ObjectMapperBuilderCustomizer nullKeyAsText() {
        return builder -> builder.postConfigurer(mapper -> mapper.getSerializerProvider().setNullKeySerializer(
                new JsonSerializer<Object>() {
                    @Override
                    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers)
                            throws IOException {
                        gen.writeFieldName("null");
                    }
                }));
    }
}
