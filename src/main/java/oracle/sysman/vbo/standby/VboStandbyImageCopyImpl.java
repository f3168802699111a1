/*
 * Builds the RMAN copy command for a standby image copy and drives the database instance through
 * shutdown, mount, archive-log mode, open and startup. getRManCommand checks init, builds a
 * one-element command array with getBackupCommand and records it with setRManCommand. On a real
 * connection, mount and open run SQL items from sqlList through executeDDL; otherwise they call
 * the session's startupDB with a level number. Both paths trace their errors and rethrow them as
 * VboDataSourceUpdateException. The standby type set by setStandbyType picks which controlfile
 * clause the command uses.
 */
package oracle.sysman.vbo.standby;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTempFile;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboStandbyImageCopyImpl extends VborBackupObjectImpl implements VboStandbyImageCopyOperations
{

	/**
	 * Standby type codes compared against stbyType in getBackupCommand.
	 */
	private static final int UNKNOWN = 0;
	private static final int  PHYSICAL = 1;
	private static final int  LOGICAL = 2;

	/**
	 * Starts as 0 (UNKNOWN) until setStandbyType is called; 0 and 1 get the standby controlfile
	 * clause, and any other value gets the plain one.
	 */
	private int stbyType;
	/**
	 * Source of the SQL texts, looked up by key: "InstanceMount", "ArchiveLogMode", "InstanceOpen"
	 * and "DatafileNamesList".
	 */
	private VboStandbyImageCopySQLList sqlList = new VboStandbyImageCopySQLList();
	
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException
	{

		super.initCreating( locale, session);
	}

	public VboObject getTieObject()
	{
		return new _tie_VboStandbyImageCopy(this);
	}

	public void setStandbyType(int type)
	{
		this.stbyType = type;
	}

	public String[] getRManCommand() throws VboInsufficientInitException
	{
		// Init must pass checkInit(GENERAL_INIT) before a command is built. The command is handed
		// to setRManCommand before it is returned.
		checkInit( VboStandbyImageCopy.GENERAL_INIT );
		String rmanCmds[] = getBackupCommand( false);
		setRManCommand( rmanCmds);
		
		return rmanCmds;
	}

	//-------------------------------------------------------------------------
	// RMAN related methods
	//-------------------------------------------------------------------------

	private String[] getBackupCommand(boolean isTag) throws VboInsufficientInitException
	{
		// The whole command goes into one string: "copy", then the new-location lines from
		// getNewLocationCommand(true), then one tab-indented controlfile line ending in "; " and a
		// newline. For example, with type PHYSICAL and location c1.ctl the last line is "\tcurrent
		// controlfile for standby to 'c1.ctl'; ".
		String result[] = new String[ 1];
		String stdCmds = "";
		String nl = "\n";
		String spaces = "\t";
		stdCmds += "copy" + nl;
		stdCmds += getNewLocationCommand(true);

		// UNKNOWN is handled like PHYSICAL, so a copy made before the type is set gets a standby
		// controlfile.
		if (stbyType == PHYSICAL || stbyType == UNKNOWN)
		{
			stdCmds += spaces+"current controlfile for standby to '"+ getNewControlfileLocation() + "'; "+nl;
		}
		else
		{
			stdCmds += spaces+"current controlfile to '"+ getNewControlfileLocation() + "'; "+nl;
		}
		result[0] = stdCmds;
		return result;
	}

	//-------------------------------------------------------------------------
	// Database lifecycle methods
	//-------------------------------------------------------------------------

	public void shutdownDB() throws VboDataSourceUpdateException
	{
		VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB()");
		try
		{
			// An IllegalArgumentException from the session becomes message 3517; any other
			// exception is rethrown with its own message.
			getSession().shutdownDB(2);
		} catch (IllegalArgumentException ex){
			String OTMRMsg = vboMsgBundle.getMessage( "3517", false);
			VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB(): IllegalArgumentException");
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, OTMRMsg, new String[0]);
		} catch (Exception ex)
		{
			VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB(): Exception");
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(0, ex.getMessage(), new String[0]);
		}
	}

	public void mountDB() throws VboDataSourceUpdateException
	{
		VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB()");
		// Without a real connection, mounting goes through the session's startupDB with no pfile
		// name, no restrict and level 2.
		if( getSession().isRealConnection() )
		{
			VdbParamList parameters = new VdbParamList();
			try
			{
				executeDDL(sqlList.getSQLItem("InstanceMount"), parameters);
			}
			catch ( VdbLostConnectionException e )
			{
				VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): VdbLostConnectionException");
				VxxtTRACE.stackTrace();
				// A lost connection carries no statement, while a SQL error passes the failing
				// statement as the message argument.
				throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[0]);
			}
			catch ( VdbSQLException e )
			{
				VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): VdbSQLException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[] {e.sqlStmt}  );
			}
		}
		else
		{
			try
			{
				getSession().startupDB("", false, false,2);
			} catch (IllegalArgumentException ex){
				VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): IllegalArgumentException");
				VxxtTRACE.stackTrace();
				String OTMRMsg = vboMsgBundle.getMessage( "3518", false);
				throw new VboDataSourceUpdateException(0, OTMRMsg, new String[0]);
			}catch (Exception ex){    // catch unknown startup errors
				VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): Exception");
				VxxtTRACE.stackTrace();
				// An exception with a null message is rethrown with its class name instead.
				if( ex.getMessage() != null )
				{
					throw new VboDataSourceUpdateException(0, ex.getMessage(), new String[0]);
				}
				throw new VboDataSourceUpdateException(0, ex.toString(), new String[0]);
			}
		}
	}

	public void setArchiveLogMode() throws VboDataSourceUpdateException
	{
		VxxtTRACE.out("VboStandbyImageCopyImpl.setArchiveLogMode()");
		// A connection is set up first if needed, because the ArchiveLogMode item can only run
		// through executeDDL on a live connection.
		if( !getSession().isRealConnection() )
		{
			getSession().setConnection();
		}
			VdbParamList parameters = new VdbParamList();
			try
			{
				// The ArchiveLogMode item is run with an empty parameter list.
				executeDDL(sqlList.getSQLItem("ArchiveLogMode"), parameters);
			}
			catch ( VdbLostConnectionException e )
			{
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbLostConnectionException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[0]);
			}
			catch ( VdbSQLException e )
			{
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbSQLException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[] {e.sqlStmt}  );
			}
	}

	public void openDB(String arg) throws VboDataSourceUpdateException
	{
		VxxtTRACE.out("VboStandbyImageCopyImpl.openDB()");
		if( getSession().isRealConnection() )
		{
			VdbParamList parameters = new VdbParamList();
			// The option follows OPEN; an empty arg opens the database plainly. On a real
			// connection arg must not be null.
			if (arg == null)
				throw new NullPointerException();
			parameters.addItem(arg);
			try
			{
				executeDDL(sqlList.getSQLItem("InstanceOpen"), parameters);
			}
			catch ( VdbLostConnectionException e )
			{
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbLostConnectionException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[0]);
			}
			catch ( VdbSQLException e )
			{
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbSQLException");
				VxxtTRACE.stackTrace();
				throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[] {e.sqlStmt}  );
			}
		}
		else
		{
			try
			{
				// Without a real connection, arg is not used and the session's startupDB runs with
				// level 4.
				getSession().startupDB("", false, false,4);
			} catch (IllegalArgumentException ex){
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): IllegalArgumentException");
				VxxtTRACE.stackTrace();
				String OTMRMsg = vboMsgBundle.getMessage( "3518", false);
				throw new VboDataSourceUpdateException(0, OTMRMsg, new String[0]);
			}catch (Exception ex){    // catch unknown startup errors
				VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): Exception");
				VxxtTRACE.stackTrace();
				if( ex.getMessage() != null )
				{
					throw new VboDataSourceUpdateException(0, ex.getMessage(), new String[0]);
				}
				throw new VboDataSourceUpdateException(0, ex.toString(), new String[0]);
			}
		}
	}

	public void startupMountDB(String initParams, boolean restrict) throws VboDataSourceUpdateException
	{
		// Each public startup variant passes its own level to the private startupDB: 3 with the
		// caller's restrict flag here, 5 for startupOpenDB and 1 for startupDB, the last two
		// without restrict.
		startupDB(initParams,3, restrict );
	}

	public void startupOpenDB(String initParams) throws VboDataSourceUpdateException
	{
		startupDB(initParams,5, false);
	}

	public void startupDB(String initParams) throws VboDataSourceUpdateException
	{
		startupDB(initParams,1, false);
	}

	private void startupDB(String initParams, int level, boolean restrict ) throws VboDataSourceUpdateException
	{
		VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB()");
		// An empty name means no pfile; deleteTempFile then skips deletion, and the session gets
		// the empty name.
		String fname = "";
		try{                             // startup with pfile parameters
			if( initParams != null )
			{
				fname = createTempFile();
				VxxtTRACE.out("\ttemp file name = "+fname);
				// getBytes uses the platform default charset, so the pfile is written in that
				// encoding.
				final byte[] buff = initParams.getBytes();
				writeToFile( fname, buff, buff.length );
			}
			// The temp file has to exist for the whole startup call, so it is deleted only after
			// startupDB returns, in the finally below.
			getSession().startupDB(fname, restrict, false, level);
		} catch (IllegalArgumentException ex){
			// The session connection is set again after a failed startup, before the error is
			// rethrown.
			getSession().setConnection();
			VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB(): IllegalArgumentException");
			VxxtTRACE.stackTrace();
			String OTMRMsg = vboMsgBundle.getMessage( "3518", false);
			throw new VboDataSourceUpdateException(0, OTMRMsg, new String[0]);
		}catch (Exception ex){    // catch unknown startup errors
			getSession().setConnection();
			VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB(): Exception: "+ex.getMessage());
			VxxtTRACE.stackTrace();
			// An exception with a null message is rethrown with its class name instead.
			if( ex.getMessage() != null )
			{
				throw new VboDataSourceUpdateException(0, ex.getMessage(), new String[0]);
			}
			throw new VboDataSourceUpdateException(0, ex.toString(), new String[0]);
		}finally{
			deleteTempFile(fname);
		}
	}

	private String createTempFile() throws IOException
	{
		VxxTempFile tFile = new VxxTempFile();
		// Returns the path of a new unique temp file; an IOException here is caught by startupDB's
		// general handler.
		return tFile.createUniqueFile();
	}

	private void deleteTempFile(String fname )
	{
		// Only a name made by createTempFile is deleted; the empty default means no file was
		// written.
		if( ! fname.equals("") )
		{
			File tFile = new File(fname);
			tFile.delete();
		}
	}

	private void writeToFile(String fname, byte[] buff, int buffLen)
	throws VboDataSourceUpdateException
	{
		// The message is built up front, so both failure kinds report message 3519 followed by the
		// file name.
		String OTMRMsg = vboMsgBundle.getMessage( "3519", false) + " " + fname;
		try{
			FileOutputStream fos = new FileOutputStream(fname);
			// The inner finally closes the stream even when the write fails; an error from close
			// is caught below as an IOException.
			try{
				fos.write(buff, 0, buffLen);
			}finally{
				fos.close();
			}
		}catch(FileNotFoundException fnf){
			throw new VboDataSourceUpdateException(0, OTMRMsg, new String[0]);
		}catch(IOException ioe){
			throw new VboDataSourceUpdateException(0, OTMRMsg, new String[0]);
		}
	}

	/** retrieves the list of datafiles for this object type for this database.
	 */
	protected void initAvailableDatafiles()
	{
		// The superclass runs first, then its list is replaced with a fresh Vector filled from the
		// DatafileNamesList query.
		super.initAvailableDatafiles();

		m_availableDatafiles = new Vector();
		VdbStatement vdbStmt = null;
		try
		{
			vdbStmt = createStatement(sqlList.getSQLItem("DatafileNamesList"));
			VdbResultSet dfileSet = executeQuery(vdbStmt);
			while ( dfileSet.next() )
			{
				String fname = dfileSet.getString(1);
				// Null names are stored as empty strings, so every element is a non-null String.
				if (fname == null) fname = "";
				m_availableDatafiles.addElement(fname);
			}
			// The statement is also closed in the finally block, where any error on close is
			// ignored.
			vdbStmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			// Query errors are only traced, not rethrown, so the list can end up partial or empty.
			VxxtTRACE.out("VdbLostConnectionException: VboStandbyImageCopyImpl.initAvailableDatafiles: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: VboStandbyImageCopyImpl.initAvailableDatafiles: " + e.reason);
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			if (null != vdbStmt)
			{
				try
				{
					vdbStmt.close();
				}
				catch (Exception e)
				{
				}
			}
		}
	}
}
