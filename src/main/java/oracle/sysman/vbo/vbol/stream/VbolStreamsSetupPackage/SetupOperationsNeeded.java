package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The SetupOperationsNeeded class represents the operations that are needed for setting up CAPTURE
 * PROPAGATION and APPLY. All the operations represented by this class are either skipped or performed
 * based on its state.
**/
public final class SetupOperationsNeeded
	implements IDLEntity
{
	public boolean bCreateStrmadmin = false;              // should create STRMADMIN
	public boolean bGrantPrivileges = false;              // should grant privileges to the STRMADMIN
	public boolean bDropDBLink = false;                   // should drop the existing DBLink
	public boolean bCreateDBLink = false;                 // should create DBLink
	public boolean bCreateQueue = false;                  // should create the stream queue
	public boolean bDBObjectSelected = false;             // whether DBObject is selected
	/**
	 * Both arrays default to null and are stored by reference. A caller who changes an array
	 * afterwards changes what this object sends.
	 */
	public String[] schemaObjectsSelected = null;         // schemas selected for capture/apply
	public String[] tableObjectsSelected = null;          // tables selected for capture/apply
	public boolean bTurnOnSupplementalLogging = false;    // should turn on supplemental logging
	public boolean bSwitchLogFile = false;                // should switch the log file	
	public boolean bCreateLogMinerTS = false;             // should create log miner TS
	public boolean bSetLogMinerTS = false;                // should set log miner TS

	/**
	 * Leaves every flag false, so a default instance asks for no operation.
	 * SetupOperationsNeededHelper.read starts from this state.
	 */
	public SetupOperationsNeeded() {}

	/**
	 * Parameter order follows field order, which is also the wire order. With twelve positional
	 * arguments, mostly boolean, swapped flags still compile.
	 */
	public SetupOperationsNeeded(
		boolean bCreateStrmadmin, 
		boolean bGrantPrivileges, 
		boolean bDropDBLink, 
		boolean bCreateDBLink, 
		boolean bCreateQueue, 
		boolean bDBObjectSelected,
		String[] schemaObjectsSelected,
		String[] tableObjectsSelected,
		boolean bTurnOnSupplementalLogging,
		boolean bSwitchLogFile, 
		boolean bCreateLogMinerTS,
		boolean bSetLogMinerTS)
	{
		this.bCreateStrmadmin = bCreateStrmadmin;
		this.bGrantPrivileges = bGrantPrivileges;
		this.bDropDBLink = bDropDBLink;
		this.bCreateDBLink = bCreateDBLink;
		this.bCreateQueue = bCreateQueue;
		this.bDBObjectSelected = bDBObjectSelected;
		this.schemaObjectsSelected = schemaObjectsSelected;
		this.tableObjectsSelected = tableObjectsSelected;
		this.bTurnOnSupplementalLogging = bTurnOnSupplementalLogging;
		this.bSwitchLogFile = bSwitchLogFile;	
		this.bCreateLogMinerTS = bCreateLogMinerTS;
		this.bSetLogMinerTS = bSetLogMinerTS;
	}
}
