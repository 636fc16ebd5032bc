/*
 * Stand-in for ksoap2-android's MarshalFloat (served by no registry here): lets the envelope write
 * float, double and decimal properties. See README.md, "Stand-ins".
 */
package org.ksoap2.serialization;

public class MarshalFloat {
    public void register(SoapSerializationEnvelope envelope) {
        envelope.floats = true;
    }
}
