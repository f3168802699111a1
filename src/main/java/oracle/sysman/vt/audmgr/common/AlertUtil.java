/*
 * Shows modal alerts titled "Audit Manager". msgBox displays a plain message, and Y_N asks a
 * question and returns whatever runAlert returns.
 */
package oracle.sysman.vt.audmgr.common;

import oracle.ewt.alert.Alert;

public class AlertUtil
{
    public final int BUTTON_YES    = 1;
    public final int BUTTON_NO     = 2;

    public static void msgBox( String message)
    {
        Alert a = new Alert(message, 3, 1);
        a.setTitle("Audit Manager");
        a.runAlert();
    }

    public static int Y_N( String msg)
    {
        Alert alert = new Alert(msg , 3, 3);
        alert.setDefaultButton(2);
        alert.setTitle("Audit Manager");

        return alert.runAlert();
    }
}
