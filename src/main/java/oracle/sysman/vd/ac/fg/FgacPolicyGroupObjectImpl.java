/*
 * Manages one fine-grained access policy group as a server object with an original and a current
 * attribute set. Initialization parses the object's name, of the form
 * "connection,group:schema:object", into the original set, selects that connection and starts
 * current as a clone of original. The setters change only current. commit validates the group name
 * and, only when the object is being created, calls dbms_rls.create_policy_group. remove calls
 * dbms_rls.delete_policy_group. Each database call first reselects this object's connection on the
 * static session manager that all instances share.
 */
package oracle.sysman.vd.ac.fg;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vd.ac.lb.LbacObjectImpl;

/**
 * The implementation class for the logical data object.
 *
 */
public class FgacPolicyGroupObjectImpl extends LbacObjectImpl 
                                       implements FgacPolicyGroupObjectOperations
{
    private static DbSessionManager m_session  = DbSessionManager.getInstance();

    /**
     * Original holds the state parsed at initialization; current is what the setters change and
     * what commit and remove send to the database.
     */
    private FgacPolicyGroupAttributes m_original = new FgacPolicyGroupAttributes();
    private FgacPolicyGroupAttributes m_current  = new FgacPolicyGroupAttributes();
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac"); 
     
    /**
     * Set from the prefix of the original name and reselected on the shared session before each
     * database call.
     */
    private        String                    m_connection;

    /**
     * Get the current attributes of the server object.
     */
    protected Attributes getCurrentAttributes() 
    {
        return m_current;
    }

    /**
     * Get the original attributes of the server object.
     */
    protected Attributes getOriginalAttributes() 
    {
        return (Attributes)m_original;
    }

    /**
     * Set the current attributes of the server object.
     */
    protected void setCurrentAttributes(Attributes attr) 
    {
        m_current = (FgacPolicyGroupAttributes)attr;
    }

    /**
     * Set the original attributes of the server object.
     */
    protected void setOriginalAttributes(Attributes attr) 
    {
        m_original = (FgacPolicyGroupAttributes)attr;
    }


    private FgacPolicyGroupObject  getTieObject() 
    {
        return new _tie_FgacPolicyGroupObject(this);
    }

    /**
     * Each call wraps this object in a new tie instance.
     */
    public ServerObject getIDLObject()
    {
        return getTieObject();
    }

    public String getPolicyGroupName()
    {
        return m_current.policyGroup;
    }

    public void setPolicyGroupName(String name)
    {
        m_current.policyGroup = name;
    }

    public String getObjectSchemaName()
    {
        return m_current.objectSchema;
    }

    public String getObjectName()
    {
        return m_current.objectName;
    }

    public void setObjectSchemaName(String name)
    {
        m_current.objectSchema = name;
    }

    public void setObjectName(String name)
    {
        m_current.objectName = name;
    }


    /**
     * Takes the text before the first comma of the name; a name without a comma makes substring
     * throw.
     */
    private void _getConnection() 
    {
        m_connection = m_original.name.substring(0, m_original.name.indexOf(","));
    }  

   
    /**
     * Takes the text between the first comma and the first colon; for "c1,grp:SCOTT:EMP" the comma
     * is at 2 and the colon at 6, giving "grp".
     */
    private void _getPolicyGroup() 
    {
        m_original.policyGroup = m_original.name.substring(m_original.name.indexOf(",") + 1, 
                                                        m_original.name.indexOf(":"));
    }
    
    /**
     * For "c1,grp:SCOTT:EMP" the three steps give "grp:SCOTT:EMP", then "SCOTT:EMP", then "SCOTT".
     */
    private String _getObjectSchemaName() 
    {
        String tmpstr = m_original.name.substring(m_original.name.indexOf(",") + 1);
        tmpstr = tmpstr.substring(tmpstr.indexOf(":") + 1);	
        tmpstr = tmpstr.substring(0, tmpstr.indexOf(":"));
        return tmpstr;
    }

    /**
     * Same first two steps as the schema lookup, then keeps the text after the next colon, giving
     * "EMP" for the example name.
     */
    private String _getObjectName() 
    {
        String tmpstr = m_original.name.substring(m_original.name.indexOf(",") + 1);
        tmpstr = tmpstr.substring(tmpstr.indexOf(":") + 1);
        tmpstr = tmpstr.substring(tmpstr.indexOf(":") + 1);
        return tmpstr;
    }

    protected void initializeFromDataSource(int state)
        throws InitFailureException
    {
      
   	// Runs for every state, so the name must always carry a connection prefix before a comma.
   	_getConnection();
        setConnection(m_connection);

        switch(state) 
        {
            case -1:
                // the name has the form "connection,group:schema:object"
                _getPolicyGroup();
		m_original.objectSchema= _getObjectSchemaName();
		m_original.objectName = _getObjectName();                
                // Current starts as a clone of the just-parsed original, and the setters then work
                // on that clone.
                m_current = (FgacPolicyGroupAttributes) m_original.clone();
                setInit(-1);
                break;

            // Other states leave both attribute sets as they are.
            default:
                break;
        }
    }

    protected void saveSelectiveState(int state)
    {
        // do nothing.
    }

    private void createPolicyGroup() throws FgacException
    {        
       // Bind order is schema, object, group, matching the three placeholders of the procedure
       // call.
       String[] params = {m_current.objectSchema, m_current.objectName, m_current.policyGroup}; 
       String rls_cmd = "{call dbms_rls.create_policy_group(?, ?, ?)}";
       try
       {
           m_session.executeStmtWithBinds(rls_cmd, params);               
       }
       catch(SQLException e)
       {
           throw new FgacException(e.getMessage(), e.getErrorCode(),
				  "{call dbms_rls.create_policy_group(?, ?, ?)}");
       } 
    }

    private void dropPolicyGroup() throws FgacException
    {
        String[] params = {m_current.objectSchema, m_current.objectName, m_current.policyGroup};  
        String rls_cmd = "{call dbms_rls.delete_policy_group(?, ?, ?)}";
        try 
        {
            m_session.executeStmtWithBinds(rls_cmd, params);
  	    
        }
        catch(SQLException e)
        {
            throw new FgacException(e.getMessage(), e.getErrorCode(), 
				                    "{call dbms_rls.delete_policy_group(?, ?, ?)}");
        }
    }

    public void commit(boolean validateOnly)
      throws DataSourceUpdateException, ValidateException
    {
      // Runs before validation so the shared session points at this object's connection.
      m_session.reselectConnection(m_connection);
        if (m_current.policyGroup == null || m_current.policyGroup.equals("")) 
        {
            throw new ValidateException(m_msgBundle.getMessage("1050", false) );
        }

        // Only a newly created group is written; for an existing group, commit returns after
        // validation without any database call.
        if (!isCreating())
    	{
    	    return;    
    	}	

        try 
        {
    	    createPolicyGroup();
        }
        catch(FgacException e)
        {		 
            // The error code and reason are carried into the exception type the framework expects,
            // with no message arguments.
            throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
        }
   }

    public void remove() throws DataSourceUpdateException
    {
      // The group to delete is taken from current, not from original.
      m_session.reselectConnection(m_connection);
        try {
            dropPolicyGroup();
        }
        catch(FgacException e)
        {
            throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
        }
    }

    /**
     * Only forwards to the shared session; m_connection itself is set by _getConnection.
     */
    public void setConnection(String connection)
    {
         m_session.setConnection(connection);
    }
    
} /* End FgacPolicyGroupObjectImpl */
