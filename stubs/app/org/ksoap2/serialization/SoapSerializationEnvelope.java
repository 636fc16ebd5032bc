/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope (served by no registry here): writes the
 * request SoapObject as a SOAP 1.1 envelope and reads the response out of the one that comes back.
 * See README.md, "Stand-ins".
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /**
     * .NET services want the request's properties in the request's namespace.
     */
    public boolean dotNet;
    boolean floats;
    private SoapObject bodyOut;
    private Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The first child of the body's response element: a SoapObject, a SoapPrimitive, or null when
     * the response is empty.
     */
    public Object getResponse() {
        // ksoap2 keeps the whole response element and returns its single property, null for none,
        // or a Vector when there are several, and throws any SoapFault from here. This stub gives
        // only the first child.
        return bodyIn;
    }

    public String writeRequest() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\" xmlns:i=\"").append(XSI)
                .append("\" xmlns:d=\"").append(XSD).append("\"><v:Body>");
        String tag = dotNet ? bodyOut.name : "n0:" + bodyOut.name;
        xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(bodyOut.namespace).append("\">");
        for (int i = 0; i < bodyOut.names.size(); i++) {
            Object value = bodyOut.values.get(i);
            String name = bodyOut.names.get(i);
            xml.append('<').append(name).append(" i:type=\"d:").append(typeOf(value)).append("\">")
                    .append(escape(String.valueOf(value))).append("</").append(name).append('>');
        }
        return xml.append("</").append(tag).append("></v:Body></v:Envelope>").toString();
    }

    private String typeOf(Object value) {
        if (value instanceof String) return "string";
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (floats && value instanceof Float) return "float";
        if (floats && value instanceof Double) return "double";
        if (floats && value instanceof BigDecimal) return "decimal";
        throw new RuntimeException("Cannot serialize: " + value);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Reads the response envelope. A SOAP fault throws, with its faultstring as the message.
     */
    public void readResponse(InputStream in) throws IOException {
        Element body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            body = (Element) factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP response: " + e.getMessage(), e);
        }
        Element response = body == null ? null : firstChild(body);
        if (response == null) {
            throw new IOException("SOAP response without a body");
        }
        if ("Fault".equals(response.getLocalName())) {
            Element faultString = (Element) response.getElementsByTagName("faultstring").item(0);
            throw new IOException("SOAP fault: " + (faultString == null ? "" : faultString.getTextContent()));
        }
        Element result = firstChild(response);
        bodyIn = result == null ? null : read(result);
    }

    private static Object read(Element element) {
        if (firstChild(element) == null && !element.getTextContent().isEmpty()) {
            return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), element.getTextContent());
        }
        SoapObject soapObject = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                soapObject.addProperty(node.getLocalName(), read((Element) node));
            }
        }
        return soapObject;
    }

    private static Element firstChild(Element element) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }
}
