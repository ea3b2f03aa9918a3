// Stand-in for the ksoap2-android SOAP client (see org.ksoap2.SoapEnvelope): holds the request,
// the header elements to send and the body of the answer.
package org.ksoap2.serialization;

import org.kxml2.kdom.Element;

public class SoapSerializationEnvelope {
    public final int version;
    public boolean dotNet;
    public boolean implicitTypes;
    public String encodingStyle;
    public Element[] headerOut;
    /** The request object. */
    public Object bodyOut;
    /** The answer's body element: a SoapObject, or a SoapPrimitive when it holds only text. */
    public Object bodyIn;

    public SoapSerializationEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of the answer's body element, which .NET services name {method}Result. */
    public Object getResponse() {
        if (bodyIn instanceof SoapObject && ((SoapObject) bodyIn).getPropertyCount() > 0) {
            return ((SoapObject) bodyIn).getProperty(0);
        }
        return bodyIn;
    }
}
