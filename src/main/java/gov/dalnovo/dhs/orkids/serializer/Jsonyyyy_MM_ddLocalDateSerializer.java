/*
 * Writes a java.time.LocalDate as a yyyy-MM-dd JSON string, e.g. LocalDate.of(2021, 9, 30) becomes
 * "2021-09-30"; unlike the java.sql.Date serializer, no conversion step comes first.
 */
package gov.dalnovo.dhs.orkids.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class Jsonyyyy_MM_ddLocalDateSerializer extends JsonSerializer<LocalDate> {
	
	/**
	 * DateTimeFormatter is immutable, so this one instance serves every call.
	 */
	protected DateTimeFormatter yyyy_MM_ddFormatter =  DateTimeFormatter.ofPattern("yyyy-MM-dd");

	@Override
	public void serialize(LocalDate value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        String dateString = null;
        if(Objects.nonNull(value)) 
        	dateString = value.format(yyyy_MM_ddFormatter);     
        jgen.writeString(dateString);
}

}
