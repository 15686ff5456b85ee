// A small replacement of ksoap2, written for this build (see SoapEnvelope). Not the real library.
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault reply; getResponse() throws it. */
public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
