/*
 * Keeps the last known status of each web server by name in a table shared by all instances.
 * updateStatusTable stamps a status with the current time and stores it through setStatus,
 * replacing any earlier entry for that name; getStatusObj returns the stored entry or null if the
 * name was never recorded. Both table methods are synchronized, and each walks the whole table,
 * calling print on every stored status, before returning.
 */
package oracle.sysman.vt.webServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;

public class WebServerStatusManager {

    // Destination target status values.
    // Successful status.
    private static final int SERVER_UP = 1;

    // Critical or failed status.
    private static final int SERVER_DOWN = 2;

    /**
     * -1 lies outside the up and down codes 1 and 2; m_state starts at this value.
     */
    private static final int SERVER_STATE_UNKNOWN = -1;

    private int m_state = SERVER_STATE_UNKNOWN;

    private static MessageBundle resources = MessageBundle.getMessageBundle("WebServer");

    private TargetManager targetMgr = null;

    private JobManager jobMgr = null;

    private static final ThreadPoolManager workManager = new ThreadPoolManager(2, 8);

    /**
     * Static, so one table is shared by every WebServerStatusManager; Hashtable rejects null keys
     * and values, so a null server name throws NullPointerException in put or get.
     */
    private static Hashtable m_statusTable = new Hashtable();

    // Table setter function
    public synchronized void setStatus(String webServerName, WebServerStatus webServerStatus) {
        // put replaces any existing entry with the same name, so the table holds at most one
        // status per server.
        m_statusTable.put(webServerName, webServerStatus);
        // walk keys and status entries of the status table for debugging purposes
        for (Enumeration ekey = m_statusTable.keys(); ekey.hasMoreElements();) {
            String key = null;
            ekey.nextElement();
        }
        for (Enumeration e = m_statusTable.elements(); e.hasMoreElements();) {
            WebServerStatus webServerStatusObj = null;
            WebServerStatus webServerInfo = (WebServerStatus) e.nextElement();
            webServerInfo.print();
        }
    }

    public synchronized WebServerStatus getStatusObj(String webServerName) {
        // walk keys and status entries of the status table for debugging purposes
        for (Enumeration ekey = m_statusTable.keys(); ekey.hasMoreElements();) {
            String key = null;
            ekey.nextElement();
        }
        for (Enumeration e = m_statusTable.elements(); e.hasMoreElements();) {
            WebServerStatus webServerStatusObj = null;
            WebServerStatus webServerInfo = (WebServerStatus) e.nextElement();
            webServerInfo.print();
        }

        // Returns null for a name never stored.
        return (WebServerStatus) m_statusTable.get(webServerName);
    }

    public void updateStatusTable(String webServerName, int status, boolean bAlwaysCheck) {
        // timestamp for the status object
        Calendar cal = new GregorianCalendar();
        // Formats with a 12-hour clock, an AM/PM marker and the time-zone name, using the default
        // locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
        String formatted = sdf.format(cal.getTime());
        // make WebServerStatus object and add to m_statusTable
        WebServerStatus webServerStatusObj = new WebServerStatus(status, formatted);
        // The flag is set before the object is stored, so no reader of the table sees it at its
        // default false.
        webServerStatusObj.setAlwaysCheck(bAlwaysCheck);
        setStatus(webServerName, webServerStatusObj);
    }

}
