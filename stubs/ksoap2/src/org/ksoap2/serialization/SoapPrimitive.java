// A small replacement of ksoap2, written for this build (see org.ksoap2.SoapEnvelope). Not the real library.
package org.ksoap2.serialization;

/** An element holding only text; toString() is the text. */
public class SoapPrimitive {
    protected String namespace;
    protected String name;
    protected String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
