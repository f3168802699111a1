/*
 * Checked exception declared by the native SQL calls; it keeps its constructor message in a field
 * that getMessageText returns.
 */
package oracle.sysman.vdkb.utilities.sqlexec;

public class VdkbXPException extends Exception {
    private String m_message;
    
    public VdkbXPException() {
        super("");
        m_message = "";
    }
    
    public VdkbXPException(String msg) {
        super(msg);
        m_message = msg;
    }
    
    String getMessageText() {
        return m_message;
    }
}
