/*
 * Thrown when a TNS address fails parsing or validation, optionally with a detail appended.
 */
package oracle.sysman.vxx.vxxTNS;

public class OracleTNSInvalidAddressException extends Exception {
    public OracleTNSInvalidAddressException() {
        super("Invalid TNS address");
    }
    public OracleTNSInvalidAddressException(String item) {
        super("Invalid TNS address : " + item);
    }
}
