/*
 * Turns a java.sql.Timestamp into a JSON string of its local date and time to the second, since
 * the pattern has no fraction field: 2022-05-25 17:39:32.5 becomes 2022-05-25T17:39:32.
 */
package gov.dalnovo.dhs.orkids.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

public class JsonTimestampSerializer extends JsonSerializer<Timestamp> {
	
	protected DateTimeFormatter timestampFormatter =  DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

	@Override
	public void serialize(Timestamp value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        // For a null value dateString stays null, and that null is still handed to writeString.
        String dateString = null;
        if(Objects.nonNull(value)) 
        	dateString = value.toLocalDateTime().format(timestampFormatter);     
        jgen.writeString(dateString);
}

}
