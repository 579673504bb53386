/*
 * Checks that setting a context's country of origin to EXPORT narrows its enabled cipher suites to
 * export and null ones, and that going back to US_DOMESTIC restores the starting list in the same
 * order.
 */
package com.ibm.CORBA.iiop.ssl;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ORBSSLContextTest {
    /** A context made without properties changes its country: export keeps the export and null suites. */
    @Test
    public void countryOfOriginFiltersTheSuites() throws Exception {
        ORBSSLContext c = new ORBSSLContext();
        String[] all = c.getEnabledCipherSuites();
        c.setCountryOfOrigin(ORBSSLContext.EXPORT);
        assertEquals(ORBSSLContext.EXPORT, c.getCountryOfOrigin());
        for (String s : c.getEnabledCipherSuites())
            assertTrue(s, s.contains("EXPORT_WITH") || s.contains("WITH_NULL"));
        c.setCountryOfOrigin(ORBSSLContext.US_DOMESTIC);
        assertEquals(Arrays.asList(all), Arrays.asList(c.getEnabledCipherSuites()));
    }
}
