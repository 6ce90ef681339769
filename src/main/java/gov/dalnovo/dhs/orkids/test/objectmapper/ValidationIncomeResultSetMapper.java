/*
 * Maps one JDBC row to a new ValidationIncome for Spring's RowMapper contract, using reflection.
 * For each column in order, it calls the public setter named "set" plus the column label with its
 * first letter upper-cased, whose single parameter type is the runtime class of the column's
 * value. Null columns and columns with no such setter are logged and skipped. Any other failure is
 * logged, and the next column is still processed.
 */
package gov.dalnovo.dhs.orkids.test.objectmapper;

import gov.dalnovo.dhs.orkids.test.model.ValidationIncome;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.RowMapper;

public class ValidationIncomeResultSetMapper implements RowMapper<ValidationIncome> {

	private static final Logger log = LoggerFactory.getLogger(ValidationIncomeResultSetMapper.class);

	
	@Override
	public ValidationIncome mapRow(ResultSet rs, int rowNum) throws SQLException {
		ValidationIncome pojo =  new ValidationIncome();
		ResultSetMetaData rsmd = rs.getMetaData();
		log.info("Result row -:> " + rowNum);
		// JDBC column indexes start at 1, so i runs from 1 up to and including the column count.
		for (int i = 1; i <= rsmd.getColumnCount(); i++) {

			String name = rsmd.getColumnLabel(i);
			log.info("Processing column: " + rsmd.getColumnLabel(i)  + " type: " + ((rs.getObject(i) != null) ? rs.getObject(i).getClass().getName() : "value is null)"));
			if(Objects.nonNull(rs.getObject(i))) {
				log.info("Returned Object is nonNull");
				try {
					log.info("set"+rsmd.getColumnLabel(i).substring(0, 1).toUpperCase()+rsmd.getColumnLabel(i).substring(1));
			        // The setter is chosen by the column label, not the underlying column name, so
			        // a SQL alias decides it. A label isActual becomes setIsActual, and
			        // IncomeStartDate becomes setIncomeStartDate.
			        Method setter = ValidationIncome.class.getMethod("set"+rsmd.getColumnLabel(i).substring(0, 1).toUpperCase()+rsmd.getColumnLabel(i).substring(1),
			        		rs.getObject(i).getClass());
			        if(setter != null) {
			        	// Each value is read again with the typed getter for its runtime class. A
			        	// String is trimmed. A Long column is read with getLong, which returns a
			        	// primitive that invoke boxes back into a Long.
			        	if(rs.getObject(i).getClass().getName().equalsIgnoreCase("java.lang.string"))
			        		setter.invoke(pojo, rs.getString(i).trim());
			        	else if(rs.getObject(i).getClass().getName().equalsIgnoreCase("java.util.Date"))
			        		setter.invoke(pojo, rs.getDate(i));
			        	else if(rs.getObject(i).getClass().getName().equalsIgnoreCase("java.sql.Timestamp"))
			        		setter.invoke(pojo, rs.getTimestamp(i));
			        	else if(rs.getObject(i).getClass().getName().equalsIgnoreCase("java.sql.Date"))
			        		setter.invoke(pojo, rs.getDate(i));
			        	else if(rs.getObject(i).getClass().getName().equalsIgnoreCase("java.lang.Long"))
			        		setter.invoke(pojo, rs.getLong(i));
			        	else
			        		setter.invoke(pojo, rs.getObject(i));
			        }
			        
			    } catch (NoSuchMethodException e) {
			    	log.warn("setter not found for column: " + rsmd.getColumnLabel(i));
			    	continue;
			    } catch (Exception e) {
			    	log.error(e.getMessage());
			    }
				
			} else {
				log.warn("Returned Object " + rsmd.getColumnLabel(i) + " is null ");
			}
			
			
		}
		
		return pojo; 
	
	}



}
