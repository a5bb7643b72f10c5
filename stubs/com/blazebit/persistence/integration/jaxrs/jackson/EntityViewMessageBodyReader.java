// Stand-in for Blaze-Persistence's JAX-RS entity-view reader, which no registry serves; it reads no type.
package com.blazebit.persistence.integration.jaxrs.jackson;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.ext.MessageBodyReader;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * The real reader turns JSON into entity views. This project declares no entity views, so this
 * stand-in finds no type readable and refuses to read.
 */
public class EntityViewMessageBodyReader implements MessageBodyReader<Object> {

    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return false;
    }

    @Override
    public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream) {
        throw new UnsupportedOperationException("No entity views are declared: " + type.getName());
    }
}
