package oracle.sysman.vbo.vbox;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The abstract class <b>VboxDependQuery</b> defines the core elements of the
 * class hierarchy that enables access to dependency information.
 * 
 */
public abstract class VboxDependQuery
{
	// The resource bundle for this class
	static MessageBundle m_msgBundle	= new MessageBundle("Vbox");

	///// CONSTANTS //////

	// Directions for dependency queries
	public static final int DEPENDENCIES = 0;
	public static final int DEPENDENTS	= 1;


	///// FIELDS //////

	// The array that stores the result set
	private String [][] m_resultSet = null;

	// The number of rows and the current row in the result set
	private int m_rowCount = -1;
	private int m_currentRow = -1;

	// Indicates whether dependencies/dependents are possible for this type of object
	private boolean m_noDependencies = false;
	private boolean m_noDependents = false;

	// Connection attributes
	VdbIDLSession		m_sess = null;
	VdbAutoCommitSession	m_autoSess = null;

	// Direction for dependency queries
	private int m_depDirection;

    //Source Schema Name
    private String m_srcSchema = null;
    
	 //Source  name
    private String m_srcName = null;

	///// SPECIAL CONSTRUCTORS //////

	/**
	 * Class constructor
	 */
	public VboxDependQuery(VdbIDLSession sess)
	{
		m_sess = sess;
		m_autoSess = null;
	}


	/**
	 * Class constructor
	 */
	public VboxDependQuery(VdbAutoCommitSession sess)
	{
		m_sess = null;
		m_autoSess = sess;
	}

	/**
	 * Class constructor
	 */
	public VboxDependQuery()
	{
	}


	///// CONCRETE METHODS /////

	/**
	 * compare the database product version to the version given as a string.
	 */
	public int compareDBVersionTo(String vers) throws VdbSQLException, VdbLostConnectionException
	{
		if (m_sess == null)
			return m_autoSess.compareDatabaseProductVersionTo(vers);
		else
			return m_sess.compareDatabaseProductVersionTo(vers);
    }

	String getDbaDependencies() throws VdbSQLException,  VdbLostConnectionException
	{
		if (compareDBVersionTo("8.0") >= 0)
			return "SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' AND o.name = '%s' AND po.type# != 10 ";
		else
			return "SELECT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' AND o.name = '%s' AND po.type != 10 ";
    }

	String getDbaDependencies1() throws VdbSQLException, VdbLostConnectionException
	{
		// The leading "SELECT " of the base query is replaced by "SELECT DISTINCT "
		if (compareDBVersionTo("8.0") >= 0)
		{
			return "SELECT DISTINCT "+"SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' AND o.name = '%s' AND po.type# != 10 ".substring(7);
		}
		else
		{
			return "SELECT DISTINCT "+"SELECT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' AND o.name = '%s' AND po.type != 10 ".substring(7);
		}
    }

	String getScopedDbaDependencies(boolean V8Plus) throws VdbSQLException, VdbLostConnectionException
	{
		if (V8Plus)
				return "SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED', u.name, o.name  FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND o.type# = %s AND po.type# != 10 %s";
		else
			return "SELECT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED', u.name, o.name FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND o.type = %s AND po.type != 10 %s";
    }


	String getDbaDependents() throws VdbSQLException, VdbLostConnectionException
	{
		if (compareDBVersionTo("8.0") >= 0)
			return "SELECT DECODE( o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND po.type# = %s AND decode(po.linkname, null, pu.name, po.remoteowner) = '%s' AND po.name = '%s'ORDER BY 1 ";
		else
			return "SELECT DECODE( o.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND po.type = %s AND decode(po.linkname, null, pu.name, po.remoteowner) = '%s' AND po.name = '%s'ORDER BY 1 ";
    }


	String getDbaDependenciesAndOwner() throws VdbSQLException, VdbLostConnectionException
	{
		if (compareDBVersionTo("8.0") >= 0)
			return "SELECT 'USER', '%s', NULL, 'HARD', 'OWNER' FROM DUAL UNION SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' AND o.name = '%s' AND po.type# != 10 ";
		else
			return "SELECT 'USER', '%s', NULL, 'HARD', 'OWNER' FROM DUAL UNION SELECT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '%s' AND o.name = '%s' AND po.type != 10 ";
    }


	// Begin PUBLIC methods

	/**
	 * Prepares a dependency query for the source with the schema of
	 * <b>sourceSchema</b> and the name of <b>sourceName</b>
	 */
	public void getDependencies(String sourceName, String sourceSchema)
			throws VdbSQLException, VdbLostConnectionException
	{
		m_srcName	= sourceName;
		m_srcSchema = sourceSchema;
		m_depDirection = DEPENDENCIES;
	}


	/**
	 * Prepares a dependent query for the source with the schema of
	 * <b>sourceSchema</b> and the name of <b>sourceName</b>
	 */
	public void getDependents(String sourceName, String sourceSchema)
			throws VdbSQLException, VdbLostConnectionException
	{
		m_srcName	= sourceName;
		m_srcSchema = sourceSchema;
		m_depDirection = DEPENDENTS;
	}


	/**
	 * Executes the statement <b>stmt</b> on the current session.  This sets
	 * up the result set so that it may be navigated with the
	 * <b>nextDependency</b> method.
	 */
	protected void execute(String stmt) throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			if (m_sess != null)
				m_resultSet = m_sess.executeQuery(stmt);
			else
				m_resultSet = (m_autoSess).executeQuery(stmt);
			m_rowCount = m_resultSet.length;
			m_currentRow = -1;
    	} catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Error executing dependency statement \n"+stmt);
			throw e;
		} catch (VdbSQLException e)
		{
			VxxtTRACE.out("Error executing dependency statement \n"+stmt);
			throw e;
		}
    }


	/**
	 * Executes the non-empty statements <b>stmts</b> on the current session
	 * and concatenates their results.  This sets up the result set so that
	 * it may be navigated with the <b>nextDependency</b> method.
	 */
	protected void execute(String [] stmts) throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			// Initialize
		    int i;
			String stmt;
			String [][] rs = null;
			String [][][] rsArray = new String [stmts.length][][];
			
			int index = 0;
			int rowCount = 0;

			for (i=0; i<stmts.length; i++)
			{
				stmt = stmts[i];

				if (!stmt.equals(""))
				{
					if (m_sess != null)
						rs = m_sess.executeQuery(stmt);
					else
						rs = m_autoSess.executeQuery(stmt);
					rsArray[index] = rs;
					rowCount += rs.length;
					index++;
				}
			}

            m_resultSet = new String[rowCount][];
			int pos = 0;
			
			for (i=0; i<index; i++)
			{
				rs = rsArray[i];
				for (int j=0; j<rs.length; j++)
				{
					m_resultSet[j+pos] =  rs[j];
				}
				pos += rs.length;
			}		
			

			m_rowCount = m_resultSet.length;
			m_currentRow = -1;

		} catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Error executing dependency statement \n"+java.util.Arrays.toString(stmts));
			throw e;
		} catch (VdbSQLException e)
		{
			VxxtTRACE.out("Error executing dependency statement \n"+java.util.Arrays.toString(stmts));
			throw e;
		}
    }


	/**
	 * Specifies that dependencies are not possible for the source item.
	 */
	protected void setNoDependencies()
	{
		m_noDependencies = true;
	}


	/**
	 * Specifies that dependents are not possible for the source item.
	 */
	protected void setNoDependents()
	{
		m_noDependents = true;
	}


	/**
	 * Returns true if dependencies are possible for the source item.
	 */
	public final boolean canHaveDependencies()
	{
		return !m_noDependencies;
	}


	/**
	 * Returns true if dependents are possible for the source item.
	 */
	public final boolean canHaveDependents()
	{
		return !m_noDependents;
	}


	/**
	 * Returns the direction of dependencies (DEPENDENTS or DEPENDENCIES) for
	 * this query.
	 */
	public final int getDependDirection()
	{
		return m_depDirection;
	}


	/**
	 * Returns the type of the current query source.
	 */
	public abstract String getQuerySourceType();


	/**
	 * Returns the schema of the current query source.
	 */
	public final String getQuerySourceSchema()
	{
		return m_srcSchema;
	}


	/**
	 * Returns the name of the current query source.
	 */
	public final String getQuerySourceName()
	{
		return m_srcName;
	}


	/**
	 * Navigates the result set to the next dependency.
	 */
	public boolean nextDependency() throws VdbSQLException, VdbLostConnectionException
	{
		if (m_resultSet == null)
			return false;
		m_currentRow++;

		if (m_currentRow == m_rowCount)
			return false;
		else
			return true;
	}


	/**
	 * Returns the type of the dependency for the current row.
	 */
	public String getDepType() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][0];
	}


	/**
	 * Returns the name of the dependency for the current row.
	 */
	public String getDepName() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][1];
	}


	/**
	 * Returns the schema of the dependency for the current row.
	 */
	public String getDepSchema() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][2];
	}


	/**
	 * Returns true if the dependency is of type "HARD"
	 */
	public boolean isDepHard() throws VdbSQLException, VdbLostConnectionException
	{
		return (m_resultSet[m_currentRow][3]).equals("HARD");
	}


	/**
	 * Returns the hardness of the dependency for the current row.
	 */
	public String getDepHardness() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][3];
	}


	/**
	 * Returns the reason for the dependency for the current row.
	 */
	public String getDepReason() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][4];
	}


	/**
	 * Returns the FK constraint for the current row (optionally).
	 */
	public String getFKConstraintName() throws VdbSQLException, VdbLostConnectionException
	{
		if (m_resultSet[m_currentRow].length > 5)
			return m_resultSet[m_currentRow][5];
		else
			return null;
	}


	/**
	 * Returns true if the dependent is relevant to a DDL script that does
	 * constraints.  Default is false for many types of objects.
	 */
	public boolean isConstrRelevant()
	{
		return false;
	}


	/**
	 * Returns the reason for the dependency for the current row in a format
	 * ready for user display.
	 */
	public final String getDepDescription()  throws VdbSQLException, VdbLostConnectionException
	{
		// Initialize
		String reason = null;

		String dReason = getDepReason();


		if (dReason.equals("OWNER"))
		{
				// Fill in the msg args
				Object[] msgArgs = new Object[2];
				if (m_depDirection == DEPENDENCIES)
				{
					msgArgs[0] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
					msgArgs[1] = getDepType()+" "+getDepName();

				} else
				{
					msgArgs[0] = getDepType()+" "+getDepSchema()+"."+getDepName();
					msgArgs[1] = getQuerySourceType()+" "+m_srcName;
				}

			reason = m_msgBundle.getMessage("3000", false, msgArgs);

		} else if (dReason.equals("SNAPSHOT"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			if (m_depDirection == DEPENDENCIES)
			{
				msgArgs[0] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
				msgArgs[1] = getDepType()+" "+getDepName();

			} else
			{
				msgArgs[0] = getDepType()+" "+getDepName();
				msgArgs[1] = getQuerySourceType()+" "+m_srcName;
			}

			reason = m_msgBundle.getMessage("3001", false, msgArgs);

		} else if (dReason.equals("SNAPSHOT_LOG"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			if (m_depDirection == DEPENDENCIES)
			{
				msgArgs[0] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
				msgArgs[1] = getDepType()+" "+getDepName();

			} else
			{
				msgArgs[0] = getDepType()+" "+getDepName();
				msgArgs[1] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
			}

			reason = m_msgBundle.getMessage("3002", false, msgArgs);

		} else if (dReason.equals("ON_OBJECT"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			msgArgs[0] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
			msgArgs[1] = getDepType()+" "+getDepSchema()+"."+getDepName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3003", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3004", false, msgArgs);

		} else if (dReason.equals("FK_REF_OBJECT"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[3];
			msgArgs[0] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
			msgArgs[1] = getDepType()+" "+getDepSchema()+"."+getDepName();
			msgArgs[2] = getFKConstraintName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3005", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3006", false, msgArgs);

		} else if (dReason.equals("REFERENCED"))
		{
			// Initialize the schemas
			String srcSchemaPart = "";
			String depSchemaPart = "";

			if ((m_srcSchema != null) && !(m_srcSchema.equals("")))
				srcSchemaPart = new String(m_srcSchema + '.');

			if ((getDepSchema() != null) && !(getDepSchema().equals("")))
				depSchemaPart = new String(getDepSchema() + '.');


			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			msgArgs[0] = getQuerySourceType()+" "+srcSchemaPart+m_srcName;
			msgArgs[1] = getDepType()+" "+depSchemaPart+getDepName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3007", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3008", false, msgArgs);
		}

		else if (dReason.equals("DEF_TABLESPACE"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			msgArgs[0] = getQuerySourceType()+" "+m_srcName;
			msgArgs[1] = getDepType()+" "+getDepName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3009", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3010", false, msgArgs);
		}


		else if (dReason.equals("TEMP_TABLESPACE"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			msgArgs[0] = getQuerySourceType()+" "+m_srcName;
			msgArgs[1] = getDepType()+" "+getDepName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3011", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3012", false, msgArgs);
		}


		else if (dReason.equals("DEF_AND_TEMP_TABLESPACE"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			msgArgs[0] = getQuerySourceType()+" "+m_srcName;
			msgArgs[1] = getDepType()+" "+getDepName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3013", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3014", false, msgArgs);
		}


		else if (dReason.equals("STORAGE"))
		{
			// Initialize the schemas
			String srcSchemaPart = "";
			String depSchemaPart = "";

			if ((m_srcSchema != null) && !(m_srcSchema.equals("")))
				srcSchemaPart = new String(m_srcSchema + '.');

			if ((getDepSchema() != null) && !(getDepSchema().equals("")))
				depSchemaPart = new String(getDepSchema() + '.');


			// Get the fk name
			String fkName = getFKConstraintName();

			if ((fkName != null) && !(fkName.equals("")))
			{
				// Fill in the msg args
				Object[] msgArgs = new Object[3];
				msgArgs[0] = fkName;
				msgArgs[1] = getQuerySourceType()+" "+srcSchemaPart+m_srcName;
				msgArgs[2] = getDepType()+" "+depSchemaPart+getDepName();

				if (m_depDirection == DEPENDENCIES)
					reason = m_msgBundle.getMessage("3020", false, msgArgs);
				else
					reason = m_msgBundle.getMessage("3021", false, msgArgs);

			} else
			{
				// Fill in the msg args
				Object[] msgArgs = new Object[2];
				msgArgs[0] = getQuerySourceType()+" "+srcSchemaPart+m_srcName;
				msgArgs[1] = getDepType()+" "+depSchemaPart+getDepName();

				if (m_depDirection == DEPENDENCIES)
					reason = m_msgBundle.getMessage("3015", false, msgArgs);
				else
					reason = m_msgBundle.getMessage("3016", false, msgArgs);
			}

		}

		else if (dReason.equals("CLUSTER"))
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[2];
			msgArgs[0] = getQuerySourceType()+" "+m_srcSchema+"."+m_srcName;
			msgArgs[1] = getDepType()+" "+getDepSchema()+"."+getDepName();

			if (m_depDirection == DEPENDENCIES)
				reason = m_msgBundle.getMessage("3017", false, msgArgs);
			else
				reason = m_msgBundle.getMessage("3018", false, msgArgs);

		} else // Default
		{
			// Fill in the msg args
			Object[] msgArgs = new Object[1];
			msgArgs[0] = dReason;

			reason = m_msgBundle.getMessage("3019", false, msgArgs);

		}

		return reason;
	}

	/**
	 * Queries the dependencies of all objects of the given query type that
	 * fall within the given scope.
	 */
	public void getDbaObjectDependencies(VbzuScopeSpec scope, int qType)
		throws VdbSQLException,  VdbLostConnectionException
	{

		boolean V8Plus = (compareDBVersionTo("8.0") >= 0);

		String rdyStmt = getScopedDbaDependencies(V8Plus);

		VdbSQLItem ss = new VdbSQLItem(null,rdyStmt);
		VdbParamList sl = new VdbParamList();
		String dbQType = getDBTypeNumForDBObjectQuery(qType);
		sl.addItem(dbQType);
		sl.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope,false,"o.name","u.name","AND",false));

		String stmt = ss.doSubs(sl);
		execute(stmt);

    }

 	/**
	 * Returns the owner for the current object.
	 */
	public String getOwner() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][5];
	}

 	/**
	 * Returns the name  for the current object.
	 */
	public String getName() throws VdbSQLException, VdbLostConnectionException
	{
		return m_resultSet[m_currentRow][6];
	}

	// Return db version specific number for the database object query.
	private static String getDBTypeNumForDBObjectQuery(int vqtype)
	{
		String dbQType = null;

		switch (vqtype)
		{
			case 3:
				dbQType = FUNCTION_NUM;
				break;
			case 6:
				dbQType = PACKAGE_BODY_NUM;
				break;
			case 7:
				dbQType = PROCEDURE_NUM;
				break;
			case 15:
				dbQType = TRIGGER_NUM;
				break;
			case 17:
				dbQType = VIEW_NUM;
				break;
			default:
				break;
		}

		return dbQType;
	}
	static final String NEXT_OBJECT_NUM  = "0";
	static final String INDEX_NUM  = "1";
	static final String TABLE_NUM  = "2";
	static final String CLUSTER_NUM  = "3";
	static final String VIEW_NUM  = "4";
	static final String SYNONYM_NUM  = "5";
	static final String SEQUENCE_NUM  = "6";
	static final String PROCEDURE_NUM  = "7";
	static final String FUNCTION_NUM  = "8";
	static final String PACKAGE_NUM  = "9";
	static final String NON_EXISTENT_NUM  = "10";
	static final String PACKAGE_BODY_NUM  = "11";
	static final String TRIGGER_NUM  = "12";
	static final String TYPE_NUM  = "13";
	static final String TYPE_BODY_NUM  = "14";


}
