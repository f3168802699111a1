package oracle.sysman.vbo.dbCache;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for the IAS template implementations.
 */
public abstract class GenericIasTemplateImpl extends VboDBObjectImpl
		implements GenericIasTemplateOperations
{
	/**
	 * Built during construction from getLocale(), so any locale change afterwards does not change
	 * the language of messages already being looked up here.
	 */
	protected MessageBundle	m_msgBundle	= MessageBundle.getMessageBundle("DbCache",
			getLocale());

	protected GenericIasTemplateAttributes	m_original,
																			m_current;

	private static final String	IAS_USER_TEXT								= "USER";

	private static final String	IAS_TABLE_RO_TEXT						= "READ ONLY TABLE";

	private static final String	IAS_TABLE_UPDATE_TEXT				= "SYNCHRONOUS UPDATABLE TABLE";

	private static final String	IAS_PACKAGE_TEXT						= "PACKAGE";

	private static final String	IAS_PROCEDURE_TEXT					= "PROCEDURE";

	private static final String	IAS_FUNCTION_TEXT						= "FUNCTION";

	private static final String	IAS_SEQUENCE_TEXT						= "SEQUENCE";

	private static final String	IAS_VIEW_TEXT								= "VIEW";

	private static final String	IAS_TEMP_TABLE_TEXT					= "TEMPORARY TABLE";

	// map object type names to the type IDs in IasTemplateObjectInfo
	private static String[]			s_objectTypeMap							=
																														{
			IAS_USER_TEXT,
			IAS_TABLE_UPDATE_TEXT,
			IAS_TABLE_RO_TEXT,
			IAS_PACKAGE_TEXT,
			IAS_PROCEDURE_TEXT,
			IAS_FUNCTION_TEXT,
			IAS_SEQUENCE_TEXT,
			IAS_VIEW_TEXT,
			IAS_TEMP_TABLE_TEXT				};

	/**
	 * This is the reverse of s_objectTypeMap: each string maps to its index in that array. Both
	 * must keep the same order. For example, "SYNCHRONOUS UPDATABLE TABLE" is 1 and "READ ONLY
	 * TABLE" is 2 in both.
	 */
	private static Hashtable		s_objectTypeStringToIDMap		= new Hashtable();

	static
	{
		s_objectTypeStringToIDMap.put(IAS_USER_TEXT, new Integer(0));
		s_objectTypeStringToIDMap.put(IAS_TABLE_UPDATE_TEXT, new Integer(1));
		s_objectTypeStringToIDMap.put(IAS_TABLE_RO_TEXT, new Integer(2));
		s_objectTypeStringToIDMap.put(IAS_PACKAGE_TEXT, new Integer(3));
		s_objectTypeStringToIDMap.put(IAS_PROCEDURE_TEXT, new Integer(4));
		s_objectTypeStringToIDMap.put(IAS_FUNCTION_TEXT, new Integer(5));
		s_objectTypeStringToIDMap.put(IAS_SEQUENCE_TEXT, new Integer(6));
		s_objectTypeStringToIDMap.put(IAS_VIEW_TEXT, new Integer(7));
		s_objectTypeStringToIDMap.put(IAS_TEMP_TABLE_TEXT, new Integer(8));
	}

	/**
	 * @param objectTypeName
	 * @return object type represented as an integer
	 */
	protected int getObjectTypeID(String objectTypeName)
	{
		// A type string missing from the table fails with message 0201. A null name makes
		// Hashtable throw NullPointerException before that check.
		Integer o = (Integer) s_objectTypeStringToIDMap.get(objectTypeName);
		if (o == null)
		{
			throw new RuntimeException(m_msgBundle.getMessage("0201",
					false));
		}
		return o.intValue();
	}

	/**
	 * @param obj
	 * @return full object name
	 */
	protected static String getObjectName(IasTemplateObjectInfo obj)
	{
		// User's don't have a schema so don't return one
		return (obj.objectType != 0) ? obj.schema + "." + obj.name : obj.name;
	}

	/**
	 * @param id
	 * @return object type represented as a string
	 */
	protected String getObjectTypeName(int id)
	{
		// Only ids past the last entry get message 0202. A negative id goes on to the array access
		// and throws ArrayIndexOutOfBoundsException.
		if (id >= s_objectTypeMap.length)
			throw new RuntimeException(m_msgBundle.getMessage("0202",
					false));
		return s_objectTypeMap[id];
	}

	/**
	 * convenience function to convert exception to a TemplateMethodFailedException
	 * @param e Exception to convert
	 * @return a message
	 */
	public static String throwMethodFailed(Throwable e)
			throws TemplateMethodFailedException
	{
		// This method always throws. An existing TemplateMethodFailedException is rethrown as it
		// is, so it is not wrapped twice.
		if (e instanceof TemplateMethodFailedException)
			throw (TemplateMethodFailedException) e;

		e.printStackTrace();
		throw new TemplateMethodFailedException(getThrowableMessage(e));
	}

	/**
	 * convenience function to convert exception to a CacheMethodFailedException
	 * 
	 * @param e Exception to convert
	 * @return a message
	 */
	public static String throwCacheMethodFailed(Throwable e)
			throws CacheMethodFailedException
	{
		e.printStackTrace();
		throw new CacheMethodFailedException(getThrowableMessage(e));
	}
	
	/**
	 * @param e Exception to get the message of
	 * @return the concatenated message that is about to be stored in the thrown exception
	 */
	public static String getThrowableMessage(Throwable e)
	{
		// Throwable.toString() already contains the localized message, so new
		// IllegalStateException("bad") gives "java.lang.IllegalStateException: bad bad".
		String s = e.toString();
		String m = e.getLocalizedMessage();
		if (m != null)
		{
			s += " " + m;
		}
		return s;
	}

	/**
		* executes a query whose first column is a string.
		* 
		* @return a vector holding the first column of each row
		 */
	protected Vector executeAndReadList(VdbSQLItem cmd,
			VdbParamList params) throws VdbLostConnectionException,
			VdbSQLException
	{
		// If the query returns no rows, the result is an empty Vector. Null column values are
		// added as they are read.
		Vector v = new Vector();
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(cmd, params);
			VdbResultSet rset = executeQuery(stmt);

			while (rset.next())
			{
				v.addElement((Object) rset.getString(1));
			}
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					// Close failures are ignored so they cannot replace the query result or the
					// query's own exception.
					stmt.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		return v;
	}

	protected void initFromDataSource(int initLevel)
			throws VboInitFailureException
	{

		// initLevel is a bit mask. Bit 1 loads general data and bit 2 loads the object list, so 3
		// does both, general first. Each level is marked only after its step completes without
		// throwing.
		if ((initLevel & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}

		if ((initLevel & 2) > 0)
		{
			initializeObjects();
			setInit(2);
		}
	}

	public void initExisting(Locale sessionLocale,
			VdbAutoCommitSession session, String templateName, int initLevel)
			throws VboInitFailureException
	{
		// m_current must already be assigned here. The name is stored before the superclass init
		// runs, so it is in place during that init.
		m_current.name = templateName;
		super.initExisting(sessionLocale, session, templateName, initLevel);
	}

	protected abstract void initializeObjects()
			throws VboInitFailureException;

	protected abstract void initializeGeneral()
			throws VboInitFailureException;

	protected String getMessageWithName(String key)
	{
		// The message's single argument is the current template name.
		Object args[] =
		{
			m_current.name	};
		return m_msgBundle.getMessage(key, false, args);
	}

	protected void readGeneralAttributes(VdbSQLItem cmd, VdbParamList params)
			throws VboInitFailureException
	{
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(cmd, params);
			VdbResultSet rset = executeQuery(stmt);
			// Get template info
			if (rset.next())
			{
				// Only the first row is used; any further rows are ignored.
				processGeneralResults(rset);
			}
			else
			{
				// No row means no template could be read, so this fails with message 0214 and
				// error code 0.
				throw new VboInitFailureException(0, m_msgBundle.getMessage("0214",
						false), new String[0]);
			}
		}
		catch (VdbLostConnectionException e1)
		{
			// A lost connection is reported with message 0208 as its argument. SQL errors below
			// carry the failing statement text instead.
			throw new VboInitFailureException(e1.oracleError, e1.reason,
					new String[]
					{
						m_msgBundle.getMessage("0208", false)					});
		}
		catch (VdbSQLException e1)
		{
			throw new VboInitFailureException(e1.oracleError, e1.reason,
					new String[]
					{
						e1.sqlStmt					});
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (Exception ignore)
				{
				}
			}
		}
	}

	protected abstract void processGeneralResults(VdbResultSet rset)
			throws VdbLostConnectionException, VdbSQLException;

	protected boolean templateInfoIsEqual(IasTemplateObjectInfo one, IasTemplateObjectInfo two)
	{
		// Users (type 0) have no schema, so they match on type and name alone. All other types
		// must also have an equal schema.
		return (one.objectType == two.objectType)
				&& (one.name.equals(two.name))
				&& ((one.objectType == 0) || (one.schema.equals(two.schema)));
	}

	protected void executePLSQL(String cmd)
			throws VdbSQLException, VdbLostConnectionException
	{
		VdbCallableStatement calStmt = null;
		try
		{
			VxxtTRACE.out("Executing plsql = \n" + cmd);
			VdbAutoCommitSession session = getSession();
			calStmt = session.createCallableStatement(cmd);
			session.executeQuery(calStmt);
		}
		catch (VdbSQLException e1)
		{
			VxxtTRACE.out("executePLSQL(): VdbSQLException: " + e1.reason);

			String r = "";

			// A null or empty reason is replaced with message 0209, so the rethrown exception
			// always has text. It carries cmd as its statement.
			if ((e1.reason == null) || (e1.reason.length() < 1))
			{
				r = m_msgBundle.getMessage("0209", false);
			}
			else
			{
				r = e1.reason;
			}
			throw new VdbSQLException(r, e1.oracleError, e1.errorCode, cmd);
		}
		finally
		{
			if (calStmt != null)
			{
				calStmt.close();
			}
		}

	}

	protected void buildObjectList(VdbSQLItem cmd, VdbParamList params)
			throws VboInitFailureException
	{
		// The list is cleared first so a reload replaces it. If the query fails partway, the list
		// keeps only the rows read so far.
		m_current.objects.removeAllElements();
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(cmd, params);
			VdbResultSet rset = executeQuery(stmt);

			// Get objects in template
			while (rset.next())
			{
				// Column 1 is the type text, and columns 2 and 3 go to the constructor in that
				// order. An unknown type raises a RuntimeException, which passes through the
				// catches below.
				int type = getObjectTypeID(rset.getString(1));
				IasTemplateObjectInfo o = new IasTemplateObjectInfo(type, rset.getString(2),
						rset.getString(3));
				m_current.objects.addElement(o);
			}
		}
		catch (VdbLostConnectionException e1)
		{
			throw new VboInitFailureException(e1.oracleError, e1.reason,
					new String[]
					{
						m_msgBundle.getMessage("0208", false)					});
		}
		catch (VdbSQLException e1)
		{
			throw new VboInitFailureException(e1.oracleError, e1.reason,
					new String[]
					{
						e1.sqlStmt					});
		}
		finally
		{
			if (stmt != null)
			{
				try
				{
					stmt.close();
				}
				catch (Exception ignore)
				{
				}
			}
		}

	}

	protected final VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected final VboAttributesObject getOriginal()
	{
		return m_original;
	}

	protected final void setCurrent(VboAttributesObject c)
	{
		// A VboAttributesObject that is not a GenericIasTemplateAttributes throws
		// ClassCastException.
		m_current = (GenericIasTemplateAttributes) c;
	}

	protected final void setOriginal(VboAttributesObject o)
	{
		m_original = (GenericIasTemplateAttributes) o;
	}

	//
	// Methods from GenericIasTemplateOperations
	//

	/**
	 * This method returns the name of the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 *  
	 * @return the name of the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public String getTemplateName() throws VboInsufficientInitException,
			TemplateMethodFailedException
	{
		try
		{
			checkInit(1);
			return m_current.name;
		}
		catch (VboInsufficientInitException e1)
		{
			// Rethrown unchanged so the caller sees the init failure rather than a
			// TemplateMethodFailedException.
			throw e1;
		}
		catch (Throwable e)
		{
			throwMethodFailed(e);
			// Not reached, because throwMethodFailed always throws; the return only satisfies the
			// compiler.
			return null;
		}
	}


	/**
	 * This method returns the database owner of the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * 
	 * @return database owner of the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public String getTemplateOwner() throws VboInsufficientInitException,
			TemplateMethodFailedException
	{
		try
		{
			checkInit(1);
			return m_current.owner;
		}
		catch (VboInsufficientInitException e1)
		{
			throw e1;
		}
		catch (Throwable e)
		{
			throwMethodFailed(e);
			return null;
		}
	}

	private int getNumberObjects()
	{
		// Size without the users in the list
		return m_current.objects.size() - getNumberUsers();
	}

	private int getNumberUsers()
	{
		int users = 0;
		for (int i = 0, n = m_current.objects.size(); i < n; ++i)
		{
			IasTemplateObjectInfo o = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
			if (o.objectType == 0)
			{
				++users;
			}
		}
		return users;
	}
	
	/**
	 * This method returns the list of objects in the template, without the users.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 * 
	 * @return list of object in the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public IasTemplateObjectInfo[] getObjectList()
			throws VboInsufficientInitException,
			TemplateMethodFailedException
	{
		try
		{
			// The object list needs init level 2; name and owner need only level 1.
			checkInit(2);

			// The array is sized to the non-user count, so every slot is filled as long as the
			// list does not change during the loop.
			IasTemplateObjectInfo[] infos = new IasTemplateObjectInfo[getNumberObjects()];
			int j = 0;
			for (int i = 0, n = m_current.objects.size(); i < n; i++)
			{
				IasTemplateObjectInfo obj = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
				if (obj.objectType != 0)
				{
					infos[j++] = obj;
				}
			}
			return infos;
		}
		catch (VboInsufficientInitException e1)
		{
			throw e1;
		}
		catch (Throwable e)
		{
			throwMethodFailed(e);
			return null;
		}

	}
	
	/**
	 * This method returns the list of users in the template.
	 * 
	 * @generate_corba_ex "corba::SystemException","VboInsufficientInitException","TemplateMethodFailedException"
	 *
	 * @return list of users in the template.
	 * @exception VboInsufficientInitException Insufficient Init exception.
	 * @throws TemplateMethodFailedException
	 */
	public String[] getUserList() throws VboInsufficientInitException,
			TemplateMethodFailedException
	{
		try
		{
			checkInit(2);
			// Sized to the user count, so each type-0 entry gets exactly one slot.
			String[] users = new String[getNumberUsers()];
			for (int i = 0, j = 0; i < m_current.objects.size(); i++)
			{
				IasTemplateObjectInfo obj = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
				if (obj.objectType == 0)
				{
					users[j++] = obj.name;
				}

			}
			return users;
		}
		catch (VboInsufficientInitException e)
		{
			throw e;
		}
		catch (Throwable e1)
		{
			throwMethodFailed(e1);
			return null;
		}
	}


}
