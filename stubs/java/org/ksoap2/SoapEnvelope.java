// Stand-in for the ksoap2-android SOAP client, which no registry reachable here serves: only the
// members WSFetchformobileapp calls, written from its calls.
package org.ksoap2;

public class SoapEnvelope {
    /** SOAP 1.1. */
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
}
