/*
 * Upgrades solicited-event data in the repository in two passes, which upgrade runs in order, each
 * in its own transaction. The first pass reads every SMP_VDE_EVENT schedule, moves the frequency
 * time of repeating schedules forward by one minute, and writes each row back. The second pass
 * adds one to every test id other than -1 in four event tables. Then, for each event whose target
 * info has agent status 204 or 205, it reads the event's shifted test ids and rewrites the
 * serialized task array stored for that event, so that each task carries the id at the same
 * position. Failures are printed and rethrown as V82RepositoryActionException.
 */
package oracle.sysman.migration.v82;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vni.VniTaskInfo;

/**
 solicited event related work during upgrades
 **/

public class RunVdeMigrate extends JavaActionBase implements UpgradeAction
{

    /**
     * Adds one to every test id except rows holding -1, which are left as they are. The next three
     * statements apply the same rule to the test id columns of the target, occurrence and log
     * tables, so all four tables shift by the same amount.
     */
    private static final String   updateTestsSql         = "update SMP_VDE_EVENT_DETAILS set test_id=test_id+1 where (test_id != -1)";
    private static final String   updateTestsTargetSql   = "update SMP_VDE_EVENT_TARGET_DETAILS set event_test_id=event_test_id+1 where (event_test_id != -1)";
    private static final String   updateTestsOccurSql    = "update SMP_VDE_EVENT_OCCUR_DETAILS set event_test_id=event_test_id+1 where (event_test_id != -1)";
    private static final String   updateTestsLogSql      = "update SMP_VDE_EVENT_LOG set event_test_id=event_test_id+1 where (event_test_id != -1)";
    /**
     * Returns one row per test of the given event. It runs after the shift, so it returns the
     * incremented ids.
     */
    private static final String   getTestsSql            = "select test_id from SMP_VDE_EVENT_DETAILS where event_id = ? order by test_id";
    /**
     * A plain join with no DISTINCT, so an event with several matching target rows comes back once
     * per row and has its tasks rewritten again each time with the same ids.
     */
    private static final String   fetchRegisteredEventsSql = "SELECT event.id from  SMP_VDE_EVENT Event, SMP_VDE_EVENT_TARGET_INFO Info "
                                                                + " where Event.id = Info.event_id AND "
                                                                + " (Info.agent_status = 205 OR Info.agent_status = 204 ) ";
    /**
     * Only the row with taskId 1 and type EVENT is read, and writeTaskInfoSql writes back to that
     * same row.
     */
    private static final String   readTaskInfoSql        = " SELECT data FROM SMP_VDI_POS "
                                                               + " WHERE id = ? AND taskId=1 AND type = 'EVENT'";

    private static final String   writeTaskInfoSql       = " update SMP_VDI_POS "
                                                               + " SET data = ? "
                                                               + " WHERE id = ? AND taskId = 1 AND type = 'EVENT'";

    /**
     * Reads every event with no filter; migrateEventSchedule writes each row back whether or not
     * its schedule changed.
     */
    private static final String   getEventScheduleSql    = "select id, schedule from SMP_VDE_EVENT";
    private static final String   updateEventScheduleSql = "update SMP_VDE_EVENT SET schedule = ? WHERE id = ?";

    /**
     * 11 is the length of "/FREQUENCY=" and 3 is the length of "/F=". The time after either prefix
     * is read as exactly FREQ_STRING_LENGTH characters, the eight of an HH:MM:SS value.
     */
    private static final int      LONG_FREQ_TOKEN_LENGTH  = 11;
    private static final int      SHORT_FREQ_TOKEN_LENGTH = 3;
    private static final int      FREQ_STRING_LENGTH      = 8;
    /**
     * One of these repeat markers must appear anywhere in the schedule before the frequency time
     * is changed; the position where it is found is not used.
     */
    private static final String   SHORT_REPEAT_STRING     = "/R=H";
    private static final String   LONG_REPEAT_STRING      = "/REPEAT=H";
    private static final String   SHORT_FREQ_STRING       = "/F=";
    private static final String   LONG_FREQ_STRING        = "/FREQUENCY=";
    private static final String   TIME_FORMAT_SEPARATOR   = ":";

    /**
     * Method to migrate event schedule while the upgrade runs
     */
    private void migrateEventSchedule() throws V82RepositoryActionException
    {

        // Declared outside the try so that finally can close whichever statements were created
        // before a failure.
        Statement updateStatement = null;
        Statement selectStatement = null;

        try
        {
            // Every schedule update belongs to this one transaction, which is committed only after
            // every row is processed; an error on any row means commitTransaction is never
            // reached.
            startTransaction();

            updateStatement = createStatement(updateEventScheduleSql);

            selectStatement = createStatement(getEventScheduleSql);

            ResultSet rs = executeQuery(selectStatement);

            while (rs.next())
            {

                int eventId = rs.getInt(1);

                String schedule = rs.getString(2);

                // modify the string to add a minute to the frequency if it has /R=H set
                schedule = updateScheduleString(schedule);

                // Placeholders are bound in the order the SQL gives them: the new schedule first,
                // then the event id.
                updateStatement.clearParameters();
                updateStatement.bindParameter(schedule);
                updateStatement.bindParameter(eventId);

                executeDML(updateStatement);

            }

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
            // Any other exception is wrapped the same way, including a
            // StringIndexOutOfBoundsException or NumberFormatException raised by
            // updateScheduleString on a schedule whose time field is too short or not numeric.
            ex.printStackTrace();
            throw new V82RepositoryActionException(ex.toString());

        }
        finally
        {
            // Close errors are caught and ignored, so they cannot replace an exception that is
            // already leaving the try.
            try
            {
                if (updateStatement != null)
                    updateStatement.close();
                if (selectStatement != null)
                    selectStatement.close();
            }
            catch (SQLException e3)
            {
            }
            catch (LostConnectionException e3)
            {
            }
        }

    }

    /**
     * Method to modify the schedule string so that it reflects the change in event definition
     * with the inclusion of Hidden Reschedule interval
     */
    private String updateScheduleString(String schedule)
    {

        // Null or blank schedules are returned untouched, so a null schedule is written back as
        // null.
        if (schedule == null || schedule.trim().length() == 0)
        {
            return schedule;
        }

        // this just finds out whether the event has a repeat string at all
        // and exits if it does not
        int startPos = schedule.indexOf(SHORT_REPEAT_STRING);

        if (startPos == -1)
        {
            startPos = schedule.indexOf(LONG_REPEAT_STRING);
        }

        if (startPos == -1)
        {
            return schedule;
        }

        // see if the schedule has the "freq" token at all

        int freqPos = schedule.indexOf(SHORT_FREQ_STRING);
        // The short "/F=" form is tried first; the long token length is used only when no short
        // form is present.
        int freqTokenLength = SHORT_FREQ_TOKEN_LENGTH;

        if (freqPos == -1)
        {
            freqPos = schedule.indexOf(LONG_FREQ_STRING);
            freqTokenLength = LONG_FREQ_TOKEN_LENGTH;
            if (freqPos == -1)
            {
                return schedule;
            }
        }

        // get the time part of the string
        String time = schedule.substring(freqPos + freqTokenLength, freqPos + freqTokenLength
                + FREQ_STRING_LENGTH);

        // parse it and get individual components
        StringTokenizer st = new StringTokenizer(time, TIME_FORMAT_SEPARATOR);

        // The eight characters after the prefix must hold three colon-separated integers. For
        // "/F=01:30:00" they give 1, 30 and 0. Missing tokens or non-digits throw an exception,
        // which leaves this method.
        int hours = Integer.parseInt(st.nextToken());
        int mins = Integer.parseInt(st.nextToken());
        int secs = Integer.parseInt(st.nextToken());

        // if seconds not 0 then leave the schedule unchanged
        if(secs != 0)
            return schedule;
        
        // add 1 to the minutes
        secs = 0;
        // Worked values: 01:30:00 becomes 01:31:00, and 00:59:00 rolls over to 01:00:00. 23:59:00
        // would roll to 24:00:00, so it is clamped back to 23:59:00 and the latest time stays as
        // it was.
        mins++;

        if (mins >= 60)
        {
            mins = 0;
            hours++;

            if (hours >= 24)
            {
                hours = 23;
                mins = 59;
            }
        }

        // adjust string to handle new size
        String hoursTxt = Integer.toString(hours);
        String minsTxt = Integer.toString(mins);
        String secsTxt = Integer.toString(secs);

        // Each field is padded to two digits, so newTime keeps the eight-character HH:MM:SS width
        // of the text it replaces.
        if (hours < 10)
            hoursTxt = "0" + hoursTxt;

        if (mins < 10)
            minsTxt = "0" + minsTxt;

        if (secs < 10)
            secsTxt = "0" + secsTxt;

        String newTime = hoursTxt + TIME_FORMAT_SEPARATOR + minsTxt + TIME_FORMAT_SEPARATOR
                + secsTxt;

        // now construct the string to return
        StringBuffer updatedSchedule = new StringBuffer(schedule.substring(0, freqPos
                + freqTokenLength));
        // Skipping newTime.length() characters drops the old eight-character time, so the new one
        // takes its place and everything after it is kept. For example, "/F=00:59:00/R=H" becomes
        // "/F=01:00:00/R=H".
        updatedSchedule.append(newTime);
        updatedSchedule.append(schedule.substring(freqPos + freqTokenLength + newTime.length(),
                schedule.length()));

        return updatedSchedule.toString();

    }

    /**
     * Runs the schedule pass before the test id pass. Each pass commits on its own, so the
     * schedule changes stay committed if the second pass throws. The arguments are not used.
     */
    public void upgrade(String av, int av1, int av2)
            throws V82RepositoryActionException
    {
        migrateEventSchedule();
        addEventModifiable();
    }

    /**
     * Shifts test ids in four tables, then renumbers the stored tasks of each selected event. All
     * of this runs in one transaction, which is committed only at the end.
     */
    public void addEventModifiable() throws V82RepositoryActionException
    {
        Statement stmt = null;
        Statement getTestsStmt = null;
        Statement readTaskInfoStmt = null;
        Statement writeTaskInfoStmt = null;
        Statement updateTestsStmtForPersistedEvent = null;
        Statement updateTestsTargetStmtForPersistedEvent = null;
        Statement updateTestsOccurStmtForPersistedEvent = null;
        Statement updateTestsLogStmtForPersistedEvent = null;
        int testsToUpdate = -1;

        Integer[] arrTests = new Integer[0];
        // vTests is shared by every event in the loop and emptied after each copy, so each
        // arrToUpdate holds only the current event's ids.
        Vector vTests = new Vector();

        try
        {
            startTransaction();

            //
            // Check for all the solicited events which have been registered/scheduled
            //
            readTaskInfoStmt = createStatement(readTaskInfoSql);
            // Each statement is created once here and rebound for every event inside the loop.
            updateTestsStmtForPersistedEvent = createStatement(updateTestsSql);
            updateTestsTargetStmtForPersistedEvent = createStatement(updateTestsTargetSql);
            updateTestsOccurStmtForPersistedEvent = createStatement(updateTestsOccurSql);
            updateTestsLogStmtForPersistedEvent = createStatement(updateTestsLogSql);
            getTestsStmt = createStatement(getTestsSql);
            stmt = createStatement(fetchRegisteredEventsSql);
            writeTaskInfoStmt = createStatement(writeTaskInfoSql);

            // update the various repostory tables
            executeDML(updateTestsStmtForPersistedEvent);
            executeDML(updateTestsTargetStmtForPersistedEvent);
            executeDML(updateTestsOccurStmtForPersistedEvent);
            executeDML(updateTestsLogStmtForPersistedEvent);

            // This query runs after the four shifts in the same transaction, so the ids read below
            // are the incremented values the stored tasks must now carry.
            ResultSet rs = executeQuery(stmt);

            while (rs.next())
            {
                // for every event which is in EVENT_REGISTERED or EVENT_SCHEDULED
                // state update its persisted tasks
                int eventId = rs.getInt(1);

                // from SMP_VDE_EVENT_DETAILS get the test ids for the
                // registered or scheduled state
                getTestsStmt.clearParameters();
                getTestsStmt.bindParameter(eventId);
                // Ids are later matched to stored tasks by position, in the order this query
                // returns them. The query orders them by test id.
                ResultSet rsTests = executeQuery(getTestsStmt);

                // Collect all tests for the event

                while (rsTests.next())
                {
                    testsToUpdate = rsTests.getInt(1);
                    vTests.addElement(new Integer(testsToUpdate));
                }

                // get the elements in vector
                Integer[] arrToUpdate = new Integer[vTests.size()];
                vTests.copyInto(arrToUpdate);
                // Emptied here so the next event starts with no ids.
                vTests.removeAllElements();

                // Read the object
                Object obj = getEventTests(eventId, readTaskInfoStmt);

                // A null result means there was no stored row or the read failed; either way the
                // event is skipped without error.
                if (obj != null)
                {
                    updateEventTests(eventId, obj, arrToUpdate, writeTaskInfoStmt);
                }
            }

            // Reached only when every selected event has been processed without an exception.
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
                if (updateTestsStmtForPersistedEvent != null)
                    updateTestsStmtForPersistedEvent.close();
                if (stmt != null)
                    stmt.close();
                if (readTaskInfoStmt != null)
                    readTaskInfoStmt.close();
                if (writeTaskInfoStmt != null)
                    writeTaskInfoStmt.close();
                if (getTestsStmt != null)
                    getTestsStmt.close();
                if (updateTestsTargetStmtForPersistedEvent != null)
                    updateTestsTargetStmtForPersistedEvent.close();
                if (updateTestsOccurStmtForPersistedEvent != null)
                    updateTestsOccurStmtForPersistedEvent.close();
                if (updateTestsLogStmtForPersistedEvent != null)
                    updateTestsLogStmtForPersistedEvent.close();
            }
            catch (SQLException e3)
            {
            }
            catch (LostConnectionException e3)
            {
            }
        }

    }

    // / Method to read the event task information for a given event

    private Object getEventTests(int eventId, Statement readTaskInfoStmt)
            throws SQLException, LostConnectionException, TransactionException
    {
        // Returns the object deserialized from the first matching row, or null when no row
        // matches. Any exception during the read, including null column bytes or a failed
        // deserialization, is printed and also gives null instead of being thrown.
        Object obj = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream is = null;

        try
        {
            readTaskInfoStmt.clearParameters();
            readTaskInfoStmt.bindParameter(eventId);

            ResultSet rs = executeQuery(readTaskInfoStmt);

            if (rs.next())
            {
                // retrieve the bytes first
                byte[] arrBytes = rs.getBytes(1);

                // stream from buffer
                bis = new ByteArrayInputStream(arrBytes);

                is = new ObjectInputStream(bis);

                // Only one object is read; updateEventTests casts it to a VniTaskInfo array.
                obj = is.readObject();

            }
        }
        catch (IOException e)
        {
            e.printStackTrace();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (is != null)
                    is.close();
                if (bis != null)
                    bis.close();
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }
        return obj;
    }

    /**
     * Builds a new task array that keeps each task's name and parameters but takes taskId from
     * arrNewTestId at the same index, serializes it, and overwrites the event's stored data.
     * Example: stored tasks [a, b] with new ids [11, 12] get taskIds 11 and 12. A third id would
     * be ignored, but a single id for two tasks throws.
     */
    private void updateEventTests(int eventId, Object obj, Integer[] arrNewTestId,
            Statement writeTaskInfoStmt) throws SQLException, LostConnectionException,
            TransactionException, V82RepositoryActionException
    {
        // A stored object of any other type makes this cast throw ClassCastException, which
        // reaches addEventModifiable and fails the whole pass.
        VniTaskInfo[] oldTestInfo = (VniTaskInfo[]) obj;
        if (obj == null || (oldTestInfo == null) || oldTestInfo.length == 0)
            return;

        int oldLength = oldTestInfo.length;
        VniTaskInfo[] arrNewTaskInfo = new VniTaskInfo[oldLength];
        ByteArrayOutputStream bos = null;
        ObjectOutputStream os = null;

        // Copy the old task with new test id

        for (int i = 0; i < oldLength; i++)
        {
            VniTaskInfo newTaskInfo = new VniTaskInfo();
            newTaskInfo.taskName = oldTestInfo[i].taskName;
            newTaskInfo.systemParameterList = oldTestInfo[i].systemParameterList;
            // Fields are taken from the old task as they are; only taskId changes.
            newTaskInfo.parameter = oldTestInfo[i].parameter;

            if (i < arrNewTestId.length)
                newTaskInfo.taskId = arrNewTestId[i].intValue();
            else
                throw new V82RepositoryActionException(
                        "Repository mismatch between Persisted Event definition and SMP_VDE_EVENT_DETAILS");

            // Add the updated task info
            arrNewTaskInfo[i] = newTaskInfo;
        }

        try
        {
            // The array is written as a single object, matching the single readObject in
            // getEventTests.
            bos = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bos);
            os.writeObject(arrNewTaskInfo);

            byte[] arrBytes = bos.toByteArray();

            writeTaskInfoStmt.clearParameters();
            // Bound in the order of the SQL placeholders: the serialized bytes first, then the
            // event id.
            writeTaskInfoStmt.bindParameter(arrBytes);
            writeTaskInfoStmt.bindParameter(eventId);

            executeDML(writeTaskInfoStmt);
        }
        catch (IOException e)
        {
            // A serialization failure rolls back the whole open transaction, not only this event,
            // and is rethrown.
            try
            {
                rollbackTransaction();
            }
            catch (SQLException sqle)
            {
                sqle.printStackTrace();
            }
            catch (LostConnectionException sqle)
            {
                sqle.printStackTrace();
            }
            catch (TransactionException sqle)
            {
                sqle.printStackTrace();
            }
            e.printStackTrace();
            throw new V82RepositoryActionException(e.toString());
        }
        finally
        {
            // Close the streams
            try
            {
                // Close errors are printed, not thrown.
                if (bos != null)
                    bos.close();
                if (os != null)
                    os.close();
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            }
        }

    }
}
