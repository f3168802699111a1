/*
 * Holds the option values of a recovery job as plain fields: recover-until settings, BMR method
 * and lists, archivelog restore range, recover and restore flags, DBID and autobackup format. The
 * constructor calls setDefault to seed these options. readObject also calls setDefault before
 * reading the stream, so fields absent from a serialized form keep those defaults. clone starts
 * from the superclass copy and then gives the copy its own arrays, items and VborDate objects.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

/**
 * Only the most basic operations are defined. The job of this class is to
 * be a vehicle to transport the attributes of a VborRecover object and
 * nothing more. This class is basically a struct.
 */
public class VborRecoverObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable
{

    /**
    * SerialVersionIDs are unique identifiers for serializable objects.
    * These are used by the VM to determine whether the attributes for a
    * deserialized object match the object's current attributes.
    */
    static final long   serialVersionUID = 3479592842578939981l;

    // recovery
    String recoverUntilType = ""; // values are TIME,SCN,LOG_SEQ,NONE,""
    /**
     * Date held as a string; the numeric parts live separately in recoverUntilYear through
     * recoverUntilSeconds.
     */
    String recoverUntilDateStr = "";
    String archivedlogDest = "";
    String archiveSelType = "none";
    String databaseState = "UNKNOWN";  // MOUNTED OPEN UNKNOWN
    boolean bRecover = true;
    boolean bRestore = true;
    /**
     * Numeric parts of the recover-until point, seeded in setDefault from a VtaCalendar.
     */
    int recoverUntilYear;
    int recoverUntilMonth;
    int recoverUntilDate;
    int recoverUntilHours;
    int recoverUntilMinutes;
    int recoverUntilSeconds;
    /**
     * Recover-until SCN, log sequence and thread each default to 1 in setDefault.
     */
    int recoverUntilSCN;
    int recoverUntilLogSeq;
    int recoverUntilThread;
    // BMR
    String  bmrMethodType;  // values are corruptions, datafiles, tablespaces
    VborBMRDatafileItem[]  bmrDatafileList;
    VborBMRTablespaceItem[]  bmrTablespaceList;
    // Restore Archivelog
    String      restoreALFromType;    // values are TIME,SCN,LOG_SEQ
    String      restoreALUntilType;    // values are TIME,SCN,LOG_SEQ,NONE
    /**
     * Start and end of the archivelog restore range as VborDate structs; clone copies them field
     * by field into new objects.
     */
    VborDate    restoreALFromTime;
    VborDate    restoreALUntilTime;
    int         restoreALFromSCN;
    int         restoreALUntilSCN;
    int         restoreALFromLogSeq;
    int         restoreALUntilLogSeq;
    int         restoreALThread;
    long        DBID;
	String      autobackupFormat;

    public VborRecoverObjectAttributes()
    {
        setDefault();
    }

    private void setDefault()
    {
        // options - recovery
        recoverUntilDateStr = "";
        recoverUntilType = ""; // values are TIME,SCN,LOG_SEQ,NONE,""
        archivedlogDest = "";
        archiveSelType = "none";
        // One calendar supplies all three sets of date parts, so the recover-until fields and both
        // archivelog dates start out with the same values.
        VtaCalendar cal = new VtaCalendar();
        recoverUntilYear = cal.getYear();
        recoverUntilMonth = cal.getMonth();
        recoverUntilDate = cal.getDate();
        recoverUntilHours = cal.getHours();
        recoverUntilMinutes = cal.getMinutes();
        recoverUntilSeconds = cal.getSeconds();
        recoverUntilSCN = 1;
        recoverUntilLogSeq = 1;
        recoverUntilThread = 1;
        // options - BMR
        bmrMethodType = "corruptions";  // values are corruptions,datafiles,tablespaces
        // Empty arrays rather than null, so clone can read their lengths straight away.
        bmrDatafileList = new VborBMRDatafileItem[0];
        bmrTablespaceList = new VborBMRTablespaceItem[0];
        // options - Restore Archivelog
        restoreALFromType = "TIME";
        restoreALUntilType = "NONE";    // values are TIME,SCN,LOG_SEQ,NONE
        restoreALFromTime = new VborDate();
        restoreALFromTime.year = cal.getYear();
        restoreALFromTime.month = cal.getMonth();
        restoreALFromTime.date = cal.getDate();
        restoreALFromTime.hour = cal.getHours();
        restoreALFromTime.minute = cal.getMinutes();
        restoreALFromTime.second = cal.getSeconds();
        restoreALUntilTime =  new VborDate();
        restoreALUntilTime.year = cal.getYear();
        restoreALUntilTime.month = cal.getMonth();
        restoreALUntilTime.date = cal.getDate();
        restoreALUntilTime.hour = cal.getHours();
        restoreALUntilTime.minute = cal.getMinutes();
        restoreALUntilTime.second = cal.getSeconds();
        restoreALFromSCN = 1;
        restoreALUntilSCN = 1;
        restoreALFromLogSeq = 1;
        restoreALUntilLogSeq = 1;
        restoreALThread = 1;
        // box selector
        bRecover = true;
        bRestore = true;
        // DBID
        DBID = 0;
		autobackupFormat = "";
    }

    /**
     * Java serialization does not run this class's constructor, so setDefault runs first.
     * defaultReadObject then overwrites each field present in the stream and leaves any absent
     * field at its default rather than zero or null.
     */
    private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException
    {
        setDefault();

        in.defaultReadObject();
    }

    public Object clone()
    {
        // Starts from the superclass clone, then replaces the two lists and two dates with new
        // objects, so edits to the copy's items or dates do not reach this instance.
        VborRecoverObjectAttributes vcjoa = (VborRecoverObjectAttributes)super.clone();

        // Each BMR datafile item is rebuilt with its fileName, fileNum and blockNums; a null
        // bmrDatafileList here would throw NullPointerException.
        vcjoa.bmrDatafileList = new VborBMRDatafileItem[bmrDatafileList.length];
        for (int i=0; i<bmrDatafileList.length; i++)
        {
            VborBMRDatafileItem from = bmrDatafileList[i];
            VborBMRDatafileItem to = new VborBMRDatafileItem();
            to.fileName = from.fileName;
            to.fileNum = from.fileNum;
            to.blockNums = from.blockNums;
            vcjoa.bmrDatafileList[i] = to;
        }
        // Same rebuild for tablespace items, copying tablespaceName and DBAs into a new array of
        // new items.
        vcjoa.bmrTablespaceList = new VborBMRTablespaceItem[bmrTablespaceList.length];
        for (int i=0; i<bmrTablespaceList.length; i++)
        {
            VborBMRTablespaceItem from = bmrTablespaceList[i];
            VborBMRTablespaceItem to = new VborBMRTablespaceItem();
            to.tablespaceName = from.tablespaceName;
            to.DBAs = from.DBAs;
            vcjoa.bmrTablespaceList[i] = to;
        }
        vcjoa.restoreALFromTime = new VborDate();
        vcjoa.restoreALFromTime.year = restoreALFromTime.year;
        vcjoa.restoreALFromTime.month = restoreALFromTime.month;
        vcjoa.restoreALFromTime.date = restoreALFromTime.date;
        vcjoa.restoreALFromTime.hour = restoreALFromTime.hour;
        vcjoa.restoreALFromTime.minute = restoreALFromTime.minute;
        vcjoa.restoreALFromTime.second = restoreALFromTime.second;
        vcjoa.restoreALUntilTime =  new VborDate();
        vcjoa.restoreALUntilTime.year = restoreALUntilTime.year;
        vcjoa.restoreALUntilTime.month = restoreALUntilTime.month;
        vcjoa.restoreALUntilTime.date = restoreALUntilTime.date;
        vcjoa.restoreALUntilTime.hour = restoreALUntilTime.hour;
        vcjoa.restoreALUntilTime.minute = restoreALUntilTime.minute;
        vcjoa.restoreALUntilTime.second = restoreALUntilTime.second;
        return vcjoa;
    }

}
