/*
 * Adapts an AuthenticationFailedExceptionMapper to the reactive server's async exception-mapper
 * interface. It is a singleton bean marked @Unremovable and holds the delegate injected through
 * its constructor. The untyped entry point casts the throwable and forwards it. The typed one
 * pulls the Vert.x RoutingContext out of the request context, lets the delegate produce a Uni, and
 * hands that Uni to AsyncExceptionMappingUtil to complete the response.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.arc.Unremovable;
import io.quarkus.security.AuthenticationFailedException;
import io.vertx.ext.web.RoutingContext;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.exceptionmappers.AsyncExceptionMappingUtil;
import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

@Singleton
@Unremovable
public class AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8
        implements ResteasyReactiveAsyncExceptionMapper {
    private final AuthenticationFailedExceptionMapper delegate;

    @Inject
    public AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8(
            AuthenticationFailedExceptionMapper delegate) {
        this.delegate = delegate;
    }

    public void asyncResponse(Throwable t, AsyncExceptionMapperContext context) {
        // The cast holds only for AuthenticationFailedException or a subclass; any other Throwable
        // fails here with a ClassCastException.
        asyncResponse((AuthenticationFailedException) t, context);
    }

    public void asyncResponse(AuthenticationFailedException t, AsyncExceptionMapperContext context) {
        ResteasyReactiveRequestContext requestContext = (ResteasyReactiveRequestContext) context.serverRequestContext();
        RoutingContext routingContext = requestContext.unwrap(RoutingContext.class);
        // The delegate receives only the routing context, not the exception t; the response comes
        // from the Uni it returns.
        AsyncExceptionMappingUtil.handleUniResponse(delegate.handle(routingContext), context);
    }
}
