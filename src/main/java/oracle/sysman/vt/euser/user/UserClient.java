package oracle.sysman.vt.euser.user;

import java.util.Vector;

import javax.naming.directory.DirContext;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.JNDIUserOperations;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Client object that holds one pending directory action plus the logon and user record it needs,
 * and carries the action out on commit.
 */
public class UserClient extends ClientObject
{
    //the JNDI interface used by the client to manipulate data source
    //on the directory server
    private JNDIUserOperations m_directory;

    //constants for describing object status
    public static int LOGON_ACTION = 0x0;
    public static int ADD_USER_ACTION = 0x1;
    public static int UPDATE_USER_ACTION = 0x2;
    public static int REMOVE_USER_ACTION = 0x3;

    /**
     * -1 matches none of the action constants. Committing before setAction therefore takes the
     * unknown-action branch and still calls super.commit.
     */
    private int m_commitAction = -1;
    private DirLogonRec m_logonRec=null;
    private UserRec m_userRec=null;

    private UserApp m_app = null;

    /**************************************************************************
     * UserClient constructor
     * 
     * @param app
     *            the application container holding the logon
     *************************************************************************/
    public UserClient (UserApp app)
    {
        m_app = app;
        // Takes whatever logon the app holds at construction, which may still be null. A later
        // setLogon replaces it.
        m_logonRec=m_app.getLogon();
        m_directory = new JNDIUserOperations();
    }

    /**
     * @return true true means this client was created with new data source
     */
    public boolean isCreating()
    {
        return super.isCreating();
    }

    /**
     * Returns true if client1 and client2 point to the same backend object. 
     *
     * @param ClientObject Client for the backend object you want to reference
     * @return boolean true if the two clients point to the same backend object, otherwise false.
     */
    public boolean sameBackendObject(ClientObject object)
    {
        // Always false, so no two clients are treated as pointing to the same backend object.
        return false;
    }

    protected void setServerObj (ServerObject obj)
    {
    }

    public void setAction (
                            int action
                          )
    {
       debug ("setAction: enter for [" + action + "]..");

       m_commitAction = action;

       return;
    }

    /*
     * Returns the directory context of the given logon record; throws if
     * the record or its context is missing
     */
    private Object getDirectoryContext (DirLogonRec logon) throws UserOperationsException
    {
        Object contextObj = null;

        // Never returns null: a missing record and a missing context both throw.
        if (logon == null)
        {
            throw new UserOperationsException ("getDirectoryContext: null Logon Rec supplied!");
        }

        //who successfully constructed logonRec should have made safe this object
        contextObj = logon.getContext();
        if (contextObj == null)
        {
            throw new UserOperationsException ("getDirectoryContext: null Context in Logon Rec!");
        }

        return contextObj;
    }


    public void setNewUser (UserRec userRec)
    {
        m_userRec = userRec;
    }

    public void setLogon (DirLogonRec logonRec)
    {
        // This client keeps the record it was given, while the app builds its own record from the
        // fields. Later changes to logonRec reach this client but not the app.
        m_logonRec = logonRec;
        //delegate the setting of logonRec attributes to the application container (parent)
        m_app.setLogon (logonRec);
    }

    /***************************************************************************
     *
     * @param logonRec
     * @throws UserOperationsException
     ***************************************************************************/
    private void logon (DirLogonRec logonRec) throws UserOperationsException
    {
      debug("logon: enter..");
      // Initialization runs before the record is stored. If it throws, the stored logon is left
      // unchanged.
      m_directory.initializeDirectory (logonRec);

      //set the logonRec as the oldRec for this object
      setLogon (logonRec);
    }

    /***************************************************************************
     *
     * @throws UserOperationsException
     ***************************************************************************/
    private void addUser () throws UserOperationsException

    {
        // Throws before any directory call when no logon or context is held. The type checks below
        // only trace.
        Object contextObj = getDirectoryContext (m_logonRec);

        debug("addUser: enter..");
        //access the directory obj and add the user
        if (contextObj == null)
        {
            debug("getUsers: null context!");
        }
        else
        {
            //handle the JNDI DirContext
            if (contextObj instanceof DirContext)
            {
                debug("getUsers: context is JNDI");
            }
            else
            {
                debug("getUsers: unrecognized context!");
            }
        }

        // The context is passed untyped, so a context that is not a DirContext is forwarded as
        // well.
        m_directory.addUser (contextObj, m_userRec);
    }

    private void updateUser ()
    {
        //do something later..
        debug("updateUser: enter..");
        return;
    }

    private void removeUser () throws UserOperationsException
    {
        Object contextObj = getDirectoryContext (m_logonRec);

        debug("removeUser: enter..");
        //access the directory obj and remove the user
        if (contextObj == null)
        {
            debug("removeUser: null context!");
        }
        else
        {
            //handle the JNDI DirContext
            if (contextObj instanceof DirContext)
            {
                debug("removeUser: context is JNDI");
            }
            else
            {
                debug("removeUser: unrecognized context!");
            }
        }

        // Only the DN of the staged record is used. A null m_userRec raises NullPointerException,
        // which the catch blocks in commit do not cover.
        m_directory.removeUser (contextObj, m_userRec.getDN());
    }

    /***************************************************************************
     *
     * @param logonRec
     * @throws UserOperationsException
     ***************************************************************************/
   public Vector getUsers (DirLogonRec logonRec) throws UserOperationsException
   {
      Object contextObj = null;
      Vector vectRetVal=null;

      // Uses the record passed in, not the stored m_logonRec.
      contextObj = getDirectoryContext (logonRec);
      debug("getUsers: enter..");

      //access the directory obj and list the users
      if (contextObj == null)
      {
          debug("getUsers: null context!");
      }
      else
      {
          //handle the JNDI DirContext
          if (contextObj instanceof DirContext)
          {
              debug("getUsers: context is JNDI");
          }
          else
          {
              debug("getUsers: unrecognized context!");
          }
      }

      vectRetVal = m_directory.getUsers (contextObj);
      return vectRetVal;
   }

   /***************************************************************************
    *
    * @param logonRec
    * @param userDN
    * @throws UserOperationsException
    ***************************************************************************/
  public UserRec getUserDetails (DirLogonRec logonRec, String userDN) throws UserOperationsException
  {
     Object contextObj = null;
     UserRec userRec=null;

     // Uses the record passed in, not the stored m_logonRec.
     contextObj = getDirectoryContext (logonRec);

     debug("getUsers: enter..");
     //access the directory obj and read the user details
     if (contextObj == null)
     {
         debug("getUsers: null context!");
     }
     else
     {
         //handle the JNDI DirContext
         if (contextObj instanceof DirContext)
         {
             debug("getUsers: context is JNDI");
         }
         else
         {
             debug("getUsers: unrecognized context!");
         }
     }

     userRec = m_directory.getUserDetails (contextObj, userDN);
     return userRec;
  }

    public String getSearchBase ()
    {
      // The search base is held by the JNDI operations object, not by this client.
      return m_directory.getSearchBase();
    }

    public void setSearchBase (String searchBase)
    {
      m_directory.setSearchBase (searchBase);
    }

    /**************************************************************************
     * commit method of this client
     *
     * @throws ValidateException,
     *             InsufficientInitException
     *************************************************************************/
    public void commit(boolean flag)
            throws ValidateException, InsufficientInitException, DataSourceUpdateException
    {
        // Directory failures are printed and rethrown as DataSourceUpdateException, so commit does
        // not reach super.commit for them.
        debug("commit: enter..");

        //perform the pending action against the directory
        if (m_commitAction == LOGON_ACTION)
        {
          debug("commit: LOGON_ACTION");

          try
          {
            logon (m_logonRec);
          }
          catch (UserOperationsException e)
          {
            handleError (e);
            throw new DataSourceUpdateException (0, e.getMessage (), new String [0]);
          }
        }
        else
        if (m_commitAction == ADD_USER_ACTION)
        {
            debug("commit: ADD_USER_ACTION");
            try
            {
              addUser ();
            }
            catch (UserOperationsException e)
            {
              handleError (e);
              throw new DataSourceUpdateException (0, e.getMessage (), new String [0]);
            }
        }
        else
        if (m_commitAction == UPDATE_USER_ACTION)
        {
            debug("commit: UPDATE_USER_ACTION");
            updateUser ();
        }
        else
        if (m_commitAction == REMOVE_USER_ACTION)
        {
            debug("commit: REMOVE_USER_ACTION");
            try
            {
              removeUser ();
            }
            catch (UserOperationsException e)
            {
              handleError (e);
              throw new DataSourceUpdateException (0, e.getMessage (), new String [0]);
            }
        }
        else
        {
            // An unknown action, including the initial -1, is only reported, and commit
            // continues.
            handleError (
                new UserOperationsException ("commit: unknown action! [" +  m_commitAction + "]..")
                        );
        }

        // Runs for successful, update and unknown actions; a failed directory call throws first.
        super.commit(flag);
        return;
    }


    //re-usable error handling
    private void handleError (Exception ecmException2)
    {
      // Errors are printed to standard error here; this method does not rethrow them.
      ecmException2.printStackTrace();
    }

    //method called for debug messages
    private void debug (String msg)
    {
        AdminTRACE.out ("UserClient: " + msg);
    }
}
