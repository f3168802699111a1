/*
 * Rewrites SMP_VDG_EVENTID_MAP during an upgrade in two steps. First, every EVENT_INDEX of zero or
 * more is raised by one. Then, inside a transaction, each row's eventargs is rewritten. For the
 * unsolicited_event name, the stored text is decrypted with a key built from the repository user
 * name and saved as UTF-8 text. For any other name it is set to null, and rows whose eventargs is
 * already null are skipped. Errors are printed and rethrown as V82RepositoryActionException.
 */
package oracle.sysman.migration.v82;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 *
 * Shifts the event indexes in SMP_VDG_EVENTID_MAP and migrates the
 * event args for unsolicited_event.
 *
 */

public class VdgEventMigrate extends JavaActionBase implements UpgradeAction
{

    /**
     * The single table name that every query below is built from.
     */
    static final String s_sVdgEventIdMap       = "SMP_VDG_EVENTID_MAP";

    static final String s_sSelectVdgEventArgs  =   " SELECT nodename, targetname, masid, agentid, eventargs, eventname "
                                                      + " FROM " + s_sVdgEventIdMap;
    /**
     * Picks out a row by five columns read from the select. If several rows share all five values,
     * each matching update overwrites all of them.
     */
    static final String s_sUpdateVdgEventArgs  =   " UPDATE " + s_sVdgEventIdMap
                                                      + " SET eventargs = ? "
                                                      + " WHERE nodename = ? AND targetname = ? AND masid = ? AND agentid = ? AND eventname = ?";

    /* Queries */
    static final String s_sUpdateVdgEventIds   =  " UPDATE " + s_sVdgEventIdMap
                                                      + " SET EVENT_INDEX = EVENT_INDEX+1 where EVENT_INDEX >= 0";

    /**
     * The arguments are not used. The index shift runs before startTransaction; only the eventargs
     * rewrite runs between startTransaction and commitTransaction.
     */
    public void upgrade(String av, int av1, int av2)
                    throws V82RepositoryActionException, InterruptedException
    {
        Statement updateEventIds = null;
        byte[] arrKey = null;
        VxxdCrypt vt = null;
        RuntimeException re = null;

        try
        {
            updateEventIds = createStatement(s_sUpdateVdgEventIds);
            executeDML(updateEventIds);

            // get the key for decrypting vdg event schema
            arrKey = VxxxString.getBytes(getUserName().trim().toUpperCase());
            // vt is created before the transaction starts and closed at the end of finally.
            vt = new VxxdCrypt();

            startTransaction();

            decryptVdgEventSchema(vt, arrKey);

            commitTransaction();

        }
        catch (SQLException ex)
        {
            ex.printStackTrace();
            throw new V82RepositoryActionException(ex.toString());

        }
        catch (LostConnectionException ex)
        {
            ex.printStackTrace();
            throw new V82RepositoryActionException(ex.toString());

        }
        catch (TransactionException ex)
        {
            ex.printStackTrace();
            throw new V82RepositoryActionException(ex.toString());

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new V82RepositoryActionException(ex.toString());

        }
        finally
        {
            try
            {
                try
                {
                    // rollbackTransaction runs on every exit, after a commit as well as after a
                    // failure. An error from it, or from closing the statement, is wrapped and
                    // thrown from finally, replacing any exception already leaving the try.
                    rollbackTransaction();
                }
                finally
                {
                    if (updateEventIds != null)
                        updateEventIds.close();
                }
            }
            catch (SQLException ex)
            {
                ex.printStackTrace();
                throw new V82RepositoryActionException(ex.toString());
            }
            catch (LostConnectionException ex)
            {
                ex.printStackTrace();
                throw new V82RepositoryActionException(ex.toString());
            }
            catch (TransactionException ex)
            {
                ex.printStackTrace();
                throw new V82RepositoryActionException(ex.toString());
            }
            if (vt != null)
                vt.close();

        }

    }

    /* decryptVdgEventSchema decrypts the event arguments of unsolicited_event in
    * SMP_VDG_EVENTID_MAP; the arguments of other events are cleared.
     */

    private void decryptVdgEventSchema(VxxdCrypt vt, byte[] arrKey)
                    throws V82RepositoryActionException, SQLException,
                    TransactionException, LostConnectionException
    {
        Statement stmt = null;

        Statement pstmt3 = null;

        try
        {
            stmt = createStatement(s_sSelectVdgEventArgs);

            ResultSet rs = executeQuery(stmt);

            String sNodeName = null;
            String sTargetName = null;
            String sEventName = null;
            String sEvent = null;
            String sEventArgs = null;
            String sEventArgsWithNS =null;
            int nMasId = -1;
            int nAgentId = -1;

            // convert to/from byte[] according  to needs
            byte[] arrEventArgs = null;
            byte[] arrEvent = null;
            byte[] arrEventArgsWithNS = null;

            pstmt3 = createStatement(s_sUpdateVdgEventArgs);

            while (rs.next())
            {

                sNodeName = rs.getString(1);
                sTargetName = rs.getString(2);
                nMasId = rs.getInt(3);
                nAgentId = rs.getInt(4);
                sEventArgs = rs.getString(5);
                // Rows with null eventargs are skipped, so they are not updated at all.
                if (sEventArgs == null)
                    continue;

                sEventName = rs.getString(6);

                // decrypt the args of unsolicited events
                sEventArgsWithNS = null;

                // The name is trimmed and compared ignoring case. For any other name
                // sEventArgsWithNS stays null, and the update below sets eventargs to null.
                if (sEventName.trim().equalsIgnoreCase("/oracle/host/unsolicited_event/unsolicited_event"))
                {
                    // The stored string is turned into bytes as ASCII text, decrypted with the
                    // user-name key, and the result is decoded as UTF-8.
                    arrEventArgs = VxxxString.asciiStringToByteArray(sEventArgs);
                    arrEventArgsWithNS = vt.decryptAsByteArray(arrEventArgs,
                                    arrKey);
                    sEventArgsWithNS = new String(arrEventArgsWithNS, "UTF8");

                    sEvent = null;
                }

                // The update matches on node, target, masid, agentid and event name.
                pstmt3.clearParameters();
                pstmt3.bindParameter(sEventArgsWithNS);
                // bind scalar parameters
                pstmt3.bindParameter(sNodeName);
                pstmt3.bindParameter(sTargetName);
                pstmt3.bindParameter(nMasId);
                pstmt3.bindParameter(nAgentId);
                pstmt3.bindParameter(sEventName);

                // execute statement
                executeDML(pstmt3);

            }

        }
        catch (IOException io)
        {
            // An IOException, for example from the UTF-8 decoding, stops the loop. Earlier updates
            // stay in the open transaction, which upgrade then rolls back.
            io.printStackTrace();
            throw new V82RepositoryActionException(io.getMessage());

        }
        finally
        {

            // Close errors here are not caught; they propagate to upgrade.
            if (pstmt3 != null)
            {
                pstmt3.close();

            }

            if (stmt != null)
            {
                stmt.close();

            }

        }
    }

}
