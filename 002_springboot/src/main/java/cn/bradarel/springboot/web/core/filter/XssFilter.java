/*
 * Servlet filter that runs once per request and HTML-escapes request parameters before they reach
 * the rest of the chain. shouldNotFilter first checks the request path against the configured
 * exclude patterns. Requests that are not excluded pass on wrapped in XssRequestWrapper, whose
 * parameter accessors escape each value as it is read.
 */
package cn.bradarel.springboot.web.core.filter;

import cn.bradarel.springboot.web.config.BradarelXssProperties;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.AntPathMatcher;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.util.HtmlUtils;

/**
 * 对请求参数做 HTML 转义，bradarel.xss.exclude-urls 匹配的路径除外
 */
public class XssFilter extends OncePerRequestFilter {

    private final AntPathMatcher pathMatcher = new AntPathMatcher();

    private final BradarelXssProperties xssProperties;

    public XssFilter(BradarelXssProperties xssProperties) {
        this.xssProperties = xssProperties;
    }

    @Override
    protected boolean shouldNotFilter(HttpServletRequest request) {
        // The context path is stripped so patterns are written relative to it, e.g. URI
        // "/app/raw/echo" with context "/app" is matched as "/raw/echo".
        String path = request.getRequestURI().substring(request.getContextPath().length());
        return xssProperties.getExcludeUrls().stream().anyMatch(url -> pathMatcher.match(url, path));
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        // The wrapper replaces the request for everything downstream, so Spring MVC parameter
        // binding sees escaped text: "<b>x</b>" arrives as "&lt;b&gt;x&lt;/b&gt;".
        chain.doFilter(new XssRequestWrapper(request), response);
    }

    /**
     * Only getParameter and getParameterValues are overridden; other accessors return what the
     * wrapped request returns.
     */
    private static class XssRequestWrapper extends HttpServletRequestWrapper {

        XssRequestWrapper(HttpServletRequest request) {
            super(request);
        }

        @Override
        public String getParameter(String name) {
            String value = super.getParameter(name);
            // An absent parameter stays null, so required-parameter checks still see it as
            // missing.
            return value == null ? null : HtmlUtils.htmlEscape(value);
        }

        @Override
        public String[] getParameterValues(String name) {
            String[] values = super.getParameterValues(name);
            // A null array is kept as null; otherwise every element is escaped into a new array.
            return values == null ? null : Arrays.stream(values).map(HtmlUtils::htmlEscape).toArray(String[]::new);
        }
    }
}
