/*
 * Thrown when a listener address string cannot be parsed, optionally naming the offending item.
 */
package oracle.sysman.vxx.vxxTNS;

public class OracleListenerInvalidAddressException extends Exception {
    public OracleListenerInvalidAddressException() {
        super("Invalid listener address");
    }
    public OracleListenerInvalidAddressException(String item) {
        super("Invalid listener address : " + item);
    }
}
