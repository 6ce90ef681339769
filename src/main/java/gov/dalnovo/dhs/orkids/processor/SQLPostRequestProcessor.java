/*
 * Moves SQL error fields out of a SQL result body into message headers and reshapes the rest of
 * the body. A String body passes through unchanged. In a list of row maps, error keys become
 * headers and the remaining entries form new rows. Any other body is treated as a map: error keys
 * become headers, and only entries whose key contains "result" stay in the body. When several rows
 * carry the same error key, the last one wins.
 */
package gov.dalnovo.dhs.orkids.processor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLPostRequestProcessor implements Processor {
	private static final Logger log           = LoggerFactory.getLogger(SQLPostRequestProcessor.class);
	/**
	 * These seven key names are the entries treated as error fields instead of data.
	 */
	ArrayList<String> errorHeaders = new ArrayList<String>(Arrays.asList("SQLErrorNumber","SQLErrorLevel","SQLAlertStatus","SQLErrorSequence","SQLErrorMessage","SQLErrorSeverity","SQLErrorState"));

	public void process(Exchange exchange) throws Exception {
		// A null body throws here before any branch runs.
		log.debug("body class: " + exchange.getIn().getBody().getClass().getName());
		if ( exchange.getIn().getBody().getClass().getName() == String.class.getName() ) {
			exchange.getMessage().setBody(exchange.getIn().getBody());
		} else if (exchange.getIn().getBody().getClass().getName() == ArrayList.class.getName() ) {
			log.debug("Processing exchange as an ArrayList");
			ArrayList<Map<String,Object>> bodyIn = (ArrayList<Map<String,Object>>) exchange.getIn().getBody();
			ArrayList<Map<String,Object>> bodyOut = new ArrayList<Map<String,Object>>();
			for (Map<String,Object> map: bodyIn) {
				Map<String,Object> payload = new HashMap<String,Object>();
				for(Map.Entry<String,Object> entry : map.entrySet()){
				     log.debug("Key = " + entry.getKey() + ", Value = " + entry.getValue());
				     if (errorHeaders.contains(entry.getKey())) {
				    	 exchange.getMessage().setHeader(entry.getKey(), entry.getValue());		
				     } else {
				    	 payload.put(entry.getKey(), entry.getValue());
				     }
				}
				// Rows that held only error keys are dropped from the output list.
				if(payload.size() > 0) {
					bodyOut.add(payload);
				}
			}
			exchange.getMessage().setBody(bodyOut); 
		} else {
			log.debug("Processing exchange as a Map");
			Map<String,Object> body = (Map<String,Object>) exchange.getIn().getBody();
			Map<String,Object> payload = new HashMap<String,Object>();
			Map<String,Object> bodyOut = new HashMap<String,Object>();
			for(Map.Entry<String,Object> entry : ((Map<String,Object>) exchange.getIn().getBody()).entrySet()){
		    	log.debug("Key = " + entry.getKey() + ", Value = " + entry.getValue());
		    	if (errorHeaders.contains(entry.getKey())) {
		    		exchange.getMessage().setHeader(entry.getKey(), body.get(entry.getKey()));						 
		    	} else {
		    		// For example, "#result-set-1" is kept, while "#update-count-1" is left out of
		    		// the body.
		    		if (entry.getKey().contains("result")) {
		    		    payload.put(entry.getKey(), entry.getValue());
		    		}
		    		bodyOut.put(entry.getKey(), entry.getValue());
		    	}				
		    }
			// The filtered map replaces the body, so entries without "result" in their key are no
			// longer in the body.
			exchange.getMessage().setBody(payload, Map.class); 
			log.debug("Exchange Body Type: " +exchange.getMessage().getBody().getClass().getName());
		}
	}
	
}
