// Stand-in for the ksoap2-android SOAP client (see org.ksoap2.SoapEnvelope): posts a SOAP 1.1
// envelope over HTTP and parses the answer into SoapObject and SoapPrimitive.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {
    final String url;
    /**
     * Never read in this stub; in ksoap2, setting it keeps the request and answer as text.
     */
    public boolean debug;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = serialize(envelope);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(20000);
        connection.setReadTimeout(20000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        // The action goes out wrapped in quotes; ksoap2 sends the given text unchanged for SOAP
        // 1.1.
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        OutputStream out = connection.getOutputStream();
        out.write(request);
        out.close();
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            throw new IOException("HTTP " + status);
        }
        try {
            KXmlParser parser = new KXmlParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, SoapEnvelope.ENV, "Envelope");
            parser.nextTag();
            // The answer's Header is dropped here; ksoap2 keeps it in the envelope's headerIn.
            if ("Header".equals(parser.getName())) {
                parser.skipSubTree();
                parser.nextTag();
            }
            parser.require(XmlPullParser.START_TAG, SoapEnvelope.ENV, "Body");
            parser.nextTag();
            if ("Fault".equals(parser.getName()) || status >= 400) {
                // A fault gives a plain IOException with no fault code or text; ksoap2 throws a
                // SoapFault carrying them.
                throw new IOException("SOAP fault (HTTP " + status + ")");
            }
            envelope.bodyIn = read(parser);
        } finally {
            in.close();
            connection.disconnect();
        }
    }

    private static byte[] serialize(SoapSerializationEnvelope envelope) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        KXmlSerializer xml = new KXmlSerializer();
        xml.setOutput(bytes, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("soap", SoapEnvelope.ENV);
        xml.startTag(SoapEnvelope.ENV, "Envelope");
        if (envelope.headerOut != null) {
            xml.startTag(SoapEnvelope.ENV, "Header");
            for (int i = 0; i < envelope.headerOut.length; i++) {
                envelope.headerOut[i].write(xml);
            }
            xml.endTag(SoapEnvelope.ENV, "Header");
        }
        xml.startTag(SoapEnvelope.ENV, "Body");
        SoapObject request = (SoapObject) envelope.bodyOut;
        xml.setPrefix("", request.getNamespace());
        xml.startTag(request.getNamespace(), request.getName());
        for (int i = 0; i < request.getPropertyCount(); i++) {
            writeProperty(xml, request, i);
        }
        xml.endTag(request.getNamespace(), request.getName());
        xml.endTag(SoapEnvelope.ENV, "Body");
        xml.endTag(SoapEnvelope.ENV, "Envelope");
        xml.endDocument();
        return bytes.toByteArray();
    }

    private static void writeProperty(KXmlSerializer xml, SoapObject request, int index) throws IOException {
        String name = request.getPropertyName(index);
        Object value = request.getProperty(index);
        xml.startTag(request.getNamespace(), name);
        if (value != null) {
            xml.text(value.toString());
        }
        xml.endTag(request.getNamespace(), name);
    }

    /** Reads the element at the parser: with child elements a SoapObject, else a SoapPrimitive. */
    private static Object read(KXmlParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String child = parser.getName();
                object.addProperty(child, read(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        // An empty element becomes a SoapPrimitive with empty text; ksoap2 gives an empty
        // SoapObject there, which prints as anyType{}.
        return object != null ? object : new SoapPrimitive(namespace, name, text.toString());
    }
}
