/*
 * Runs SQLPostRequestProcessor on hand-made query results and checks how it splits them: SQLError
 * values move into headers, while the body keeps only data rows or result sets. Each run starts
 * from a fresh exchange that carries the IndividualID header, and the last test passes the
 * processed exchange on to IncomeResultProcessor.
 */
package gov.dalnovo.dhs.orkids.processor;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.impl.DefaultExchange;
import org.junit.Assert;
import org.junit.Test;

import static org.hamcrest.Matchers.equalTo;

public class SQLPostRequestProcessorTest {

	private Exchange process(Object body) throws Exception {
		Exchange exchange = new DefaultExchange(new DefaultCamelContext());
		exchange.getIn().setBody(body);
		exchange.getIn().setHeader("IndividualID", 800788361);
		new SQLPostRequestProcessor().process(exchange);
		return exchange;
	}

	/**
	 * Takes keys and values in alternating order; an odd count runs past the array end, and a
	 * non-String key fails the cast.
	 */
	private Map<String, Object> row(Object... keysAndValues) {
		Map<String, Object> row = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			row.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return row;
	}

	@Test
	public void stringBodyPassesThrough() throws Exception {
		Assert.assertThat(process("no rows").getMessage().getBody(), equalTo((Object) "no rows"));
	}

	@Test
	public void listBodyMovesErrorColumnsToHeadersAndDropsEmptyRows() throws Exception {
		// The first row holds only error columns, so once they move to headers it is empty and
		// must be dropped; the second row is kept as is.
		Exchange exchange = process(new ArrayList<Map<String, Object>>(Arrays.asList(row("SQLErrorNumber", 57346, "SQLErrorLevel", "INFO"), row("IncomeIdentifier", 1))));
		Assert.assertThat(exchange.getMessage().getHeader("SQLErrorNumber"), equalTo((Object) 57346));
		Assert.assertThat(exchange.getMessage().getHeader("SQLErrorLevel"), equalTo((Object) "INFO"));
		Assert.assertThat(exchange.getMessage().getHeader("IndividualID"), equalTo((Object) 800788361));
		Assert.assertThat(exchange.getMessage().getBody(), equalTo((Object) Arrays.asList(row("IncomeIdentifier", 1))));
	}

	@Test
	public void mapBodyMovesErrorValuesToHeadersAndKeepsOnlyResultSets() throws Exception {
		// #update-count-1 is expected to vanish from the body, leaving only the result set.
		Exchange exchange = process(row("#result-set-1", new ArrayList<Object>(), "SQLErrorMessage", "No data", "#update-count-1", 0));
		Assert.assertThat(exchange.getMessage().getHeader("SQLErrorMessage"), equalTo((Object) "No data"));
		Assert.assertThat(exchange.getMessage().getBody(), equalTo((Object) row("#result-set-1", new ArrayList<Object>())));
	}

	@Test
	public void aRowThatCannotBeProcessedFailsTheRequest() throws Exception {
		// The test expects IncomeResultProcessor to mark this three-column row's request Failed
		// rather than throw, since a thrown exception would end the test.
		Exchange exchange = process(row("#result-set-1", new ArrayList<Object>(Arrays.asList(row("IncomeIdentifier", 1, "SourceQuery", "Employment", "ReportingMonth", Date.valueOf("2021-09-01"))))));
		new IncomeResultProcessor().process(exchange);
		Assert.assertThat(exchange.getMessage().getHeader("RequestStatus"), equalTo((Object) "Failed"));
	}
}
