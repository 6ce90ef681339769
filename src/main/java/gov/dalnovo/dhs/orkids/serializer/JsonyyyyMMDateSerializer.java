/*
 * Writes a java.sql.Date to JSON as a yyyyMMdd string; when the date is null, null is passed to
 * writeString.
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

public class JsonyyyyMMDateSerializer extends JsonSerializer<Date> {
	
	/**
	 * The field name says yyyyMM, but the pattern also includes the day, so the output is eight
	 * digits with no separators.
	 */
	protected DateTimeFormatter yyyyMMformatter =  DateTimeFormatter.ofPattern("yyyyMMdd");

	@Override
	public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        String dateString = null;
        // The value is converted to LocalDate first because DateTimeFormatter cannot format a
        // java.sql.Date directly.
        if(Objects.nonNull(value)) 
        	dateString = value.toLocalDate().format(yyyyMMformatter);     
        jgen.writeString(dateString);
}

}
