// A small replacement of ksoap2, written for this build from what HttpRequestTask, HttpRequestTask2
// and SecureHttpRequestTask call (the library is not on Maven Central). Not the real library.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** A SOAP 1.1 envelope: bodyOut is written as the request, the reply's first Body element is read into bodyIn. */
public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyOut;
    public Object bodyIn;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** The request: bodyOut's element in its namespace, one unprefixed child element per property. */
    public String write() {
        SoapObject body = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\"")
                .append(ENV).append("\"><v:Header /><v:Body><").append(body.getName())
                .append(" xmlns=\"").append(body.getNamespace()).append("\">");
        for (int i = 0; i < body.getPropertyCount(); i++) {
            Object value = body.getProperty(i);
            sb.append('<').append(body.getPropertyName(i)).append('>')
                    .append(escape(value == null ? "" : value.toString()))
                    .append("</").append(body.getPropertyName(i)).append('>');
        }
        return sb.append("</").append(body.getName()).append("></v:Body></v:Envelope>").toString();
    }

    /** Reads the reply; a Fault becomes a SoapFault in bodyIn. */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser p = factory.newPullParser();
        p.setInput(in, null);
        p.nextTag();
        p.require(XmlPullParser.START_TAG, ENV, "Envelope");
        p.nextTag();
        if ("Header".equals(p.getName())) {
            read(p);
            p.nextTag();
        }
        p.require(XmlPullParser.START_TAG, ENV, "Body");
        if (p.nextTag() != XmlPullParser.START_TAG) {
            bodyIn = null;
            return;
        }
        Object body = read(p);
        if ("Fault".equals(p.getName())) {
            SoapObject fault = body instanceof SoapObject ? (SoapObject) body : new SoapObject(ENV, "Fault");
            bodyIn = new SoapFault(fault.getPropertyAsString("faultcode"), fault.getPropertyAsString("faultstring"));
        } else {
            bodyIn = body instanceof SoapObject ? body : new SoapObject(p.getNamespace(), p.getName());
        }
    }

    /** Reads the element at the parser: text only gives a SoapPrimitive, else a SoapObject of its children. */
    private static Object read(XmlPullParser p) throws IOException, XmlPullParserException {
        String ns = p.getNamespace(), name = p.getName();
        SoapObject obj = new SoapObject(ns, name);
        StringBuilder text = new StringBuilder();
        for (int ev = p.next(); ev != XmlPullParser.END_TAG; ev = p.next()) {
            if (ev == XmlPullParser.START_TAG) {
                String child = p.getName();
                obj.addProperty(child, read(p));
            } else if (ev == XmlPullParser.TEXT) {
                text.append(p.getText());
            } else if (ev == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        return obj.getPropertyCount() == 0 && text.length() > 0 ? new SoapPrimitive(ns, name, text.toString()) : obj;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
