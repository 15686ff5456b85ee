// A small replacement of ksoap2, written for this build (see org.ksoap2.SoapEnvelope). Not the real library.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An element with named properties (child elements) in order. */
public class SoapObject {
    protected String namespace;
    protected String name;
    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public Object getProperty(int index) {
        return values.get(index);
    }

    public String getPropertyName(int index) {
        return names.get(index);
    }

    public int getPropertyCount() {
        return values.size();
    }

    /** The text of the first property of that name, or null. */
    public String getPropertyAsString(String name) {
        int i = names.indexOf(name);
        return i < 0 ? null : String.valueOf(values.get(i));
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    /** "anyType{}" for an element with no content, else "anyType{name=value; ...}". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("anyType{");
        for (int i = 0; i < values.size(); i++) {
            sb.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        }
        return sb.append('}').toString();
    }
}
