/*
 * Test helpers that turn JUnit/Hamcrest assertion failures into boolean results. Each method
 * asserts, logs the failure message through the class logger when an AssertionError is thrown, and
 * returns false instead of letting the test abort. Two overloads take eligibility errors, either
 * as a list or as a map of lists, and pass when there are no errors or when every error is at INFO
 * level. The third checks a Camel reply exchange's body and headers against expected dates and a
 * body type name.
 */
package gov.dalnovo.dhs.orkids.test.validation;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import gov.dalnovo.dhs.orkids.model.ErrorRecord;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.apache.camel.Exchange;
import org.junit.Assert;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.equalToIgnoringCase;

public class DefaultValidation {

    private static final Logger log = LoggerFactory.getLogger(DefaultValidation.class);

    /**
     * Passes when the list is empty or when every record's level equals INFO ignoring case. For
     * example, two "info" records give true, while one WARN record among them gives false. A null
     * list throws a NullPointerException from size(), and that exception is not caught here.
     */
    public boolean validateNoSeverEligibilityErrors(String testFor, ArrayList<ErrorRecord> eligibilityErrors) {

        boolean validatedErrors = false;

        try {
            try {
                Assert.assertThat(testFor + " Errors should 0  ", eligibilityErrors.size(), equalTo(0));
                validatedErrors = true;
            } catch (AssertionError e) {
                for (ErrorRecord error : eligibilityErrors) {
                    Assert.assertThat(testFor + "Error above INFO Found", error.getErrorLevel(), equalToIgnoringCase("INFO"));
                }
                validatedErrors = true;
            }

        } catch (AssertionError e) {
            log.error(testFor+ "Test returned with Errors: " + e.getMessage());
        }
        return validatedErrors;

    }

    /**
     * Applies the list rule to every record in every map value. An empty map passes, and so does a
     * map whose values are all empty lists.
     */
    public boolean validateNoSeverEligibilityErrors(String testFor, Map<Object, ArrayList<ErrorRecord>> eligibilityErrors) {

        boolean validatedErrors = false;

        try {
            try {
                Assert.assertThat(testFor + " Errors should 0  ", eligibilityErrors.size(), equalTo(0));
                validatedErrors = true;
            } catch (AssertionError e) {
                for (Map.Entry<Object, ArrayList<ErrorRecord>> errorRecordObject : eligibilityErrors.entrySet()) {
                    for (ErrorRecord error : errorRecordObject.getValue()) {
                        Assert.assertThat(testFor + "Error above INFO Found", error.getErrorLevel(), equalToIgnoringCase("INFO"));
                    }
                }
                validatedErrors = true;
            }

        } catch (AssertionError e) {
            log.error(testFor + "Test returned with Errors: " + e.getMessage());
        }
        return validatedErrors;

    }


    /**
     * Assertion failures yield false. The JsonProcessingException from serializing the body for
     * the log, and a ClassCastException from a BodyEncoding header that is not a String, both
     * propagate to the caller.
     */
    public boolean validateReplybody(String testMethod, Date validationBeginDate, Date validationEndDate, Exchange reply, String className) throws JsonProcessingException {

        ObjectMapper mapper = new ObjectMapper();

        boolean validReply = false;

        try {
            Assert.assertNotNull("Reply Body is null", reply.getMessage().getBody());
            // Logging on Response Message
            if (Objects.isNull(reply.getMessage().getHeader("BodyEncoding"))|| !((String) reply.getMessage().getHeader("BodyEncoding")).equalsIgnoreCase("JSON")) {
                // Runs when the BodyEncoding header is absent or is not JSON in any case. The body
                // is then serialized with Jackson for the log, while a body already marked JSON is
                // logged as it is.
                log.info(testMethod + " JSON Reponse: " + mapper.writeValueAsString(reply.getMessage().getBody()));
            } else {
                log.info(testMethod + " JSON Reponse: " + reply.getMessage().getBody());
            }
            // Each header date must equal the passed date under Date.equals, which compares
            // milliseconds, so a differing time of day fails. A missing header only matches a null
            // expected value.
            Assert.assertThat("RequestBeginDate has changed", (Date) reply.getMessage().getHeader("RequestBeginDate"), equalTo(validationBeginDate));
            Assert.assertThat("RequestEndDate has changed", (Date) reply.getMessage().getHeader("RequestEndDate"), equalTo(validationEndDate));
            // BodyType is compared with className by plain equals, so the header must hold that
            // exact String.
            Assert.assertThat("Exchange Body Type != " + className, reply.getMessage().getHeader("BodyType"), equalTo(className));
            validReply = true;
        } catch (AssertionError e) {
            log.error("Test returned with Errors: " + e.getMessage());
        }

        return validReply;
    }

}
