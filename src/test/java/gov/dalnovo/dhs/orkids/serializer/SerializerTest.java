/*
 * Checks the three ways the income models are written out: Jackson JSON, JAXB XML and Java
 * serialization. The JSON test round-trips through a Map so that each date field is compared as
 * the exact string written, and the other two tests put Income and ValidationIncome through the
 * same steps.
 */
package gov.dalnovo.dhs.orkids.serializer;

import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.model.Income;
import gov.dalnovo.dhs.orkids.test.model.ValidationIncome;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.Assert;
import org.junit.Test;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

public class SerializerTest {

	@Test
	public void incomeWritesMonthsDatesAndTimestampsInTheirFormats() throws Exception {
		Income income = new Income();
		income.setReportingMonth(Date.valueOf("2021-09-01"));
		income.setEffectiveStartDate(Date.valueOf("2021-09-03"));
		income.setReportingDate(LocalDate.of(2021, 9, 30));
		income.setIncomeDetailUpdateDate(Timestamp.valueOf("2022-05-25 17:39:32"));
		// ReportingMonth and EffectiveStartDate are both java.sql.Date yet are expected in
		// different forms, 20210901 and 2021-09-03, so each field's own format is what is checked.
		Map<String, Object> json = new ObjectMapper().readValue(new ObjectMapper().writeValueAsString(income), Map.class);
		Assert.assertThat(json.get("ReportingMonth"), equalTo("20210901"));
		Assert.assertThat(json.get("EffectiveStartDate"), equalTo("2021-09-03"));
		Assert.assertThat(json.get("ReportingDate"), equalTo("2021-09-30"));
		// The Timestamp keeps its seconds and gets a T between date and time.
		Assert.assertThat(json.get("IncomeDetailUpdateDate"), equalTo("2022-05-25T17:39:32"));
	}

	@Test
	public void incomesBindToXml() throws Exception {
		Income income = new Income();
		income.setPaymentIndicatoryDescription("Paid");
		ValidationIncome validationIncome = new ValidationIncome();
		validationIncome.setPaymentIndicatoryDescription("Paid");
		for (Object model : new Object[] {income, validationIncome}) {
			StringWriter xml = new StringWriter();
			// A new JAXBContext is built for each concrete class, so each model's own XML binding
			// is tested.
			JAXBContext.newInstance(model.getClass()).createMarshaller().marshal(model, xml);
			Assert.assertThat(xml.toString(), containsString("<PaymentIndicatoryDescription>Paid</PaymentIndicatoryDescription>"));
		}
	}

	@Test
	public void incomesSurviveJavaSerialization() throws Exception {
		Income income = new Income();
		income.setReportingMonth(Date.valueOf("2021-09-01"));
		ValidationIncome validationIncome = new ValidationIncome();
		validationIncome.setReportingMonth(Date.valueOf("2021-09-01"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(new Object[] {income, validationIncome});
		Object[] read = (Object[]) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// After the round trip the month must still read as yyyyMM, so 2021-09-01 gives 202109.
		Assert.assertThat(((Income) read[0]).getReportingMonthAsString(), equalTo("202109"));
		Assert.assertThat(((ValidationIncome) read[1]).getReportingMonthAsString(), equalTo("202109"));
	}
}
