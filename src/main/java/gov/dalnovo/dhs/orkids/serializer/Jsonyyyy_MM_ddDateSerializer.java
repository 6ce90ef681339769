/*
 * Writes a java.sql.Date as a yyyy-MM-dd JSON string by way of its LocalDate, so 2021-09-03 is
 * written as "2021-09-03" with no time or zone part.
 */
package gov.dalnovo.dhs.orkids.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.sql.Date;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class Jsonyyyy_MM_ddDateSerializer extends JsonSerializer<Date> {
	
	protected DateTimeFormatter yyyy_MM_ddFormatter =  DateTimeFormatter.ofPattern("yyyy-MM-dd");

	@Override
	public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // For a null value this stays null, and that null is passed to writeString unchanged.
        String dateString = null;
        if(Objects.nonNull(value)) 
        	dateString = value.toLocalDate().format(yyyy_MM_ddFormatter);     
        jgen.writeString(dateString);
}

}
