package oracle.sysman.vt.webServer;

/**
 * Status snapshot for one web server. Status and timestamp are fixed at construction; only the
 * always-check flag can change.
 */
public class WebServerStatus {

    /** WebServer status - UP/DOWN/UNKNOWN **/
    private int m_status;

    /** WebServer status timestamp **/
    private String m_timeStamp;

    /** flag used to not make check server up/down immediately from table information **/
    // default to false, don't always check
    private boolean m_bAlwaysCheck = false;

    /**
     * The timestamp is kept as the preformatted text it was given.
     */
    public WebServerStatus(int status, String timeStamp) {
        m_status = status;
        m_timeStamp = timeStamp;
    }

    public void setAlwaysCheck(boolean bVal) {
        m_bAlwaysCheck = bVal;
    }

    public boolean getAlwaysCheck() {
        return m_bAlwaysCheck;
    }

    public int getStatus() {
        return m_status;
    }

    public String getTimestamp() {
        return m_timeStamp;
    }

    public void print() {
    }

}
