// Stand-in for the app's own SOAP web service, which cannot be had here: a small SOAP 1.1 server on
// this machine, JDK only, answering each operation WSFetchformobileapp calls in the shapes it parses,
// from the data in stubs/server/seed.xml. It also serves the placeholder images under /images/ and
// the about page under /about. Run alone: java stubs/server/stubserver/CastingCallsServer.java [port]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

public class CastingCallsServer {
    public static final int PORT = 8765;
    static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String[] DASHBOARD_FIELDS = {"CategoryID", "CategoryViewOrder", "CategoryStatus",
            "CategoryDisplayStatus", "SubCategoryID", "SubCategoryViewOrder", "SubCategoryStatus",
            "SubCategoryDisplayStatus", "ItemID", "ItemViewOrder", "ItemStatus", "ItemDisplayStatus",
            "CategoryCode", "CategoryName", "CategoryImage", "SubCategoryCode", "SubCategoryName",
            "SubCategoryImage", "ItemCode", "ItemName", "ItemImage", "ItemNameAlt", "ItemDescription",
            "ItemDescriptionAlt", "ItemImageAlt", "ItemPhoneNumber", "EmailID"};
    static final String[] CONTACT_FIELDS = {"Address", "CompanyName", "EmailID", "Facebook", "Fax",
            "GooglePlus", "Instagram", "LastUpdatedDataSync", "LinkedIn", "PhoneNumber", "Twitter",
            "Website", "YouTube"};

    final HttpServer server;
    final File dataDir;
    public final Element data;
    public final Element settings;
    final String namespace;
    final AtomicInteger nextCustomerID;
    /** CustomerID to the AppInstal request that registered it. */
    public final Map<String, Map<String, String>> customers = Collections.synchronizedMap(new LinkedHashMap<String, Map<String, String>>());
    /** What the store operations received: Method, CustomerID and the request's parameters. */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT, new File("stubs/server"));
    }

    public static CastingCallsServer start(int port, File dataDir) throws Exception {
        CastingCallsServer s = new CastingCallsServer(port, dataDir);
        s.server.start();
        System.out.println("Casting calls service on http://127.0.0.1:" + port + "/");
        return s;
    }

    CastingCallsServer(int port, File dataDir) throws Exception {
        this.dataDir = dataDir;
        data = parse(Files.readAllBytes(new File(dataDir, "seed.xml").toPath())).getDocumentElement();
        settings = child(data, "settings");
        namespace = settings.getAttribute("namespace");
        nextCustomerID = new AtomicInteger(Integer.parseInt(settings.getAttribute("FirstCustomerID")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
            if (path.startsWith("/images/")) {
                File image = new File(new File(dataDir, "images"), new File(path).getName());
                if (image.isFile()) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/about")) {
                String page = "<html><body><h3>About " + escape(child(data, "contact").getAttribute("CompanyName"))
                        + "</h3><p>" + escape(child(data, "about").getTextContent()) + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else if (exchange.getRequestMethod().equals("POST")) {
                soap(exchange, base);
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            String fault = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
                    + "</faultstring></soap:Fault>";
            send(exchange, 500, "text/xml; charset=utf-8", envelope(fault).getBytes(StandardCharsets.UTF_8));
        }
    }

    void soap(HttpExchange exchange, String base) throws Exception {
        Document request = parse(exchange.getRequestBody().readAllBytes());
        Element body = child(request.getDocumentElement(), "Body");
        Element call = firstElement(body);
        String method = call.getLocalName();
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
        if (!action.equals(namespace + method)) {
            throw new IllegalArgumentException("SOAPAction " + action + " does not name " + method);
        }
        Map<String, String> params = texts(call);
        Element headerElement = child(request.getDocumentElement(), "Header");
        Map<String, String> header = headerElement == null || firstElement(headerElement) == null
                ? new LinkedHashMap<String, String>() : texts(firstElement(headerElement));
        String result;
        switch (method) {
            case "GetAppStatusChecker":
                result = appStatus(params);
                break;
            case "AppInstal":
                String customerID = String.valueOf(nextCustomerID.getAndIncrement());
                customers.put(customerID, params);
                result = status(1, 1, "Installed") + "<InstallInfo><CustomerID>" + customerID + "</CustomerID></InstallInfo>";
                break;
            case "GetDashboard":
                result = installed(header)
                        ? dashboard(params.get("LastUpdated"), base) : status(0, 5, "Unknown customer");
                break;
            case "GetContactUs":
                result = contactUs(base);
                break;
            case "GetCustomerMessage":
            case "SaveCastingCalls":
            case "UpdateCustomerFCM":
            case "RegisterDeviceForNotification":
                if (!installed(header)) {
                    result = status(0, 5, "Unknown customer");
                    break;
                }
                Map<String, String> record = new LinkedHashMap<String, String>();
                record.put("Method", method);
                record.put("CustomerID", header.get("CustomerID"));
                record.putAll(params);
                received.add(record);
                System.out.println(method + " from customer " + header.get("CustomerID") + ": " + summary(params));
                result = status(1, 1, "Saved");
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + method);
        }
        String answer = "<" + method + "Response xmlns=\"" + namespace + "\"><" + method + "Result>" + result
                + "</" + method + "Result></" + method + "Response>";
        send(exchange, 200, "text/xml; charset=utf-8", envelope(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** Only an installed app (a customer number above 0) gets the dashboard or may store anything. */
    static boolean installed(Map<String, String> header) {
        return String.valueOf(header.get("CustomerID")).matches("0*[1-9][0-9]*");
    }

    /** Code 1 when the credentials, app and version match the settings; otherwise a code and why. */
    String appStatus(Map<String, String> p) {
        if (!same(p, "Username") || !same(p, "Password") || !same(p, "AuthKey")) {
            return status(1, 2, "The status checker credentials are not valid");
        }
        if (!same(p, "AppID") || !same(p, "AppKey") || !settings.getAttribute("AppKey").equals(p.get("WSDL"))) {
            return status(1, 3, "This app is not registered with the service");
        }
        if (!same(p, "Version")) {
            return status(1, 4, "Version " + p.get("Version") + " is no longer supported; please update to " + settings.getAttribute("Version"));
        }
        return status(1, 1, "The service is available");
    }

    boolean same(Map<String, String> p, String name) {
        return settings.getAttribute(name).equals(p.get(name));
    }

    /** Code 9 when the client already has the data of this stamp; else Code 1 with all of it. */
    String dashboard(String lastUpdated, String base) {
        String updatedOn = data.getAttribute("updatedOn");
        if (updatedOn.equals(lastUpdated)) {
            return status(1, 9, "No changes") + "<UpdatedOn>" + updatedOn + "</UpdatedOn>";
        }
        StringBuilder services = new StringBuilder("<DashBoard>");
        for (Element category : children(data, "category")) {
            for (Element sub : children(category, "subcategory")) {
                for (Element item : children(sub, "item")) {
                    String[] values = {category.getAttribute("ID"), category.getAttribute("ViewOrder"), "1", "1",
                            sub.getAttribute("ID"), sub.getAttribute("ViewOrder"), "1", "1",
                            item.getAttribute("ID"), item.getAttribute("ViewOrder"), "1", "1",
                            category.getAttribute("Code"), category.getAttribute("Name"), "",
                            sub.getAttribute("Code"), sub.getAttribute("Name"), "",
                            item.getAttribute("Code"), item.getAttribute("Name"), item.getAttribute("Image"),
                            item.getAttribute("NameAlt"), item.getAttribute("Description"), item.getAttribute("DescriptionAlt"),
                            item.getAttribute("Image"), item.getAttribute("PhoneNumber"), item.getAttribute("EmailID")};
                    services.append("<DashBoardInfo>");
                    for (int i = 0; i < DASHBOARD_FIELDS.length; i++) {
                        services.append(element(DASHBOARD_FIELDS[i], values[i].replace("{base}", base)));
                    }
                    services.append("</DashBoardInfo>");
                }
            }
        }
        StringBuilder banners = new StringBuilder("<Banners>");
        for (Element banner : children(data, "banner")) {
            banners.append("<BannerInfo>");
            for (int i = 0; i < banner.getAttributes().getLength(); i++) {
                Node a = banner.getAttributes().item(i);
                banners.append(element(a.getNodeName(), a.getNodeValue().replace("{base}", base)));
            }
            banners.append("</BannerInfo>");
        }
        return status(1, 1, "Dashboard") + "<UpdatedOn>" + updatedOn + "</UpdatedOn>"
                + element("DashBoardServices", services.append("</DashBoard>").toString())
                + element("BannerDetails", banners.append("</Banners>").toString());
    }

    /** The contact row in the shape of a .NET DataSet: schema, then diffgram, NewDataSet, Table. */
    String contactUs(String base) {
        Element contact = child(data, "contact");
        StringBuilder table = new StringBuilder("<Table diffgr:id=\"Table1\">");
        for (String field : CONTACT_FIELDS) {
            table.append(element(field, contact.getAttribute(field).replace("{base}", base)));
        }
        return status(1, 1, "Contact details") + "<UpdatedOn>" + data.getAttribute("updatedOn") + "</UpdatedOn>"
                + "<ContactUsInfo><xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" id=\"NewDataSet\">"
                + "<xs:element name=\"NewDataSet\" /></xs:schema>"
                + "<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><NewDataSet xmlns=\"\">"
                + table + "</Table></NewDataSet></diffgr:diffgram></ContactUsInfo>";
    }

    static String status(int flag, int code, String description) {
        return "<Status><Flag>" + flag + "</Flag><Code>" + code + "</Code><Description>" + escape(description)
                + "</Description><Steps>0</Steps></Status>";
    }

    static String summary(Map<String, String> params) {
        StringBuilder line = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String value = e.getValue().length() > 60 ? e.getValue().length() + " characters" : e.getValue();
            line.append(line.length() > 0 ? ", " : "").append(e.getKey()).append('=').append(value);
        }
        return line.toString();
    }

    static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_ENV + "\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>";
    }

    static String element(String name, String text) {
        return "<" + name + ">" + escape(text) + "</" + name + ">";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(xml));
    }

    static Map<String, String> texts(Element parent) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (Element e : children(parent, null)) {
            map.put(e.getLocalName(), e.getTextContent());
        }
        return map;
    }

    static List<Element> children(Element parent, String name) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
            if (n.getNodeType() == Node.ELEMENT_NODE && (name == null || name.equals(local))) {
                list.add((Element) n);
            }
        }
        return list;
    }

    static Element child(Element parent, String name) {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    static Element firstElement(Element parent) {
        return child(parent, null);
    }
}
