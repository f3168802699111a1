/*
 * Drives a directory client from the command line. main feeds the host and an optional port into
 * setProp, and getLogin turns the stored host, port, user and password into a Login.
 * initializeDirectory then loads a JNDIClient by class name, initializes it with that Login and
 * marks the app connected. The show methods each ask the loaded client for one kind of directory
 * entry and print the results through debug, while createEnterpriseUsers and removeEnterpriseUsers
 * add or delete a fixed batch of numbered users under one base DN. All directory calls share the
 * single m_serverAccess field, so those methods only print "null m_serverAccess!" until a client
 * has been loaded; ClientException from the client is printed and never rethrown.
 */
package oracle.sysman.vd.euser.jndi;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.User;

/**
 **************************************************************************************************
 * 
 * Small command line driver around a JNDIClient. It builds a Login from the configured properties,
 * initializes the directory through the loaded JNDIClient and prints the results of a few
 * directory queries.
 * 
 **************************************************************************************************
 */
public class JNDIClientApp
{
   static final String ATTR_BASE_SCHEMA_LIST = "cn=baseschema"; //$NON-NLS-1$;

   static final String ATTR_CATALOG_ENTRY_DN = "orclcatalogentrydn"; //$NON-NLS-1$;

   // property ids accepted by setProp.
   static final int PR_HOST = 0;

   /**
    * setProp treats this id exactly like PR_HOST; main uses it to pass the host argument.
    */
   static final int PR_HOST_HIDDEN = 1;

   static final int PR_USER = 2;

   static final int PR_PASSWORD = 3;

   static final int PR_PORT = 4;

   /**
    * With this id setProp calls shutdown and ignores the value argument.
    */
   static final int PR_CLIENT_SHUTDOWN = 5;

   private String m_user = ""; //$NON-NLS-1$;

   private String m_host = ""; //$NON-NLS-1$;

   private String m_password = ""; //$NON-NLS-1$;

   /**
    * The default LDAP port, which getLogin uses unless setProp with PR_PORT replaces it.
    */
   private int m_port = 389;

   private String m_connectedHost = null;

   private String m_connectedUser = null;

   private String m_connectedPassword = null;

   private int m_connectedPort = 0;

   private static Hashtable m_sslLevels;

   private int m_sslLevel = Login.LOGIN_SSL_LEVEL_AUTH_NONE;

   private String m_sslPassword = ""; //$NON-NLS-1$;

   private String m_sslLocation = ""; //$NON-NLS-1$;

   private boolean m_bConnectionOk = false;

   public void setProp(int propId, Object val)
   {
      // Casts val to the type each id expects: a String for host, user and password, and an
      // Integer for the port. A value of the wrong type throws ClassCastException, and unknown ids
      // fall through the switch with no effect.
      switch(propId)
      {
         case PR_HOST:
         case PR_HOST_HIDDEN:
         {
            m_host = (String)val;
            break;
         }
         case PR_USER:
         {
            m_user = (String)val;
            break;
         }
         case PR_PASSWORD:
         {
            m_password = (String)val;
            break;
         }
         case PR_PORT:
         {
            m_port = ((Integer)val).intValue();
            break;
         }
         case PR_CLIENT_SHUTDOWN:
         {
            shutdown(); /* shut the client down */
         }
      }
   }

   /**
    * Builds a Login object from the configured host, port, user and password. A user name without
    * an '=' is turned into a "cn=" distinguished name.
    */
   public Login getLogin()
   {
      debug("construct Login.."); //$NON-NLS-1$
      Login login = new Login();
      String dn = m_user;
      // Prints the raw user name, before any "cn=" prefix is added below.
      System.out.println("User ["+dn+"].."); //$NON-NLS-1$ //$NON-NLS-2$
      
      // For example, user "admin" becomes "cn=admin", while "cn=admin,o=x" already holds an '='
      // and is kept as is. An empty user stays empty, so the Login gets an empty DN.
      if( (dn.indexOf("=")<0) && dn.length() > 0)
         dn = "cn=" + dn; //$NON-NLS-1$
      
      // Map everything we know back on to the login object.
      debug("Password [********].."); //$NON-NLS-1$
      debug("Host ["+m_host+"].."); //$NON-NLS-1$ //$NON-NLS-2$
      debug("Port ["+m_port+"].."); //$NON-NLS-1$ //$NON-NLS-2$
      login.setHost(m_host);      
      // Login takes the port as a string, so the default 389 is passed as "389".
      login.setPort("" +  m_port); //$NON-NLS-1$
      login.setUserDN(dn);      
      login.setPassword(m_password);
      return login;
   }

   /**
    * Only initializeDirectory sets this, after the client initializes without a ClientException,
    * and only shutdown clears it.
    */
   boolean m_bConnected = false;

   /**
    * @return boolean - whether the client is currently marked as connected.
    */
   synchronized boolean isConnected()
   {
      return m_bConnected;
   }

   /**
    * Disconnects the server access when connected and clears the connection state.
    */
   public void shutdown()
   {
      // Without a successful initializeDirectory this does nothing. The fields are cleared only
      // after disconnect returns, so if disconnect throws, the client and the connected flag stay
      // set and only the stack trace is printed.
      if (isConnected())
      {
         try
         {
            m_serverAccess.disconnect();
            m_serverAccess = null;
            m_connectedHost = null;
            m_connectedUser = null;
            m_connectedPassword = null;
            m_connectedPort = 0;
            m_bConnected = false;
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }
   }

   private JNDIClient m_serverAccess = null;

   /**
    * Constructs an instance of the JNDIClient class named by the argument, or returns null when it
    * can't be constructed.
    */
   @SuppressWarnings("unchecked")
   public JNDIClient loadServerAccess(String JNDIClassName)
   {
      // Uses reflection: forName loads the class, and newInstance needs an accessible no-argument
      // constructor. A class that loads but isn't a JNDIClient prints a message and returns null.
      // A missing class or a failing constructor prints the stack trace and falls through to
      // return impl, which is still null.
      JNDIClient impl = null;
      Object classInstance = null;

      try
      {
         Class JNDIClientClass = Class.forName(JNDIClassName);
         
         if (JNDIClientClass != null)
            classInstance = JNDIClientClass.newInstance();
         if (classInstance instanceof JNDIClient)
            return (JNDIClient) classInstance;
         else
         {
            System.out.println("Couldn't construct JNDIClient class " + JNDIClassName); //$NON-NLS-1$
            return null;
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return impl;
   }

   /**
    * Loads the JNDIClient used for all directory access.
    */
   void initServerAccess()
   {
      // Each call creates a fresh instance and overwrites m_serverAccess, or sets it to null if
      // loading fails.
      m_serverAccess = loadServerAccess("oracle.sysman.vd.euser.jndi.JNDIClient"); //$NON-NLS-1$
   }

   private boolean m_bLockConnect = false;
   void connect()
   {
   }
   void initializeDirectory(Login login)
   {
      // If loading fails, m_serverAccess stays null and the flag stays false, so later show calls
      // only print their null message. If initialization throws ClientException, m_serverAccess
      // still holds the loaded client but m_bConnected stays false, so shutdown will not
      // disconnect it.
      initServerAccess();
      if( m_serverAccess!=null)
      {
         try
         {
            m_serverAccess.initializeDirectory(login);
            m_bConnected = true;
         }
         catch( ClientException e)
         {
            e.printStackTrace();
         }      
      }
   }

   // Show enterprise users under C=US.
   void showEnterpriseUsers()
   {
      User eUserEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // getEnterpriseUsers takes no base argument, so the search base is set on the client
            // before the query.
            m_serverAccess.setEnterpriseUserSearchBase("C=US");

            Vector v = m_serverAccess.getEnterpriseUsers(false, true);
            if (v != null)
            {
               int N = v.size();
               debug("showEnterpriseUsers: [" + N + "] users .."); //$NON-NLS-1$ //$NON-NLS-2$
               for (int i = 0; i < N; i++)
               {
                  Object o = v.elementAt(i);
                  // The Vector is untyped, so each element is checked before the cast. Anything
                  // that isn't a CommonNameRec is reported instead of throwing ClassCastException.
                  if (o instanceof CommonNameRec)
                     debug("showEnterpriseUsers: [" + ((CommonNameRec) o).getDN() + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  else
                     debug("showEnterpriseUsers: invalid entry!");//$NON-NLS-1$
               }
            }
            else
               debug("showEnterpriseUsers null users vector!"); //$NON-NLS-1$
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show enterprise domains under C=US.
   void showEnterpriseDomains()
   {
      EnterpriseDomain eDomainEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // A null array prints nothing here, unlike the roles and databases methods, which
            // report it.
            eDomainEntries = m_serverAccess.getEnterpriseDomains("C=US");
            if (eDomainEntries != null)
            {
               for (EnterpriseDomain ed : eDomainEntries)
               {
                  String cn = ed.getName();
                  debug("showEnterpriseDomains: [" + cn + "].."); //$NON-NLS-1$ //$NON-NLS-2$
               }
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show enterprise domains for this enterprise database.
   void showDatabaseEnterpriseDomains()
   {
      EnterpriseDomain eDomainEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // Both the search base and the database DN are fixed, so this only ever reports
            // domains for that one database entry.
            eDomainEntries = m_serverAccess.getEnterpriseDatabaseEnterpriseDomains("C=US", "cn=dbhost01,OU=smp,O=example,C=US");
            if (eDomainEntries != null)
            {
               for (EnterpriseDomain ed : eDomainEntries)
               {
                  String cn = ed.getName();
                  debug("showEnterpriseDomains: [" + cn + "].."); //$NON-NLS-1$ //$NON-NLS-2$
               }
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show enterprise roles under C=US.
   void showEnterpriseRoles()
   {
      EnterpriseRole eRoleEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // Prints the count first and then each name. An empty array prints only "[0] entries".
            eRoleEntries = m_serverAccess.getEnterpriseRoles("C=US");
            {
               if (eRoleEntries != null)
               {
                  int N = eRoleEntries.length;
                  debug("showEnterpriseRoles: [" + N + "] entries.."); //$NON-NLS-1$ //$NON-NLS-2$

                  for (int i = 0; i < N; i++)
                  {
                     String role = eRoleEntries[i].getName();
                     debug("showEnterpriseRoles: [" + role + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showEnterpriseRoles: null enterpriseRoles!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show assigned global role entries for this given role.
   void showEnterpriseRoleGlobalRoles(String roleDn)
   {
      GlobalRole eRoleEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // roleDn is passed straight to the client without any check, so null or malformed
            // values are handled, or rejected, by the client.
            eRoleEntries = m_serverAccess.getEnterpriseRoleGlobalRoles(roleDn);
            {
               if (eRoleEntries != null)
               {
                  int N = eRoleEntries.length;
                  debug("showEnterpriseRoleGlobalRoles: [" + N + "] entries.."); //$NON-NLS-1$ //$NON-NLS-2$

                  for (int i = 0; i < N; i++)
                  {
                     String role = eRoleEntries[i].getName();
                     debug("showEnterpriseRoleGlobalRoles: [" + role + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showEnterpriseRoleGlobalRoles: null enterpriseRoles!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show enterprise users assigned to this given role.
   void showEnterpriseRoleEnterpriseUsers(String roleDn)
   {
      CommonNameRec eRoleEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            eRoleEntries = m_serverAccess.getEnterpriseRoleEnterpriseUsers(roleDn);
            {
               if (eRoleEntries != null)
               {
                  int N = eRoleEntries.length;
                  debug("showEnterpriseRoleEnterpriseUsers: [" + N + "] entries.."); //$NON-NLS-1$ //$NON-NLS-2$

                  for (int i = 0; i < N; i++)
                  {
                     // These entries are printed with toString rather than getName, so the output
                     // format depends on CommonNameRec.toString.
                     String role = eRoleEntries[i].toString();
                     debug("showEnterpriseRoles: [" + role + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showEnterpriseRoles: null enterpriseRoles!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show enterprise roles of the given user in the given database.
   void showEnterpriseUserEnterpriseRoles(String dbdn, String userDn)
   {
      EnterpriseRole eRoleEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // The database DN comes first and the user DN second, so the two must not be swapped.
            eRoleEntries = m_serverAccess.getEnterpriseUserEnterpriseRoles(dbdn, userDn);
            {
               if (eRoleEntries != null)
               {
                  int N = eRoleEntries.length;
                  debug("showEnterpriseRoles: [" + N + "] entries.."); //$NON-NLS-1$ //$NON-NLS-2$

                  for (int i = 0; i < N; i++)
                  {
                     String role = eRoleEntries[i].getName();
                     debug("showEnterpriseRoles: [" + role + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showEnterpriseRoles: null enterpriseRoles!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show enterprise databases under C=US.
   void showEnterpriseDatabases()
   {
      EnterpriseDatabase eDBEntries[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            eDBEntries = m_serverAccess.getEnterpriseDatabases("C=US");
            {
               if (eDBEntries != null)
               {
                  int N = eDBEntries.length;
                  // An empty array gets its own message, and the loop then does nothing. A null
                  // array is reported separately in the else branch.
                  if (N == 0)
                     debug("showEnterpriseDatabases: empty fetch list!"); //$NON-NLS-1$

                  for (int i = 0; i < N; i++)
                  {
                     String db = eDBEntries[i].getName();
                     debug("showEnterpriseDatabases: [" + db + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showEnterpriseDatabases: null enterpriseDatabases!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   // Show naming contexts asserted in this directory server.
   void showNamingContexts()
   {
      String ncList[] = null;
      if (m_serverAccess != null)
      {         
         try
         {
            // Naming contexts come back as plain strings and are printed unchanged.
            ncList = m_serverAccess.getNamingContexts();
            {
               if (ncList != null)
               {
                  int N = ncList.length;
                  if (N == 0)
                     debug("showEnterpriseDatabases: empty fetch list!"); //$NON-NLS-1$

                  for (int i = 0; i < N; i++)
                  {
                     String nc = ncList[i];
                     debug("showNamingContexts: [" + nc + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showNamingContexts: null ncs!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }


   // Show attribute identifiers known to this directory server.
   void showAttributeIdentifiers()
   {
      AttributeIdentifier idList[] = null;
      if (m_serverAccess != null)
      {

         try
         {
            // Each identifier is printed through toString, since it is an AttributeIdentifier
            // object and not a string.
            idList = m_serverAccess.getAttributeIdentifiers();
            {
               if (idList != null)
               {
                  int N = idList.length;
                  if (N == 0)
                     debug("showEnterpriseDatabases: empty fetch list!"); //$NON-NLS-1$

                  for (int i = 0; i < N; i++)
                  {
                     String id = idList[i].toString();
                     debug("showNamingContexts: [" + id + "].."); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               else
                  debug("showNamingContexts: null ids!"); //$NON-NLS-1$
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   public void createEnterpriseDomains()
   {
   }

   public void createEnterpriseUsers()
   {
      // Every created user is placed under this one base DN.
      String dn = "OU=smp,O=example,C=US"; //$NON-NLS-1$
      debug("createEnterpriseUsers @ [" + dn + "].."); //$NON-NLS-1$ //$NON-NLS-2$

      if (m_serverAccess != null)
      {
         try
         {
            User newUserEntry = null;
            String commonName = null;
     
            // Creates 100 users numbered 0 to 99. The try encloses the whole loop, so the first
            // ClientException stops creation at that index, and the users created before it
            // remain.
            for (int i = 0; i < 100; i++)
            {
               commonName = "Billy Bragg_" + i; //$NON-NLS-1$
               debug("createEnterpriseUsers add [" + commonName + "].."); //$NON-NLS-1$ //$NON-NLS-2$
               newUserEntry = new User(commonName);
               // removeEnterpriseUsers rebuilds these same names from the same prefix and count,
               // so the two methods must stay in step.
               newUserEntry.setDN(dn, commonName);
               m_serverAccess.createEnterpriseUser(newUserEntry);
            }
         }
         catch (ClientException e)
         {
            e.printStackTrace();
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   public void removeEnterpriseUsers()
   {
      // This base DN must match the one in createEnterpriseUsers, or removal will target entries
      // that were never created.
      String baseDN = "OU=smp,O=example,C=US"; //$NON-NLS-1$
      String commonName = ""; //$NON-NLS-1$
      debug("removeEnterpriseUsers @ [" + baseDN + "].."); //$NON-NLS-1$ //$NON-NLS-2$
      String dn = "";
      if (m_serverAccess != null)
      {
         for (int i = 0; i < 100; i++)
         {
            // Here the try sits inside the loop, unlike in createEnterpriseUsers. A failed removal
            // is logged, and the loop goes on to the next index, so all 100 removals are always
            // attempted.
            try
            {
               commonName = "Billy Bragg_" + i; //$NON-NLS-1$
               // The DN is the numbered common name under the base DN, so each pass logs and
               // removes one user.
               dn = "cn=" + commonName + "," + baseDN; //$NON-NLS-1$ //$NON-NLS-2$
               debug("removeEnterpriseUsers remove [" + dn + "].."); //$NON-NLS-1$ //$NON-NLS-2$
               m_serverAccess.removeEnterpriseUser(dn);
            }
            catch (ClientException e)
            {
               // dn still holds the DN of the removal that failed, so the log names the exact
               // entry.
               debug("removeEnterpriseUsers: " + e.toString() + " for [" + dn + "].."); //$NON-NLS-1$ //$NON-NLS-2$
            }
         }
      }
      else
         debug("null m_serverAccess!"); //$NON-NLS-1$
   }

   public static void main(String[] args)
   {
      JNDIClientApp app = new JNDIClientApp();

      try
      {
         // A wrong argument count only prints the usage line and does not stop the run. With no
         // arguments the host stays empty and the user stays empty too.
         if (args.length < 1 || args.length > 3)
            System.out.println("usage: java JNDIClientApp host [basedn] [port]");
         if (args.length >= 1)
            app.setProp(JNDIClientApp.PR_HOST_HIDDEN, args[0]);
         // The second argument is parsed as the port. A non-numeric value throws
         // NumberFormatException, which is caught and printed, and the port stays at 389.
         if (args.length >= 2)
            app.setProp(JNDIClientApp.PR_PORT, new Integer(Integer.parseInt(args[1])));
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

      Login login = app.getLogin();
      if (login != null)
      {
         // Connects and prints only the enterprise users; main calls none of the other show
         // methods.
         app.initializeDirectory(login);
         app.showEnterpriseUsers();
      }
      else
         app.connect();
   }

   /**
    * All diagnostic output goes to standard output, the same stream as the usage line and the user
    * echo.
    */
   private void debug(String s)
   {
      System.out.println(s);
   }
}
