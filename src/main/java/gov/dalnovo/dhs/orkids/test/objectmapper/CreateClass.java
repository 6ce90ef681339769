/*
 * Fills an Income from a map of column names to values by reflection. For each non-null value it
 * calls the public setter named "set" plus the key with its first letter upper-cased, whose
 * parameter type is the value's runtime class. Null values and keys with no matching setter are
 * logged and skipped. Any other failure is logged and the loop moves on to the next entry.
 */
package gov.dalnovo.dhs.orkids.test.objectmapper;

import gov.dalnovo.dhs.orkids.model.Income;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateClass {
	
	private static final Logger log = LoggerFactory.getLogger(CreateClass.class);

	
	/**
	 * Changes and returns the same Income that was passed in. Keys are used as they are: a key
	 * "amount" holding a BigDecimal needs setAmount(BigDecimal). An empty key makes substring
	 * throw, and that error is caught and logged.
	 */
	Income reflectIncome(Map<String, Object> map, Income income){
		String name ="";
		for (Map.Entry<String, Object> entry : map.entrySet())
		{
			name = entry.getKey();
			log.info("Processing column: " + entry.getKey()  + " type: " + ((entry.getValue() != null) ? entry.getValue().getClass().getName() : "value is null)"));
			if(Objects.nonNull(entry.getValue())) {
				log.info("Returned Object is nonNull");
				try {
					log.info("set"+entry.getKey().substring(0, 1).toUpperCase()+entry.getKey().substring(1));
			        // getMethod finds only public methods whose parameter type exactly matches, so
			        // a setter taking Object or a primitive long is not found for a Long value.
			        Method setter = Income.class.getMethod("set"+entry.getKey().substring(0, 1).toUpperCase()+entry.getKey().substring(1),
			        		entry.getValue().getClass());
			        if(setter != null) {
			        	// Class names are compared ignoring case. Only a String value is changed
			        	// before the call, by trimming surrounding whitespace; every other branch
			        	// passes the value unchanged.
			        	if(entry.getValue().getClass().getName().equalsIgnoreCase("java.lang.string"))
			        		setter.invoke(income, ((java.lang.String)entry.getValue()).trim());
			        	else if(entry.getValue().getClass().getName().equalsIgnoreCase("java.util.Date"))
			        		setter.invoke(income, (java.util.Date) entry.getValue());
			        	else if(entry.getValue().getClass().getName().equalsIgnoreCase("java.sql.Timestamp"))
			        		setter.invoke(income, (java.sql.Timestamp) entry.getValue());
			        	else if(entry.getValue().getClass().getName().equalsIgnoreCase("java.sql.Date"))
			        		setter.invoke(income, (java.sql.Date) entry.getValue());
			        	else if(entry.getValue().getClass().getName().equalsIgnoreCase("java.lang.Long"))
			        		setter.invoke(income, (java.lang.Long) entry.getValue());
			        	else
			        		setter.invoke(income, entry.getValue());
			        }
			        
			    } catch (NoSuchMethodException e) {
			    	log.warn("setter not found for column: " + entry.getKey());
			    	continue;
			    } catch (Exception e) {
			    	log.error(e.getMessage());
			    }
				
			} else {
				log.warn("Returned Object " + entry.getKey() + " is null ");
			}
			

		}
		return income;

	}

}
