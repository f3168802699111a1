package oracle.sysman.vt.audmgr.common;

import oracle.sysman.vt.audmgr.DataAccess.Conn;

/******************************************************************
**
**  AMSQLUtil
**  Static utility functions for the sql nodes
**
*******************************************************************/


public class AMSQLUtil
{


    /*
    ** Checks whether the dialog state has changed; no action is taken yet
    */
    public static void checkForDialogState(Conn conn)
    {
        // The state must equal "CHANGED" exactly, including case.
        String state = conn.getDialogState();
        if (state.equals("CHANGED"))
        {
        }
    }








}
