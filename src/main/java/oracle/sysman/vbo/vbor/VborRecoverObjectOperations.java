/*
 * Declares the recovery job's operations on top of the create-job operations. It pairs getters and
 * setters for the archivelog destination, recover-until point, BMR method and lists, archivelog
 * restore range, recover and restore flags, DBID and autobackup format. Summary text and the
 * corruption list are read-only. Every method can throw VboInsufficientInitException, so callers
 * must handle it on reads as well as on writes. Most of these values have matching fields in
 * VborRecoverObjectAttributes.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;

public interface VborRecoverObjectOperations extends VborCreateJobObjectOperations
{
    public  String getArchivelogDest()
    throws VboInsufficientInitException;
    public  void setArchivelogDest(String archivelogDest)
    throws VboInsufficientInitException;
	/**
	 * The date travels as one VborDate struct, which VborDateHelper marshals as six 32-bit
	 * integers from year to second.
	 */
	public  VborDate getRecoverUntilDate()
    throws VboInsufficientInitException;
    public  void setRecoverUntilDate(VborDate recoverUntilDate)
    throws VboInsufficientInitException;
    public  String getRecoverUntilType()
    throws VboInsufficientInitException;
    public  void setRecoverUntilType(String recoverUntilType)
    throws VboInsufficientInitException;
    /**
     * SCN, log sequence and thread are Java ints here, so values outside the 32-bit signed range
     * cannot be passed.
     */
    public  void setRecoverUntilSCN(int recoverUntilSCN)
    throws VboInsufficientInitException;
    public  int getRecoverUntilSCN()
    throws VboInsufficientInitException;
    public  void setRecoverUntilLogSeq(int recoverUntilLogSeq)
    throws VboInsufficientInitException;
    public  int getRecoverUntilLogSeq()
    throws VboInsufficientInitException;
    public  void setRecoverUntilThread(int recoverUntilThread)
    throws VboInsufficientInitException;
    public  int getRecoverUntilThread()
    throws VboInsufficientInitException;
    public  String getBMRMethodType()
    throws VboInsufficientInitException;
    public  void setBMRMethodType(String methodType)
    throws VboInsufficientInitException;
    /**
     * Lists pass as whole arrays; the getters named All have no matching setters in this
     * interface.
     */
    public  VborBMRDatafileItem[] getBMRDatafileList()
    throws VboInsufficientInitException;
    public  void setBMRDatafileList(VborBMRDatafileItem[] dfList)
    throws VboInsufficientInitException;
    public  VborBMRDatafileItem[] getBMRAllDatafileList()
    throws VboInsufficientInitException;
    public  VborBMRTablespaceItem[] getBMRTablespaceList()
    throws VboInsufficientInitException;
    public  void setBMRTablespaceList(VborBMRTablespaceItem[] tbsList)
    throws VboInsufficientInitException;
    public  VborBMRTablespaceItem[] getBMRAllTablespaceList()
    throws VboInsufficientInitException;
    /**
     * The archivelog restore range has a from side and an until side, each with a type string plus
     * time, SCN and log sequence values.
     */
    public  String getRestoreALFromType()
    throws VboInsufficientInitException;
    public  void setRestoreALFromType(String restoreALFromType)
    throws VboInsufficientInitException;
    public  VborDate getRestoreALFromTime()
    throws VboInsufficientInitException;
    public  void setRestoreALFromTime(VborDate restoreALFromTime)
    throws VboInsufficientInitException;
    public  int getRestoreALFromSCN()
    throws VboInsufficientInitException;
    public  void setRestoreALFromSCN(int restoreALFromSCN)
    throws VboInsufficientInitException;
    public  int getRestoreALFromLogSeq()
    throws VboInsufficientInitException;
    public  void setRestoreALFromLogSeq(int restoreALFromLogSeq)
    throws VboInsufficientInitException;
    public  int getRestoreALThread()
    throws VboInsufficientInitException;
    public  void setRestoreALThread(int restoreALThread)
    throws VboInsufficientInitException;
    public  String getRestoreALUntilType()
    throws VboInsufficientInitException;
    public  void setRestoreALUntilType(String restoreALUntilType)
    throws VboInsufficientInitException;
    public  VborDate getRestoreALUntilTime()
    throws VboInsufficientInitException;
    public  void setRestoreALUntilTime(VborDate restoreALUntilTime)
    throws VboInsufficientInitException;
    public  int getRestoreALUntilSCN()
    throws VboInsufficientInitException;
    public  void setRestoreALUntilSCN(int restoreALUntilSCN)
    throws VboInsufficientInitException;
    public  int getRestoreALUntilLogSeq()
    throws VboInsufficientInitException;
    public  void setRestoreALUntilLogSeq(int restoreALUntilLogSeq)
    throws VboInsufficientInitException;
    /**
     * Read-only here: no setter is declared for the summary text.
     */
    public  String getSummaryText()
    throws VboInsufficientInitException;
    /**
     * Two independent boolean flags, each with its own getter and setter.
     */
    public  boolean isRecoverObject()
    throws VboInsufficientInitException;
    public  void setRecoverObject(boolean flag)
    throws VboInsufficientInitException;
    public  boolean isRestoreObject()
    throws VboInsufficientInitException;
    public  void setRestoreObject(boolean flag)
    throws VboInsufficientInitException;
    /**
     * DBID is a long, unlike the int SCN and log sequence values.
     */
    public  long getDBID()
    throws VboInsufficientInitException;
    public  void setDBID(long dbid)
    throws VboInsufficientInitException;

	public  String getAutobackupFormat()
	throws VboInsufficientInitException;
    public  void setAutobackupFormat(String autobackupFormat)
    throws VboInsufficientInitException;

    /**
     * The corruption list has only a getter in this interface.
     */
    public  VborCorruptionItem[] getCorruptionList()
    throws VboInsufficientInitException;

}
