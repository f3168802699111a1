/*
 * Keeps one EMClient connection per JVM in static state and shares it among the console's web
 * applications, together with the target lookups built on it and the preference registry.
 * Applications first register through registerApplication. The first getEMClient call then creates
 * the client or takes it from the ClientRuntime, publishes shared resources built from the first
 * registered application, and logs in silently with the stored OMS values or the VtdAppContext
 * domain credentials. Lookups for services, nodes, TNS addresses, user data and preferred
 * credentials go through that client's TargetManager or UserManager, and a CORBA SystemException
 * becomes an alert plus a VtdException. exit flushes preferences and counts applications down, and
 * logs out at zero any client that was not handed in through setConsoleClient.
 */
package oracle.sysman.vtd;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionEvent;
import oracle.sysman.emSDK.client.omsClient.ClientConnectionListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.client.omsClient.OmsClientVersionMismatchException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.ServiceInitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.nls.MessageParamList;
import oracle.sysman.emSDK.common.nls.ParameterizedMessage;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTAApp;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaOMSPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtcv.VtcvUserPrefCmdListener;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * getEMClient registers the instance held in m_vtdConsole as the connection listener, so
 * omsClientConnectionChanged receives the shared client's events through that object.
 */
public class VtdConsole implements VTAApp, ClientConnectionListener
{
   /*
    * Member Variables
    */
   private static int                m_appCount           = 0;
   /**
    * m_apps and m_appContexts are parallel lists that registerApplication fills together and
    * deregisterApplication empties together. Their first elements are returned by the getAvailable
    * methods and used by getEMClient to build shared resources.
    */
   private static Vector             m_apps               = new Vector();
   private static Vector             m_appContexts        = new Vector();
   /**
    * Every registerApplication call overwrites this flag. When it is true outside a browser,
    * preferences come from the local registry and the client uses alternate login instead of a
    * silent login.
    */
   private static boolean            m_standalone         = false;

   /**
    * Instance of this class
    */
   private static VtdConsole         m_vtdConsole;

   /**
    * MessageBundles of the Vtk and EmSDK components
    */
   private static MessageBundle      m_msgBundleVtk       = MessageBundle.getMessageBundle("Vtk");  
   private static MessageBundle      m_msgBundleEmSDK     = MessageBundle.getMessageBundle("EmSDK");

   /**
    * Target/service types supported by the VtdConsole (framework)
    */
   private static Vector m_supportedTypes;

   /**
    * EMClient instance common to all applications running in the same
    * JVM. Once the m_client instance is allocated, it should be used by
    * all methods within this class.
    */
   private static EMClient           m_client             = null;

   /**
    * m_bClientSet is set to true if setConsoleClient is called.
    */
   private static boolean            m_bClientSet         = false;

   /**
    * Fat instance of the server component (VBO).
    */
   private static VboDBServerFat     m_vboDBServerFat     = null;

   /*
    * Repository credentials and session, and the OMS login data
    */
   private static VxxTargetCredentials m_v2RepCred    = null;
   /**
    * Only setRepositorySession writes this session and only getRepositorySession reads it; nothing
    * else in this class opens or closes it.
    */
   private static VdbIDLSession        m_v2RepSess    = null;
   /**
    * Filled by the OMS setters, or by getEMClient after a successful silent login with app-context
    * credentials. The stored-credentials login path and the check in connectReturningCredentials
    * need all three values to be non-null.
    */
   private static String               m_v2Username   = null;
   private static String               m_v2Password   = null;
   private static String               m_v2Domain     = null;

   /*
    * Member Variables for VTA
    */
   private static VtaPrefRegistry s_prefReg      = null;
   /**
    * Created lazily by getLocalPrefRegistry; in standalone mode s_prefReg refers to this same
    * object.
    */
   private static VtaPrefRegistry s_localPrefReg = null;

   private static Hashtable stringMap = null;
   
   /**
    * When app or appContext is null, only the standalone flag changes. An app already in the list
    * (by equals) returns before any counting. Each accepted call increments m_appCount, which exit
    * counts down, and replaces m_vtdConsole with a new instance.
    */
   public synchronized static void registerApplication(WebApplication app,
                                                       VtdAppContext appContext,
                                                       boolean standalone)
   {
      // This assignment comes before the null and duplicate checks, so a rejected call still
      // switches the mode.
      m_standalone = standalone;
      if (app != null && appContext != null)
      {
         if (m_apps.contains(app))
            return;

         m_appCount++;
         m_apps.addElement(app);
         m_appContexts.addElement(appContext);
         m_vtdConsole = new VtdConsole();
      }
   }

   /**
    * Returns the earliest registered application still in the list, or null when none is
    * registered.
    */
   public synchronized static WebApplication getAvailableApplication()
   {
      if (m_apps.size() == 0)
         return null;
      else
         return (WebApplication) m_apps.firstElement();
   }

   public synchronized static VtdAppContext getAvailableAppContext()
   {
      if (m_appContexts.size() == 0)
         return null;
      else
         return (VtdAppContext) m_appContexts.firstElement();
   }

   /**
    * Decrements m_appCount without checking that app was registered, and removes only the first
    * equal entry from each list.
    */
   public synchronized static void deregisterApplication(WebApplication app, VtdAppContext appContext)
   {
      m_appCount--;
      m_apps.removeElement(app);
      m_appContexts.removeElement(appContext);
   }
   
   /**
    * Retrieve the current UserManager instance.
    *
    * @return UserManager instance
    */
   private static UserManager getUserManager() throws InitException, VtdException
   {
      // getEMClient may create and log in the shared client on first use, so this lookup can also
      // fail with any error wrapped there.
      UserManager userManager = null;
      try {
         userManager = getEMClient().getUserManager();
      }
      catch (SystemException ces)
      {
         showCorbaExceptionAlert(ces);
         throw new VtdException(ces.toString());
      }
      return userManager;
   }

   protected static User getCurrentUser() throws InitException, VtdException
   {
      User user;
      try
      {
         // Same route as getUserManager; a CORBA error here goes to the shared alert handler and
         // is rethrown as VtdException.
         user = getUserManager().getCurrentUser();
      }
      catch (SystemException systemexception)
      {
         showCorbaExceptionAlert(systemexception);
         throw new VtdException(systemexception.toString());
      }
      return user;
   }

   /*
    * Loads the font preference from the preference registry into the frame.
    */
   public static void setApplicationFont(Frame frame) throws VtdException
   {
      // getPrefRegistry may create the registry here and log in to the OMS to do so.
      new VtaFontPrefCmd(frame, getPrefRegistry()).load();
   }

   public static VtaPrefRegistry getLocalPrefRegistry() throws VtdException
   {
      // The local registry is built once under the name "VTM" and then reused by every later call.
      if (s_localPrefReg != null)
         return s_localPrefReg;
      s_localPrefReg = new VtaLocalPrefRegistry("VTM");
      return s_localPrefReg;
   }
   
   public static VtaPrefRegistry getPrefRegistry() throws VtdException
   {
      try
      {
         // The registry is resolved once and cached; later calls return it even if the mode or the
         // login has changed.
         if (s_prefReg == null)
         {
            // standalone mode uses the local registry
            if (m_standalone && !ObjectRegistry.inBrowser())
            {
               s_prefReg = getLocalPrefRegistry();
            }
            else
            {
               // The OMS path looks up the backend user for the shared client's session key and
               // username; each of the three lookup failures is traced and rethrown.
               VxxOEMKey sessionKey = getEMClient().getSessionKey();
               VdvUser vdvuser = null;
               try
               {
                  vdvuser = EMClient.getBackendUserManager().getUser(sessionKey, getEMClient().getSessionUsername());
               }
               catch (VdvNoSuchUserException e)
               {
                  VxxtTRACE.out(e);
                  throw new VtdException(e.getMessage());
               }
               catch (VxxIllegalAccessException e)
               {
                  VxxtTRACE.out(e);
                  throw new VtdException(e.getMessage());
               }
               catch (VxxInvalidOEMKeyException e)
               {
                  VxxtTRACE.out(e);
                  throw new VtdException(e.getMessage());
               }
               s_prefReg = new VtaOMSPrefRegistry("VTM", vdvuser);

               // Share the registry through the client runtime if none is registered yet.
               VtaPrefRegistry registry = (VtaPrefRegistry) ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
               // Only the first registry reaches the client runtime; if another component already
               // registered one, that one stays and this class keeps its own in s_prefReg.
               if (registry == null)
               {
                  ClientRuntime.getDefault().setResource("EMSDK_PREF_RGSTRY_RSC", s_prefReg);
               }
            }
         }
      }
      catch (Exception e)
      {
         // Every failure, including the VtdExceptions thrown above, is wrapped again using
         // toString, so the message text starts with the original exception's class name.
         throw new VtdException(e.toString());
      }
      return s_prefReg;
   }
   
   public static String[] getPrefCredentials(String targetName, String targetType) 
   throws VtdException
   {
      VxxtTRACE.out("VtdConsole.getPrefCredentials: " + targetName + " " + targetType);
      try
      {
         // getCurrentUser goes through the shared client, so this may trigger the first login.
         User currentUser = VtdConsole.getCurrentUser();
         PreferredCredential pc = currentUser.getPreferredCredential(new Target(targetName, targetType));
         String result[] = null;
         // The three type names are matched exactly and case-sensitively. For them the array is
         // {username, password, targetName, targetData} taken from the PreferredCredential, not
         // deserialized.
         if (targetType.equals("oracle_sysman_database") || targetType.equals("oracle_sysman_node") || targetType.equals("oracle_sysman_opsinst"))
         {
            result = new String[4];
            result[0] = pc.getUsername();
            result[1] = pc.getPassword();
            result[2] = targetName;
            result[3] = pc.getTargetData();
         }
         else if (pc.getRawCredentials() != null)
         {
            ByteArrayInputStream bais = new ByteArrayInputStream(pc.getRawCredentials());
            // Raw credential bytes are read through the restricted stream, which accepts only
            // String data.
            ObjectInputStream oin = newCredentialInputStream(bais);
            result = (String[])oin.readObject();
         }
         else
         {
            // no raw credentials are stored for this target
            VxxtTRACE.out("  * no credentials available for target " + targetName);
         }
                    
         // Each entry is logged as "null" or as asterisks, so credential values never reach the
         // trace.
         if (result != null)
         {
            for (int i = 0; i < result.length; i++)
            {
               VxxtTRACE.out("  cred[" + i + "] = " + (result[i] == null ? "null" : "****"));
            }
         }
                    
         return result;
      }
      catch (EOFException e)
      {
         // the stream is empty, no credential has been stored.
         VxxtTRACE.out("Exception: " + e);
         // EOFException must be caught before IOException because it is a subclass; the compiler
         // rejects the reverse order as unreachable. An empty byte array ends here and yields
         // null.
         return null;
      }
      catch (BadParameterException bpe)
      {
         VxxtTRACE.out(bpe);
         throw new VtdException(bpe.getMessage());
      }
      catch (InitException ie)
      {
         VxxtTRACE.out(ie);
         throw new VtdException(ie.getMessage());
      }
      catch (IOException ioex)
      {
         VxxtTRACE.out("Exception: " + ioex);
         throw new VtdException(ioex.toString());
      }
      catch (ClassNotFoundException cnfe)
      {
         VxxtTRACE.out("Exception: " + cnfe);
         throw new VtdException(cnfe.toString());
      }
      catch (SecureCommException sce)
      {
         VxxtTRACE.out("Exception: " + sce);
         throw new VtdException(sce.toString());
      }
      catch (SystemException ces)
      {
         showCorbaExceptionAlert(ces);
         throw new VtdException(ces.toString());
      }
   }
   
   /**
    * Opens an object stream for stored raw credentials, which hold a String array.
    */
   private static ObjectInputStream newCredentialInputStream(InputStream in) throws IOException
   {
      // resolveClass runs for each class descriptor read from the stream. Only String and String
      // array (JVM name "[Ljava.lang.String;") pass. Any other class aborts readObject with
      // InvalidClassException, which getPrefCredentials reports through its IOException branch as
      // a VtdException.
      return new ObjectInputStream(in)
      {
         protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
         {
            String name = desc.getName();
            if (!name.equals("[Ljava.lang.String;") && !name.equals("java.lang.String"))
               throw new InvalidClassException(name, "unexpected class in credential data");
            return super.resolveClass(desc);
         }
      };
   }

   public static String getServiceNode(String targetName, String targetType) 
      throws VtdException
   {
      // The trace is built only when Vtd.DEBUG is set, so the string concatenation costs nothing
      // otherwise.
      if (Vtd.DEBUG)
         Vtd.TRACE("VtdConsole.getServiceNode: " + targetName + " " + targetType);
      
      try
      {
         Target t = new Target(targetName, targetType);
         // Returns the name of the node target that the TargetManager reports for this target, or
         // null when it reports none.
         Target n = getTargetManager().getNode(t);
         if (n == null)
            return null;
         return n.name;
      }
      catch (InitException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      catch (InternalException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
   }
      
   /**
    * Returns TNS address (a connect descriptor).
    */
   public static String getTNSAddress(String targetName, String targetType)
      throws VtdException
   {
      VxxtTRACE.out("VtdConsole.getTNSAddress: " + targetName + " " + targetType);
      
      String tns = null;
      try
      {
         try 
         {
            // The first lookup uses the name as given. An InitException here is swallowed, so the
            // lower-case retry still runs.
            tns = getTargetManager().getTNSAddress(new Target(targetName, targetType));
         }
         catch (InitException e)
         {
           // ignored; the lookup is retried below with the lower-case name.
         }
         // A null or empty result triggers a second lookup with the lower-cased name, for example
         // "PROD" becomes "prod". An InitException from this retry reaches the outer catch and
         // becomes a VtdException.
         if (tns == null || tns.length() == 0)
            tns = getTargetManager().getTNSAddress(new Target(targetName.toLowerCase(), targetType));

         return tns;
      }
      catch (InternalException e)
      {
         VxxtTRACE.out(e);
         throw new VtdException(e.getMessage());
      }
      catch (InitException e)
      {
         VxxtTRACE.out(e);
         throw new VtdException(e.getMessage());
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
   }

   /**
    * Returns the user data of the target.
    */
   public static String getUserData(String targetName, String targetType)
      throws VtdException
   {
      VxxtTRACE.out("VtdConsole.getTNSAddress: " + targetName + " " + targetType);
      
      /* 
       * if no repository is available,
       * then do not attempt to get this data.
       */
      if (!VtdRepositorySession.isAvailable())
      { 
         // Without an available repository the method returns null and never calls the
         // TargetManager.
         return null;
      }
      
      try
      {
         String userData = null;
         try 
         {
            // Same two-step lookup as getTNSAddress: the name as given first, then the lower-cased
            // name when the result is null or empty.
            userData = getTargetManager().getUserData(new Target(targetName, targetType));
         }
         catch (InitException e)
         {
           // ignored; the lookup is retried below with the lower-case name.
         }
         if (userData == null || userData.length() == 0)
            userData = getTargetManager().getUserData(new Target(targetName.toLowerCase(), targetType));

         return userData;
      }
      catch (InternalException e)
      {
         VxxtTRACE.out(e);
         throw new VtdException(e.getMessage());
      }
      catch (InitException e)
      {
         VxxtTRACE.out(e);
         throw new VtdException(e.getMessage());
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
   }

   /**
    * Returns a list (Vector) of all services being managed for a particular type
    */
   public static Vector getServices(String targetType) throws VtdException
   {
      VxxtTRACE.out("VtdConsole.getServices(" + targetType + ")");
      
      // An unsupported type yields an empty Vector instead of an error, though
      // isTargetTypeSupported itself can throw VtdException when the type list cannot be fetched.
      if (!isTargetTypeSupported(targetType))
      {
         if (Vtd.DEBUG)
            Vtd.TRACE("  * target type is not supported by framework");
         return new Vector();
      }
      
      try
      {
         // A null or empty array skips the sorting block and reaches the empty Vector returned at
         // the end.
         Target[] temp = getTargetManager().getTargets(targetType);
         if (temp != null && temp.length > 0)
         {
            Vector nvt = new Vector(temp.length);;

            // Get the target name for each of the target
            // objects.
            int i = 0;
            for (i = 0; i < temp.length; i++)
               nvt.addElement(temp[i].name);

            Vector servTmp = nvt;

            if(servTmp == null) {
              return servTmp;
            }

            // Sort the names case-insensitively, keeping the original
            // spelling of each name in the result.
            String sorted[] = new String[servTmp.size()];

            for (i = 0; i < servTmp.size(); i++)
            {
              // Sorting upper-cased copies makes the order case-insensitive; the original
              // spellings are put back in the loop below.
              sorted[i] = ((String)servTmp.elementAt(i)).toUpperCase();
            }

            Sort.qSort(sorted, sorted.length, LexiComparator.getComparator());

            // The clone has the same size as the sorted array, so setElementAt is valid for every
            // slot j.
            Vector v3 = (Vector) servTmp.clone();

            // Each original name goes to the first unused sorted slot that matches it ignoring case.
            // Example: "beta", "Alpha", "gamma" sort as "ALPHA", "BETA", "GAMMA" and come back as
            // "Alpha", "beta", "gamma".
            for (i = 0; i < servTmp.size(); i++)
            {
              for (int j = 0; j < sorted.length;j++)
              {
                String current = ((String)servTmp.elementAt(i));
                String sortkey = sorted[j];
                if(sortkey != null && sortkey.equalsIgnoreCase(current))
                {
                  String val = (String) servTmp.elementAt(i);
                  v3.setElementAt(val,j);
                  // Clearing the matched slot lets names that differ only in case, such as "db"
                  // then "DB", fill two separate "DB" slots in input order instead of overwriting
                  // one slot.
                  sorted[j] = null;
                  break;
                }
              }
            }
            return v3;
         }

      }
      catch (InitException e)
      {
         VxxtTRACE.out(e);
         throw new VtdException(e.getMessage());
      }
      catch (InternalException e)
      {
         VxxtTRACE.out(e);
         throw new VtdException(e.getMessage());
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
      // Reached when the TargetManager returned no targets.
      return new Vector();
   }

   /**
    * Logs out the own client and drops the cached client and repository credentials.
    */
   public static void reinit()
   {
      // Only a client created here is logged out. A client passed to setConsoleClient, or adopted
      // from the runtime, is just dropped. The stored OMS values, the repository session and the
      // cached target types stay.
      if (m_client != null && !m_bClientSet)
         m_client.logout();
      m_client = null;
      m_bClientSet = false;
      m_v2RepCred = null;
   }

   /**
    * Returns only cached credentials and never connects. Without an earlier
    * setRepositoryCredentials or connectReturningCredentials it throws with message "0110".
    */
   public static VxxTargetCredentials getRepositoryCredentials() throws VtdException
   {
      if (m_v2RepCred != null)
         return m_v2RepCred;
      throw new VtdException(VtdMsgStr.getMessage("0110"));
   }

   static void setRepositoryCredentials(VxxTargetCredentials credentials)
   {
      m_v2RepCred = credentials;
   }

   /**
    * Obtains the repository credentials from the OMS and caches them.
    */
   public static VxxTargetCredentials connectReturningCredentials() throws VtdException
   {
      VxxtTRACE.out("VtdConsole.connectReturningCredentials");
      // Cached credentials are returned without contacting the OMS, even if the client has been
      // reset since.
      if (m_v2RepCred != null)
         return m_v2RepCred;

      // With no client yet, all three stored OMS values are required; otherwise the call fails
      // with message "2016" before getEMClient is tried.
      if (m_client == null && (m_v2Username == null || m_v2Password == null || m_v2Domain == null))
         throw new VtdException(m_msgBundleEmSDK.getMessage("2016", false));

      try
      {
         // Makes sure the shared client exists and is logged in before the static backend lookup
         // and the session-key call.
         getEMClient();
         VboDBServer dbServer = EMClient.getBackendVboDBServer();
         // The borrowed repository session is released in the inner finally, even when reading its
         // fields fails.
         VdbCORBASession repSession = dbServer.getRepositorySession(getEMClient().getSessionKey());
         try
         {
         String protocol = VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8");
         String username = repSession.getUsername();
         String password = repSession.getPassword();
         repSession.getConnectDescriptor();
         String service = repSession.getService();
         repSession.getRole();
         // Passing useServiceAsIs=true means a service that is not host:port:sid is used verbatim.
         // Example: "h1:1600:S1" becomes a TCP descriptor with Host=h1, Port=1600 and SID=S1.
         String connect = getConnectDescriptor(repSession.getService(), protocol, true);
         VxxtTRACE.out("  * GenConn  = " + connect);
         m_v2RepCred = new VxxTargetCredentials(username, password, service, connect,
                                                Locale.getDefault().toString());
         }
         finally
         {
            dbServer.releaseRepositorySession(repSession);
         }
         return m_v2RepCred;
      }
      catch (VxxInvalidOEMKeyException e)
      {
         // The VtdException carries the exception's reason field rather than its message.
         throw new VtdException(e.reason);
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
      catch (Throwable t)
      {
         t.printStackTrace();
         throw new VtdException(t.toString());
      }
      finally
      {
         // Runs on success and on failure. A client that is no longer logged in, or whose state
         // cannot be read, is dropped so the next getEMClient builds or fetches a new one.
         try
         {
            if (m_client != null && !m_client.isLoggedIn())
               m_client = null;
         }
         catch (Throwable t)
         {
            m_client = null;
         }
      }
   }

   public static void setRepositorySession(VdbIDLSession session)
   {
      m_v2RepSess = session;
   }

   public static VdbIDLSession getRepositorySession()
   {
      return m_v2RepSess;
   }

   public static String getOMSUsername()
   {
      return m_v2Username;
   }

   public static String getOMSPassword()
   {
      return m_v2Password;
   }

   public static String getOMSDomain()
   {
      return m_v2Domain;
   }

   public static void setOMSUsername(String username)
   {
      m_v2Username = username;
   }

   public static void setOMSPassword(String password)
   {
      m_v2Password = password;
   }

   public static void setOMSDomain(String domain)
   {
      m_v2Domain = domain;
   }

   private static String buildConnectNVPair(String host, String port, String sid)
   {
      // Host, port and SID are inserted as they are, without quoting. Example: ("h1", "1600",
      // "S1") gives
      // "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=h1)(Port=1600))(CONNECT_DATA=(SID=S1)))".
      return new String("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(Host=" + host
                        + ")(Port=" + port + "))(CONNECT_DATA=(SID=" + sid + ")))");
   }

   /**
    * Builds a connect descriptor from a host:port:sid service string, or
    * returns the service itself if it already is a descriptor (or if
    * useServiceAsIs is set). With an empty service and the thin protocol a
    * descriptor for the local host is built.
    */
   public static String getConnectDescriptor(String service, String protocol, boolean useServiceAsIs)
   {
      VxxtTRACE.out("VtdConsole.getConnectDescriptor(" + service + ", " + protocol + ", " + useServiceAsIs + ")");
      String descriptor = null;
      if (service != null && service.length() > 0)
      {
         // Any colon selects the host:port:sid branch, even in a string that starts with "(".
         // Everything after the second colon becomes the SID, so "h:1:S:x" gives SID "S:x". A
         // service with a single colon has portEnd -1, so substring throws
         // StringIndexOutOfBoundsException.
         if (service.indexOf(":", 0) != -1)
         {
            int start = 0;
            int hostEnd = service.indexOf(":", start);
            String host = service.substring(start, hostEnd);
            int portStart = hostEnd + 1;
            int portEnd = service.indexOf(":", portStart);
            descriptor = buildConnectNVPair(host, service.substring(portStart, portEnd), service.substring(portEnd + 1));
         }
         else if (service.charAt(0) == '(' || useServiceAsIs)
         {
            // A service that starts with "(" is treated as a complete descriptor; with
            // useServiceAsIs any colon-free service is returned unchanged.
            descriptor = service;
         }
      }
      else if (protocol.equals("thin:"))
      {
         String hostName;
         try
         {
            hostName = InetAddress.getLocalHost().getHostName();
         }
         catch (UnknownHostException e)
         {
            // If the local host name cannot be resolved, the literal "localhost" is used instead.
            hostName = "localhost";
         }
         descriptor = buildConnectNVPair(hostName, "1521", "ORCL");
      }
      // Null when a non-empty service has no colon, does not start with "(" and useServiceAsIs is
      // false, or when the service is empty and the protocol is not "thin:".
      return descriptor;
   }
   
   /**
    * Returns indication whether the target type is supported
    */
   private static boolean isTargetTypeSupported(String targetType) throws VtdException
   {
      try
      {
         // The match is exact and case-sensitive. Any failure, including a non-String element,
         // becomes a VtdException.
         Vector types = getTargetTypes();
         for (Enumeration e = types.elements(); e.hasMoreElements(); )
            if (((String)e.nextElement()).compareTo(targetType) == 0)
               return true;
      }
      catch (SystemException ex)
      {
         showCorbaExceptionAlert(ex);
         throw new VtdException(ex.toString());
      }
      catch (Throwable t)
      {
         throw new VtdException(t.toString());
      }
      return false;
   }
   
   /**
    * Returns list of supported targets/services
    * @return Vector
    */
   public static Vector getTargetTypes() throws Exception
   {
      // The list is fetched once per JVM and kept; reinit and exit do not clear it.
      if (m_supportedTypes != null)
         return m_supportedTypes;
      
      if (Vtd.DEBUG)
         Vtd.TRACE("VtdConsole.getTargetTypes");
      
      TargetManager tm = getTargetManager();
      String[] types = tm.getTargetTypes();
      m_supportedTypes = new Vector();
      for (int i = 0; i < types.length; i++)
         m_supportedTypes.addElement(types[i]);
      
      return m_supportedTypes;
   }
   
   /**
    * Retrieves and sets the User Data string for the given service.
    */
   public static String getUserData(VtdService service, boolean updateService) throws Exception
   {
      if (Vtd.DEBUG)
         Vtd.TRACE("VtdConsole.getUserData");
      
      // Uses the service label as the target name. Unlike the String overload, there is no
      // repository check and no lower-case retry, and non-CORBA exceptions propagate unwrapped.
      Target t = new Target(service.getLabel(), service.getType());
      String userData = null;
      try
      {
         TargetManager tm = getTargetManager();
         userData = tm.getUserData(t);
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
      // The fetched value, possibly null, overwrites the user data in the service's connect info.
      if (updateService)
         service.getConnectInfo().setUserData(userData);
      
      return userData;
   }
      
   /**
    * Retrieve the current TargetManager instance.
    *
    * @return TargetManager instance
    */
   private static TargetManager getTargetManager() throws InitException, VtdException
   {
      TargetManager tm = null;
      try
      {
         // Goes through getEMClient, so the first target lookup can create and log in the shared
         // client.
         tm = getEMClient().getTargetManager();
      }
      catch (SystemException ce)
      {
         showCorbaExceptionAlert(ce);
         throw new VtdException(ce.toString());
      }
      return tm;
   }

   /* 
    * This method is reserved for AppManager only if a client object has already been
    * instantiated. 
    */
   public static void setConsoleClient(EMClient client)
   {
      // The flag marks the client as owned elsewhere, so reinit and exit drop the reference
      // without logging it out.
      m_client = client;
      m_bClientSet = true;
   }

   /**
    * Return the EMClient object 
    * This will be a shared object within the process space, created ONCE per User session.
    */
   public static synchronized EMClient getEMClient() throws VtdException
   {
      try {
         // Setup runs only while no client is cached; the login check below it runs on every call.
         if (m_client == null) //Shared by ALL threads in JVM
         {
            VxxtTRACE.out("VtdConsole.getEMClient: new client for oracle.com");

            // ClientRuntime encapsulates a bunch of global resources for the client.
            ClientRuntime rt = ClientRuntime.getDefault();

            // Since a client may be managing objects for more than one Enterprise
            // Manager, get the client that is associated with this Enterprise
            // Manager.
            m_client = (EMClient)rt.getResource("EMSDK_CLIENT_RSC");
            // A client created here is published for other components. One found in the runtime is
            // adopted and flagged through setConsoleClient, so this class never logs it out.
            if (m_client == null)
            {
               m_client = new EMClient(new ApplicationName("oracle.com", "Capacity Planner"));
               rt.setResource("EMSDK_CLIENT_RSC", m_client);
            }
            else
            {
               // store it so that later we realize that the client was set.
               setConsoleClient(m_client);
            }

            // Thread pool shared through the client runtime
            if (rt.getResource("EMSDK_THRD_POOL_MGR_RSC") == null)
            {
               // The thread pool is created only if the runtime has none yet; the constructor
               // arguments are passed as they stand.
               rt.setResource("EMSDK_THRD_POOL_MGR_RSC",
                              new ThreadPoolManager(2, 16));
            }

            // These resources come from the first registered application. They are skipped when no
            // application is registered while the client is being set up.
            if (m_apps.size() > 0)
            {
               // Register these with the ClientRuntime so that other
               // components can share them.
               if (rt.getResource("EMSDK_SYS_CMD_ADP_RSC") == null)
               {
                  SystemCommandAdapter systemCommand = new SystemCommandAdapter((WebApplication)m_apps.elementAt(0));
                  // The user-preference listener is attached under command id 1431 before the
                  // adapter is published.
                  systemCommand.addCommandListener(new VtcvUserPrefCmdListener(), 1431);
                  rt.setResource("EMSDK_SYS_CMD_ADP_RSC", systemCommand);
               }

               if (((WebApplication)m_apps.elementAt(0)).getFrame() != null)
               {
                  // Make this available to the userinterface components that
                  // follow.
                  if (rt.getResource("EMSDK_APP_FRM_RSC") == null)
                  {
                     // The first application is cast to VtdApp here, so it must be a VtdApp
                     // whenever it has a frame.
                     rt.setResource("EMSDK_APP_FRM_RSC", ((VtdApp)m_apps.elementAt(0)).getFrame());
                  }
               }

               // Make this available to the userinterface components that
               // follow.
               if (rt.getResource("EMSDK_IMG_LDR_RSC") == null)
               {
                  rt.setResource("EMSDK_IMG_LDR_RSC", (WebApplication)m_apps.elementAt(0));
               }
            }

            // standalone mode uses the alternate login
            if (m_standalone && !ObjectRegistry.inBrowser())
            {
               // In alternate-login mode no silent login happens and no connection listener is
               // registered.
               m_client.setAlternateLogin(true);
            }
            else
            {
               // Log in silently with the stored OMS credentials, or else
               // with the domain credentials of the application context.
               if(m_v2Username != null && m_v2Password != null && m_v2Domain != null)
               {
                  // Stored OMS values take precedence over the app-context credentials; a failed
                  // login throws with message "0129".
                  if(!m_client.silentLogin(m_v2Username, m_v2Password, m_v2Domain))
                  {
                     throw new VtdException(VtdMsgStr.getMessage("0129"));
                  }
               }
               else
               {
                  //obtain credentials for VTD from the VtdAppContext
                  String u = VtdAppContext.getDomainUsername();
                  String p = VtdAppContext.getDomainPassword();
                  String d = VtdAppContext.getDomainName();
                  // With no context username no login is attempted, and the check at the end then
                  // throws "2054" unless alternate login is active.
                  if(u != null)
                  {
                     if(!m_client.silentLogin(u, p, d))
                     {
                        throw new VtdException(VtdMsgStr.getMessage("0128"));
                     }
                     // The values are stored only after a successful login, so later calls and
                     // connectReturningCredentials can reuse them.
                     m_v2Username = u;
                     m_v2Password = p;
                     m_v2Domain   = d;
                  }
               }
               // Registers the instance created by the latest registerApplication call.
               m_client.registerConnectionListener(m_vtdConsole);
            }

            VxxtTRACE.out("  * silentLogin successful");
         }

         // Also guards a cached client: unless alternate login was used, a client that is not
         // logged in makes every call fail with "2054".
         if (!m_client.wasAlternateLogin() && !m_client.isLoggedIn())
         {
            throw new VtdException(m_msgBundleEmSDK.getMessage("2054", false));
         }
      }
      catch (BadParameterException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      catch (NoDomainException e)
      {
         // The message parameter is the stored OMS domain value.
         MessageParamList mpl = new MessageParamList();
         mpl.addItem(m_v2Domain);
         String msgText = new ParameterizedMessage(m_msgBundleVtk.
                                         getMessage("1000", false),
                                         mpl).getMessageText();
         throw new VtdException(msgText);
      }
      catch (InvalidLoginCredentialsException e)
      {
         // Bad credentials are reported with the same "2016" message that
         // connectReturningCredentials uses.
         throw new VtdException(m_msgBundleEmSDK.getMessage("2016", false));
      }
      catch (ServiceInitException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      catch (OmsClientVersionMismatchException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      catch (SecureCommException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      catch (InitException ex)
      {
         VxxtTRACE.out(ex);
         throw new VtdException(ex.getMessage());
      }
      return m_client;
   }

	public static void exit(int statusCode)
	{
    // The one-argument form always permits the VM exit.
    VtdConsole.exit(statusCode, true);
	}
	
	/**
	 * Order of steps: flush preferences, decrement the application count, log out at zero, then
	 * possibly end the VM. Each stage traces its errors and continues, so a failure does not block
	 * the exit.
	 */
	public synchronized static void exit(int statusCode, boolean allowPseudoCancel)
	{
      VxxtTRACE.out("VtdConsole.exit");

      try
      {
         try
         {
            // Flush the preference registry so that it doesn't get lost.
            VtaPrefRegistry registry = getPrefRegistry();
            // getPrefRegistry may create the registry here and may log in to do so. If it throws, the
            // count decrement and logout below still run.
            registry.flush();
         }
         catch (Throwable ex)
         {
            // A flush failure is only traced, so the count decrement and logout below still run.
            VxxtTRACE.out("ERROR flushing preferences: " + ex.toString());
         }
         
         // Every call decrements the count, and the logout happens only when it reaches exactly
         // zero. Example: two registered apps need two exit calls.
         m_appCount --;
         if (m_client != null && m_appCount == 0)
         {
            // A client set from outside is left logged in for its owner; only the reference is
            // dropped.
            if (!m_bClientSet)
            {
               VxxtTRACE.out("  * OMS client logout");                  
               m_client.logout();
            }

            // The next getEMClient call creates a new client or fetches one again from the
            // runtime.
            m_client = null;
            m_bClientSet = false;
         }         
      }
      catch (Throwable ex)
      {
         VxxtTRACE.out("ERROR logging out: " + ex.toString());
      }

      /*
       * The VM exits only when the application was not launched
       * and the caller allows it.
       */
      if (!VtdAppContext.isLaunched() && allowPseudoCancel)
      {
         // Progress is cancelled before System.exit because that call does not return.
         VxxtTRACE.out("VtdConsole.exit: EXITING: " + VtdAppContext.isLaunched());
         VtdApp.cancelProgress();
         System.exit(statusCode);
      }
      else
      {
         // When the application was launched, or the caller disallowed it, the VM keeps running
         // after the cleanup above.
         VxxtTRACE.out("VtdConsole.exit: NOT EXITING: " + VtdAppContext.isLaunched());
      }
	}
	
 	/**
    * Informs the user when the OMS connection was lost or a CORBA
    * exception occurred. The alert is shown only once per event.
    */
	public void omsClientConnectionChanged(ClientConnectionEvent event)
	{
		// The event's alert-shown flag is checked before and set after each alert, so several
		// listeners on the same event show one dialog. Any event other than a CORBA error,
		// including an ID not traced below, gets the generic "2054" alert.
		String msgStr = m_msgBundleEmSDK.getMessage("2054", false);
		// A CORBA error is reported with the exception attached. A disconnect and an unavailable
		// OMS share the generic message.
		if (event.getID() == ClientConnectionEvent.CORBA_ERROR)
		{
			// For a CORBA error the dialog shows the attached exception with the "2055" text as
			// its reason.
			String reason = m_msgBundleEmSDK.getMessage("2055", false);
			VxxtTRACE.out("ClientComponent: CORBA Error!");

         if (!event.isAlertShown())
         {
         	ExceptionAlert alertBox = new ExceptionAlert(getAlertFrame(),
                                                        event.getCorbaException(),
                                                        reason,
                                                        0,
                                                        1);
         	// runAlert returns before dispose frees the dialog, and only then is the event marked
         	// as shown.
         	alertBox.runAlert();
         	alertBox.dispose();
         	event.setAlertShown(true);
         }
		}
		else
		{
         if (event.getID() == ClientConnectionEvent.DISCONNECTED)
         {
            VxxtTRACE.out("ClientComponent: client has disconnected from the OMS");
         }
         else if (event.getID() == ClientConnectionEvent.OMS_UNAVAILABLE)
         {
            VxxtTRACE.out("ClientComponent: OMS not available!");
         }
      
         // Again, the alert only shows once.
         if (!event.isAlertShown())
         {
	         // The generic alert carries only the "2054" text, with no exception attached.
	         AppAlert alertBox = new AppAlert(getAlertFrame(),
	                                 		msgStr,
	                                 		0,
	                                 		1);
		      alertBox.runAlert();
		      alertBox.dispose();
		      event.setAlertShown(true);
         }
		}
	}
   
   /**
    * With no registered application this yields null, and alerts then open without an owner frame.
    */
   private static Frame getAlertFrame()
   {
      WebApplication app = getAvailableApplication();
      return app == null ? null : app.getFrame();
   }

   /**
    * Splits a string of the form username/password@node and assigns the
    * individual tokens to the username, password and service components
    * of the VxxTargetCredentials.
    */
   public static VxxTargetCredentials tokenizeCredentials(VxxTargetCredentials source)
   {
      // Splits username only when both password and service are empty strings. Example:
      // "u1/p1@svc1" gives "u1", "p1" and "svc1" because the tokenizer also returns delimiters.
      // With "u1/p1" the service stays at the new object's default, and with "u1" both password
      // and service do.
      VxxTargetCredentials credentials = new VxxTargetCredentials();
      if (source.password.length() == 0 && source.service.length() == 0)
      {
         StringTokenizer st = new StringTokenizer(source.username, "/", true);

         if (st.hasMoreTokens())
            credentials.username = st.nextToken();
      
         if (st.hasMoreTokens())
            st.nextToken(); // skip delim
        
         try
         {
            // Switching the delimiter set to "@" makes the password run up to the "@"; the next
            // token is the "@" itself, so it is skipped before the service.
            credentials.password = st.nextToken("@");
            st.nextToken(); // skip delim
            credentials.service = st.nextToken();
         }
         catch (NoSuchElementException e)
         {
            // if the username, host or SID are null.
         }
      }
      // already tokenized
      else
      {
         // Credentials that are already split are copied field by field into a new object; the
         // source object is not returned.
         credentials.username = source.username;
         credentials.password = source.password;
         credentials.service = source.service;
      }
      return credentials;
   }
   

  /* 
   * Passes CORBA exceptions to the common EMClient handling.
   */
   public static final void showCorbaExceptionAlert(SystemException e)
   {
      // Only hands the exception to the common EMClient handler; each caller then throws its own
      // VtdException.
      EMClient.corbaExceptionEncountered(e);
   }

   public boolean logonCallback()
   {
      // Always returns true.
      return true;
   }

   public static boolean isStandalone()
   {
      return m_standalone;
   }

   public static void setStandaloneMode(boolean mode)
   {
      // registerApplication overwrites this value on its next call.
      m_standalone = mode;
   }

   /*
    * initialize this application from a standalone launch.
    */
	public static void init(BufferedFrame applicationFrame)
	{
      try
      {
         // A font failure shows an error box but does not stop the quick-tour provider from being
         // registered.
         setApplicationFont(applicationFrame);
      }
      catch (Throwable t)
      {
        VtdUtil.displayErrorBox(t);
      }

      ClientRuntime rt = ClientRuntime.getDefault();
      // The quick-tour provider is registered once per runtime, bound to the first frame passed
      // here.
      if(rt.getResource("QUICK_TOUR_PROVIDER_RSC") == null)
        rt.setResource("QUICK_TOUR_PROVIDER_RSC", new QuickTourImpl(applicationFrame)); 
   }
}
