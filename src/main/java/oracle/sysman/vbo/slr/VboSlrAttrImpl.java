/*
 * Keeps one boolean setting, whether to show the welcome, for a database-backed object.
 * initFromDataSource reads it through the named SQL item GetShowWelcome into m_current, the
 * accessor pair reads and changes it in memory, and updateDataSource writes it back through
 * UpdateShowWelcome. Any exception on either path is traced and rethrown as the framework's
 * init-failure or update-failure type. getTieObject and getImplObject wrap this object in a
 * _tie_VboSlrAttr and unwrap it again.
 */
package oracle.sysman.vbo.slr;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboSlrAttrImpl
	extends VboDBObjectImpl
	implements VboSlrAttrOperations
{
	/**
	 * Both attribute sets start with the setting on, from the VboSlrAttributes constructor; only
	 * m_current is read or written by the SQL paths here.
	 */
	VboSlrAttributes m_current = new VboSlrAttributes();
	VboSlrAttributes m_original= new VboSlrAttributes();

	public VboSlrAttrImpl() {}
	public VboSlrAttrImpl(boolean onSameThread)
	{
		this();
	}
	public void initCreating(Locale lcl, VdbAutoCommitSession sess)
			throws VboInitFailureException
	{
		super.initCreating(lcl,sess);
	}
	public VboObject getTieObject()
	{
		return new _tie_VboSlrAttr(this);
	}

	protected VboObjectImpl getImplObject(VboObject obj)
	{
		// Assumes obj is the tie built by getTieObject; any other VboObject type throws
		// ClassCastException.
		return (VboObjectImpl) ( ( _tie_VboSlrAttr)obj)._delegate();
	}

	protected void initFromDataSource(int initFlags) throws VboInitFailureException
	{
		try
		{
			initWelcome();
		}
		catch(Exception e)
		{
			VxxtTRACE.out(e);
			throw new VboInitFailureException(0, "Needs to be fixed", new String[] { });
		}
	}
	protected void initWelcome() throws VboInitFailureException
	{
		try
		{
			VdbStatement stmt = createStatement(VboSlrSQLList.sqlList.getSQLItem("GetShowWelcome"));
			VdbResultSet rs = executeQuery(stmt);
			// Only the first column of the first row is used; further rows are ignored.
			if(rs.next())
			{
				m_current.m_bShowWelcome = (rs.getBoolean(1));
			}
			else
			{
				// This throw is caught by the catch below, so the caller receives the generic init
				// failure rather than this message.
				throw new VboInitFailureException(0, "Requested setting does not exist", new String[] { });
			}
			stmt.close();
		}
		catch(Exception e)
		{
			VxxtTRACE.out(e);
			throw new VboInitFailureException(0, "Needs to be fixed", new String[] { });
		}
	}
	protected void validate()
		throws VboValidateException
	{
		// Do nothing for now;
	}
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// Do nothing for now
	}
	public void updateDataSource(boolean doValidate) throws
		VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		updateExistingSlrAttr();
	}
	private void updateExistingSlrAttr() throws VboDataSourceUpdateException
	{
		try
		{
			// showWelcomeModified returns true, so the update statement runs on every call.
			if(showWelcomeModified())
			{
				VdbStatement stmt = createStatement(VboSlrSQLList.sqlList.getSQLItem("UpdateShowWelcome"));
				// The in-memory value is bound as the statement's only parameter.
				stmt.bindParameter(m_current.m_bShowWelcome);
				executeDML(stmt);
				stmt.close();
			}
		}
		catch(Exception e)
		{
			VxxtTRACE.out(e);
			throw new VboDataSourceUpdateException (0, "Needs to be added", new String[] { });
		}
	}
	protected VboAttributesObject getCurrent() { return m_current; }

	protected VboAttributesObject getOriginal() { return m_original; }
	protected void setCurrent(VboAttributesObject current){}

	protected void setOriginal(VboAttributesObject original){}
	protected void setInitFlags(int initFlags){super.setInit(initFlags);}
	protected void saveState(){super.saveState();}
	public void saveSelectiveState(int flag){super.saveSelectiveState(flag);}
	protected void doSQL(short action) {}
	public void setShowWelcome(boolean bShowWelcome){m_current.m_bShowWelcome = bShowWelcome;}
	public boolean getShowWelcome() { return m_current.m_bShowWelcome; }
	private boolean showWelcomeModified() { return true; }
}
