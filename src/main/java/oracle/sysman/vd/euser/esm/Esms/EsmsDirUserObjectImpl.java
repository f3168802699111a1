/*
 * Serves the user operations of the directory interface by handing each call to the inherited
 * m_backend, with trace output through AdminTRACE. The class stays abstract and leaves the
 * remaining interface methods to subclasses. Every method here dereferences m_backend, so it must
 * be set before use.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmsDirUserObjectImpl extends EsmsDirServerObjectImpl
{
    public EsmsDirUserObjectImpl()
    {
        debug("EsmsDirUserObjectImpl: constructed..");
    }

    private String validString(String value)
    {
        return (value == null) ? "" : value;
    }

    public void addUser(EsmsUserCorbaRec userRecord)
        throws EsmsEdDataSourceException
    {
        m_backend.addUser(userRecord);
    }

    public void removeUser(String userDistName)
        throws EsmsEdDataSourceException
    {
        // The trace records the distinguished name before delegating, so a failing removal can be
        // matched to its input.
        debug("removeUser: enter for [" + userDistName + "]..");
        m_backend.removeUser(userDistName);
    }

    /**
     * Queries the backend with wildcard search on and a one-element array holding an empty string,
     * then keeps only the name of each returned CommonNameRec.
     */
    public String[] getUsers(boolean adminContext)
        throws EsmsEdDataSourceException
    {
        String[]               userNames = null;
        CommonNameRec[]        userRecs  = null;
        String[]               userToSearch = { ""};

        userRecs = m_backend.getUsers(adminContext, true, userToSearch);

        // A null backend result gives null rather than an empty array, and an empty result gives a
        // zero-length array.
        if (userRecs != null)
        {
            userNames = new String[userRecs.length];
            for (int i = 0; i < userRecs.length; i++)
                userNames[i] = userRecs[i].getName();
        }

        return userNames;
    }

    public EsmsUserCorbaRec getUserDetails(String searchName)
        throws EsmsEdDataSourceException
    {
        EsmsUserCorbaRec   userRec = null;
        EsmsUserCorbaRec[] allUsers = null;

        debug("getUsers: enter..");

        userRec = m_backend.getUserDetails(searchName);

        return userRec;
    }

    public String getUserSearchBase()
        throws EsmsEdDataSourceException
    {
        String userSearchBase = null;

        userSearchBase = m_backend.getUserSearchBase();

        return userSearchBase;
    }

    public void setUserSearchBase(String searchBase)
        throws EsmsEdDataSourceException
    {
        m_backend.setUserSearchBase(searchBase);
    }

    /**
     * Prefixes every trace line with the class name so it can be told apart in shared AdminTRACE
     * output.
     */
    private void debug(String message)
    {
        AdminTRACE.out("EsmsDirUserObjectImpl: " + message);
    }
}
