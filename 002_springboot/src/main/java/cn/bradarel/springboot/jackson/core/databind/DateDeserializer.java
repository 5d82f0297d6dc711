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
     * Both formats are shared by every call of this deserializer.
     */
    private static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat SSSZ_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    @Override
    public Date deserialize(final JsonParser jsonParser, final DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        try {
            final String text = jsonParser.getText();
            // An empty value yields a null Date instead of an error.
            if (StringUtil.isEmpty(text)) {
                return null;
            }
            // Any 10- or 13-character value is read as epoch milliseconds, so 1700000000 becomes
            // about 20 days after 1970.
            if (text.length() == 13 || text.length() == 10) {
                // 数字时间戳，按毫秒处理并截断到秒
                return DEFAULT_DATE_FORMAT.parse(DEFAULT_DATE_FORMAT.format(Long.parseLong(text)));
            }
            // The ISO pattern is used only when the text contains both "T" and the literal
            // characters SSSZ.
            if (text.contains("T") && text.contains("SSSZ")) {
                return SSSZ_DATE_FORMAT.parse(text);
            }
            return DEFAULT_DATE_FORMAT.parse(text);
        } catch (ParseException e) {
            // A text that does not fit its pattern surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
