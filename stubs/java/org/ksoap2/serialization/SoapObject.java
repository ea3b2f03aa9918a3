// Stand-in for the ksoap2-android SOAP client (see org.ksoap2.SoapEnvelope): an element with
// children, as a request to build or as a part of an answer.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<String> names = new ArrayList<String>();
    final List<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public int getPropertyCount() {
        return values.size();
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    public Object getProperty(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return values.get(index);
    }

    public String getPropertyName(int index) {
        return names.get(index);
    }

    public String getPropertyAsString(String name) {
        // A property holding null gives the text "null" here; ksoap2 calls toString() on the value
        // and throws a NullPointerException.
        return String.valueOf(getProperty(name));
    }

    /** The property as text, or "" when there is none. */
    public String getPropertySafelyAsString(String name) {
        return getPropertySafelyAsString(name, "");
    }

    public String getPropertySafelyAsString(String name, Object defaultThing) {
        int index = names.indexOf(name);
        if (index < 0 || values.get(index) == null) {
            return defaultThing == null ? null : defaultThing.toString();
        }
        return values.get(index).toString();
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }
}
