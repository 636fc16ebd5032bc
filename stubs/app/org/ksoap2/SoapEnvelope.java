/*
 * Stand-in for ksoap2-android's SoapEnvelope (the library is served by no registry here): the
 * SOAP 1.1 envelope's version and namespaces. Written for this app; see README.md, "Stand-ins".
 */
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
