/*
 * Writes a BigDecimal amount to JSON as a string with exactly two decimals, rounded half up; a
 * null amount is written as "0.00".
 */
package gov.dalnovo.dhs.orkids.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

public class JsonMoneySerializer extends JsonSerializer<BigDecimal> {
		
	@Override
	public void serialize(BigDecimal value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        value = Objects.isNull(value) ? new BigDecimal(0d) : value;
        // For example, 12.345 becomes "12.35" and 7 becomes "7.00".
        jgen.writeString(value.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
}

}
