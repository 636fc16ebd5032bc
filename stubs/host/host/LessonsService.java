/*
 * Stand-in for the lessons SOAP web service at http://lessons-service.example/webservice.asmx,
 * which can't be had here. It answers the seven methods that the app's tasks call from the lessons
 * in stubs/data/lessons.tsv, and keeps the emails sent to it. The JVM's http proxy settings
 * (pom.xml's argLine) point the app at it on 127.0.0.1:18080. See README.md, "Stand-ins".
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

public class LessonsService {
    public static final String HOST = "lessons-service.example";
    public static final String NAMESPACE = "http://tempuri.org/";
    private static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final int PORT = 18080;
    public static final int PAGE_SIZE = 5;

    /** appName and email of each insertUserEmail, in order. */
    public static final List<String[]> emails = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;
    /** id, kind, name, author, content, sound; by id. */
    private static List<String[]> lessons;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        lessons = DataFile.read("lessons.tsv");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/webservice.asmx", LessonsService::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            if (!HOST.equals(exchange.getRequestHeaders().getFirst("Host"))) {
                throw new IllegalArgumentException("no such host");
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node soapBody = factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENVELOPE, "Body").item(0);
            Element request = child(soapBody, null);
            String method = request.getLocalName();
            String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
            if (!action.equals(NAMESPACE + method)) {
                throw new IllegalArgumentException("SOAPAction " + action + " does not match " + method);
            }
            body = "<" + method + "Response xmlns=\"" + NAMESPACE + "\"><" + method + "Result>"
                    + answer(method, request) + "</" + method + "Result></" + method + "Response>";
        } catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + DataFile.escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENVELOPE
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String answer(String method, Element request) {
        switch (method) {
            case "getEnglishLessonsWithPage": {
                int from = (Integer.parseInt(parameter(request, "page")) - 1) * PAGE_SIZE;
                boolean isNext = from + PAGE_SIZE < lessons.size();
                return "<isNext>" + isNext + "</isNext><topics>" + page(lessons, from) + "</topics>";
            }
            case "getNewEnglishLesson": {
                List<String[]> newest = new ArrayList<>(lessons);
                Collections.reverse(newest);
                return "<topics>" + page(newest, Integer.parseInt(parameter(request, "index"))) + "</topics>";
            }
            case "getShuffleEnglishLesson": {
                List<String[]> shuffled = new ArrayList<>(lessons);
                Collections.shuffle(shuffled);
                return "<topics>" + xml(shuffled) + "</topics>";
            }
            case "searchEnglishLesson": {
                String query = parameter(request, "query").toLowerCase(Locale.ROOT);
                List<String[]> found = new ArrayList<>();
                for (String[] lesson : lessons) {
                    if (lesson[2].toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(lesson);
                    }
                }
                return xml(found);
            }
            case "getCountEnglishLesson":
                return String.valueOf(lessons.size());
            case "getCountEnglishSpeaking":
                return String.valueOf(lessons.stream().filter(lesson -> lesson[1].equals("speaking")).count());
            case "insertUserEmail":
                emails.add(new String[]{parameter(request, "appName"), parameter(request, "email")});
                return "true";
            default:
                throw new IllegalArgumentException("no method " + method);
        }
    }

    /** PAGE_SIZE lessons from index from on; an index past the end gives none. */
    private static String page(List<String[]> list, int from) {
        return xml(list.subList(Math.min(from, list.size()), Math.min(from + PAGE_SIZE, list.size())));
    }

    private static String xml(List<String[]> list) {
        StringBuilder xml = new StringBuilder();
        for (String[] lesson : list) {
            xml.append("<Lesson><id>").append(lesson[0]).append("</id><name>").append(DataFile.escape(lesson[2]))
                    .append("</name><author>").append(DataFile.escape(lesson[3])).append("</author><content>")
                    .append(DataFile.escape(lesson[4])).append("</content><sound>").append(DataFile.escape(lesson[5]))
                    .append("</sound></Lesson>");
        }
        return xml.toString();
    }

    private static String parameter(Element request, String name) {
        return child(request, name).getTextContent();
    }

    /** The first child element of parent named name, or of any name for null. */
    private static Element child(Node parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (name == null || name.equals(node.getLocalName()))) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("missing " + (name == null ? "request" : "parameter " + name));
    }
}
