/*
 * Converts JSON text into a java.util.Date for Jackson, and @JsonComponent lets Spring Boot
 * register it. Empty text becomes null. Text of length 10 or 13 is read as a timestamp in seconds
 * or milliseconds. Text containing "T" is parsed with the ISO-style pattern. Anything else is
 * parsed as "yyyy-MM-dd HH:mm:ss".
 */
package cn.bradarel.springboot.jackson.core.databind;

import cn.bradarel.core.util.common.StringUtil;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.boot.jackson.JsonComponent;

@JsonComponent
public class DateDeserializer extends JsonDeserializer<Date> {

    /**
     * SimpleDateFormat is not thread-safe, so each thread has its own instance of both formats.
     */
    private static final ThreadLocal<SimpleDateFormat> DEFAULT_DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    private static final ThreadLocal<SimpleDateFormat> SSSZ_DATE_FORMAT = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));

    @Override
    public Date deserialize(final JsonParser jsonParser, final DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        try {
            final String text = jsonParser.getText();
            if (StringUtil.isEmpty(text)) {
                return null;
            }
            if (text.length() == 13 || text.length() == 10) {
                // 数字时间戳，13 位按毫秒、10 位按秒处理并截断到秒
                final long millis = text.length() == 10 ? Long.parseLong(text) * 1000 : Long.parseLong(text);
                // Formatting and then reparsing with the seconds-only pattern drops the
                // milliseconds, both steps using the JVM default time zone. For example,
                // "1700000000123" becomes the instant 1700000000000.
                return DEFAULT_DATE_FORMAT.get().parse(DEFAULT_DATE_FORMAT.get().format(millis));
            }
            // A text containing "T" is read with the ISO pattern.
            if (text.contains("T")) {
                // The Z letter expects a numeric offset such as +0800, and exactly three fraction
                // digits are required before it.
                return SSSZ_DATE_FORMAT.get().parse(text);
            }
            return DEFAULT_DATE_FORMAT.get().parse(text);
        } catch (ParseException e) {
            // The checked ParseException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
