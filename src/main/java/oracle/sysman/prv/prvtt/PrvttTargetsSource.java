/*
 * Supplies a tree with the names of targets of one type. The names are fetched once through the
 * tree's target service and cached until cleared, and each row's icon comes from a display driver
 * looked up by target type. Subclasses choose the type, an optional location and an optional
 * parent filter by overriding the hook methods. getTargets fills m_targets and, when any target
 * came back, the name-to-state table that notifyStateChange compares against. Target notifications
 * are checked for newly created oracle_sysman_opsinst targets, which get a copy of their parent's
 * non-default preferred credential.
 */
package oracle.sysman.prv.prvtt;

import java.awt.Image;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMStateChangeListener;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class PrvttTargetsSource extends  TreeDataSource
  implements VtkEMStateChangeListener, TargetNotificationAdapterListener
{
  /**
   * Cached target names in row order; null before a fetch, after internal_clearData, or when the
   * fetch failed or returned early.
   */
  protected String[] m_targets = null;
  /**
   * True once getTargets has run to its end, even after it caught an error; every reader calls
   * getTargets first, so this keeps the fetch to one per clear.
   */
  private boolean m_fetchDone = false;
  // DisplayDriver to provide icon
  private DisplayDriver m_displayDriver = null;
  /**
   * Display driver class name from the registry, or DISPLAY_DRIVER_NOT_FOUND after a failed lookup
   * or load; any non-null value stops the lookup from being repeated.
   */
  private String m_displayClassName = null;
  /**
   * Target name to state string such as UP or DOWN, rebuilt by getTargetStates; notifyStateChange
   * only updates names already present.
   */
  protected Hashtable m_stateTable = new Hashtable();
  private Client m_client =null;

  /**
   * Sentinel stored in m_displayClassName so that a failed driver lookup is not retried.
   */
  static String DISPLAY_DRIVER_NOT_FOUND = "NOT_FOUND";

  /**
   * Shared by all instances: created by the first init, with its package set again on each init.
   */
  private static ImageBundle m_prvtaImgBundle = null;

  /**
   * Runs init at once; the no-argument constructor leaves init to the caller.
   */
  public PrvttTargetsSource(DataDrivenTree tree)
  {
    super(tree);
    init();
  }

  public PrvttTargetsSource()
  {
  }

  /**
   * Creates the shared image bundle once. For a VtaEmTree, it also registers this source for state
   * changes on both of the tree's notification adapters, skipping any adapter that is null.
   */
  protected void init()
  {
    super.init();
    DataDrivenTree tree = getTree();
    if (m_prvtaImgBundle ==null)
      m_prvtaImgBundle = new ImageBundle(tree.getImageLoader(), "Prvta");

    m_prvtaImgBundle.setPackage("oracle.sysman.prv.resources");

    if (tree instanceof VtaEmTree)
    {
      VtkEMTargetNotificationAdapter tna =
        ((VtaEmTree)tree).getTargetNotificationAdapter();
      if (tna != null)
        tna.addStateChangeListener(this);
      VtkEMEventNotificationAdapter ena =
              ((VtaEmTree)tree).getEventNotificationAdapter();
      if (ena != null)
        ena.addStateChangeListener(this);
    }
  }

  public void notify(oracle.sysman.emSDK.client.omsClient.TargetNotification  notification)
  {
    doNotify(notification);
  }

  /**
   * Handles each notification in array order through doNotify.
   */
  public void notify(oracle.sysman.emSDK.client.omsClient.TargetNotification[]  notifications)
  {
    for(int i=0; i<notifications.length; i++)
    {
        doNotify(notifications[i]);
    }
  }

  /**
   * Only creation notifications for oracle_sysman_opsinst targets do anything. The parent is found
   * from the instance's user data and the current user's preferred credential for it is read.
   * Unless that credential is a default, one with the same username, password and target data is
   * saved for the new instance and committed.
   */
  public void doNotify(oracle.sysman.emSDK.client.omsClient.TargetNotification  notification)
  {
    // type 2: a target was created
    if(notification.getType() == 2)
    {
      Target newTarget = notification.getTarget();
      String tName = newTarget.name;
      String tType = newTarget.type;

      if (tType.equals("oracle_sysman_opsinst"))
      {// automatically set the credential to same as parent OPS
          TargetManager tgtMgr = null;
          UserManager usrMgr = null;
          User usr = null;
          Target parentOps = null;
          Target opsInst= null;
          PreferredCredential pfc = null;


          try
          {
            // An InitException here ends handling before any user is obtained, so there is nothing
            // to release.
            m_client = (Client) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
            tgtMgr = m_client.getTargetManager();
            usrMgr = m_client.getUserManager();
          }
          catch (InitException ie)
          {
            VxxtTRACE.out(ie);
            return;
          }

          opsInst = newTarget;
          // A null parent, which comes from a failed user-data read, ends handling without a trace
          // of its own.
          parentOps = getOPSofInstance(tgtMgr, opsInst);
          if (parentOps == null )
            return;

          String parentOpsName = parentOps.name;


          // get the preferred credential of parent OPS target.
          usr= usrMgr.getCurrentUser();

          // From the getCurrentUser call above onward, every return path releases usr, including
          // failures to read or save the credential.
          try
          {
            pfc=usr.getPreferredCredential(parentOps);
          }
          catch(BadParameterException bpe )
          {
            VxxtTRACE.out(bpe);
            usr.release();
            return;
          }
          catch (SecureCommException sce)
          {
           VxxtTRACE.out(sce);
           usr.release();
           return;
          }
          if(pfc.isDefault())
          {
              VxxtTRACE.out(new StringBuffer().append("PrvttTargetsSource: OPS ").append(parentOpsName).append(" has default credentials").toString());
                usr.release();
              return; // the OPS has only default credentials, nothing to copy
          }

          PreferredCredential pfcInstance =new
              PreferredCredential(newTarget,
                                  pfc.getUsername(),
                                  pfc.getPassword(),
                                  pfc.getTargetData());


          // Set and commit share one try, so a failure in set skips the commit; either failure is
          // only traced, and the user is still released below.
          try{
            usr.setPreferredCredential(pfcInstance);
            VxxtTRACE.out(new StringBuffer().append("PrvttTargetsSource: setting credentials for instance ").append(opsInst.name).append(" to same as OPS ").append(parentOpsName).toString());
            usr.commit();
          }
          catch(AuthorizationException ae)
          {
            VxxtTRACE.out(ae);
          }
          catch(InternalException ie)
          {
            VxxtTRACE.out(ie);
          }
          catch(BadAttributeException bae)
          {
            VxxtTRACE.out(bae);
          }
          catch (SecureCommException sce)
          {
            VxxtTRACE.out(sce);
          }

          usr.release();


      }
    }
  }


  /**
   * Takes the parent name as the user data before its first comma, e.g. "ops1.world,node2" gives
   * "ops1.world", and builds an oracle_sysman_ops Target with that name. Unlike
   * extractOPSNameFromOPSInstUserData, it keeps the part after a dot. Returns null if reading the
   * user data fails.
   */
  private Target getOPSofInstance(TargetManager tgtMgr, Target opsInst)
  {
    Target ops=null;
    String userData = null;
    try
    {
      userData = tgtMgr.getUserData(opsInst);
    }
    catch (InternalException ie)
    {
      VxxtTRACE.out(ie);
      return null;
    }

    String pName= userData.substring(0, userData.indexOf(','));
    ops = new Target(pName, "oracle_sysman_ops");
    return ops;

  }
  /**
   * getTargets runs first so the state table exists. A change applies only when the type matches
   * this source, the name is already in the table and the new state differs: a target stored as UP
   * and reported as DOWN is updated and repainted, while an unknown name is ignored.
   */
  public void notifyStateChange(String name, String type, String state)
  {
    getTargets();
    if (!type.equals(getTargetType()))
      return;

    String oldValue;
    if (m_stateTable != null)
    {
      oldValue = (String) m_stateTable.get(name);
      if (oldValue !=null && !oldValue.equals(state))
      {
        m_stateTable.put(name, state);
        repaintIcon(name);
      }
    }
  }

  /**
   * Hook for subclasses to redraw one row; does nothing here.
   */
  protected void repaintIcon(String changeTargetName)
  {
    return ;
  }

  /**
   * Returns the string "null", not a null reference, so the equals calls made on the result
   * elsewhere do not throw.
   */
  protected String getTargetType()
  {
    return "null";
  }

  /** Gets the type of the location(nothernmost target) for the targettype.
  *   Concrete class of PrvtaTargetSource for a location should implement.
  *   NULL indicates no Location.
  *   if location info is null and targetInfo isn't, return all targets of
  *   that type.
  */
   protected String[] getLocationInfo()
  {return null;}

  /**
   * Gets the name of parent OPS targets which need not be
   * a part of the targetlist for an OPSInstance it is used
   * to filter the targetlist of OPS Instances.
   *
   * null means don't filter anything. so all targets of OPSInst is returned.
   */
  protected String getOPSNameToFilterOPSInstList()
  {return null;}

  //-----------------------------------------------------------------------
  // Override for the Tree methods
  //-----------------------------------------------------------------------

  protected int internal_getItemCount()
  {
    // Triggers the one-time fetch; a failed or skipped fetch yields zero rows.
    getTargets();
    return m_targets != null ? m_targets.length : 0;
  }

  /**
   * Gets the data for the specified row
   *
   * @param row The zero-based row number
   * @return An Object containing the data
   */
  protected Object internal_getData(int row)
  {
    // Builds a row from its name and an icon. The icon starts as a placeholder picked from the
    // bundle by type and is replaced by the driver's icon when a driver loaded and returns one.
    DataDrivenTree tree = getTree();
    String targetType = getTargetType();

    Image placeholder =null;

   if (targetType.equals("oracle_sysman_ops"))
     placeholder = m_prvtaImgBundle.getImage("2200");

    else if (targetType.equals("oracle_sysman_opsinst"))
     placeholder = m_prvtaImgBundle.getImage("2207");


    // The driver lookup runs at most once per source once it completes. If the client or registry
    // cannot be reached, this row gets the placeholder and the lookup is tried again for the next
    // row, because m_displayClassName stays null.
    if (m_displayClassName == null)
    {// create displayclass instance once
      EMClientRegistry re =null;
      try{
        EMClient client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        re = client.getEMClientRegistry();
      } catch (Exception   e) {
        e.printStackTrace();
        return new TreeItemData(getTargetNameAt(row), placeholder);
      }

      m_displayClassName =  re.getDisplayDriver(getTargetType());
      if (m_displayClassName !=null)
      {
        try
        {
         m_displayDriver =(DisplayDriver) Class.forName(m_displayClassName).newInstance();
         ClientRuntime runtime = ClientRuntime.getDefault();

          // Gives the driver an image loader through the runtime, using the tree's loader only
          // when none is registered yet.
          if (runtime.getResource("EMSDK_IMG_LDR_RSC") == null)
          {  //try to get image loader from the tree this NM used
              runtime.setResource("EMSDK_IMG_LDR_RSC",
                  this.getTree().getImageLoader());
          }
         m_displayDriver.setClientRuntime(runtime);
        }
        catch(ClassNotFoundException et)
        {
          m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
          m_displayDriver =null;
        }
        catch (InstantiationException ins)
        {
          m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
          m_displayDriver =null;
        }
        catch (IllegalAccessException ill)
        {
          m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
          m_displayDriver =null;
        }
      }
      else
      {
        // No driver is registered for the type; the sentinel stops further lookups.
        m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
      }
    }


    if (m_displayDriver ==null)
    {
      VxxtTRACE.out(new StringBuffer().append("PrvttTargetSource: Failed to get displayClassName or instantiate display driver for target type:").append(targetType).toString());
      return new TreeItemData(getTargetNameAt(row), placeholder);
    }


    // For a target with a live session in the tree, the driver is asked for the _connected
    // variant, e.g. oracle_sysman_ops becomes oracle_sysman_ops_connected.
    if(targetType.equals("oracle_sysman_ops"))
    {
      if(tree instanceof VtaEmTree &&
         ((VtaEmTree)tree).isExistingSession(getTargetNameAt(row)))
       targetType = "oracle_sysman_ops_connected";
    }
    else if (targetType.equals( "oracle_sysman_opsinst"))
     if(tree instanceof VtaEmTree &&
         ((VtaEmTree)tree).isExistingSession(getTargetNameAt(row)))
      targetType = "oracle_sysman_opsinst_connected";

    Image img = m_displayDriver.getIcon(targetType,
                                        null,
                                        0);
    if ( img == null)
    {
      VxxtTRACE.out(new StringBuffer().append("Fail to get icon for type").append(targetType).toString());
      img = placeholder;
    }

    return new TreeItemData(getTargetNameAt(row), img);
  }

  /**
   * Returns null instead of a name when no targets are cached.
   */
  protected String getTargetNameAt(int row)
  {
    getTargets();
    return m_targets != null ? m_targets[row] : null;
  }

  /**
   * Builds the event from the current row count before nulling the cache and resetting the fetch
   * flag, then fires it, so the next read refetches. Does nothing when nothing is cached.
   */
  protected final void internal_clearData()
  {
    if (m_targets != null)
    {
      OneDDataSourceEvent e = new OneDDataSourceEvent(this,
        2002, 0, m_targets.length);
      m_targets = null;
      m_fetchDone = false;
      processEvent(e);
    }
  }

  /**
   * Rows are read-only; writes are ignored.
   */
  protected void internal_setData(int row, Object data)
  {
  }

  /**
   * Fetches either every target of the type or only those at the location from getLocationInfo.
   * For OPS instances it optionally keeps only those whose parent matches the filter, then stores
   * the kept names in order. Without a VtaEmTree target service, m_targets stays null.
   */
  protected void getTargets()
  {
    if (m_fetchDone)
      return;

    Vdn vdn = null;
    VxxOEMKey emKey = null;
    DataDrivenTree tree = getTree();

    if (tree instanceof VtaEmTree)
    {
      vdn = ((VtaEmTree) tree).getTargetService();
      emKey = ((VtaEmTree) tree).getEMKey();
    }

    VdnTarget[] vdnTargets = null;
    m_targets = null;

    if (vdn !=null)
    {
      try
      {
        if (getLocationInfo()== null)
        {  vdnTargets =vdn.getTargets(emKey, getTargetType()); }
        else
        {
          String[] name =getLocationInfo();
          // An incomplete location returns before m_fetchDone is set, leaving m_targets null and
          // the fetch to be retried on the next read.
          if (name[0] ==null || name[1] ==null)
            return;
          VdnTarget newTarget = new VdnTarget(name[0], name[1]);
          vdnTargets =vdn.getTargetsAtLocation(
                      emKey,
                      getTargetType(),
                      newTarget,
                      false);
        }
        //filter out the instances with parent OPS name not equal to the passed in
        // OPS name.
        String opsName = null;

        boolean filteringOPSInst  =
             getTargetType().equals("oracle_sysman_opsinst");

        if (filteringOPSInst)
        {
          String filter = getOPSNameToFilterOPSInstList();
          if (filter != null)
          {
            // Only the filter's first dot-separated token is compared, e.g. a filter "ops1.world"
            // keeps instances whose user data yields "ops1".
            StringTokenizer st = new StringTokenizer(filter,".");
            opsName = st.nextToken();
            opsName = opsName.trim();
          }
        }


        // Sized for every fetched target. Kept names are packed at the front and counted by
        // noTargets, then copied into an array of exactly that size.
        String[]targetName = new String[vdnTargets.length];
        int noTargets =0;

        for (int i=0; i< vdnTargets.length; i++)
        {
          boolean include=true;
          if(filteringOPSInst && opsName != null )
          {
            String userData = vdn.getUserData(emKey, vdnTargets[i]);
            if (!opsName.equals(extractOPSNameFromOPSInstUserData(userData)))
              include = false;
          }
          if (include)
          {
           targetName[noTargets] = vdnTargets[i].name;
           noTargets++;
          }

        }

        m_targets = new String[noTargets];
        for (int i =0; i <noTargets; i++)
        {

         m_targets[i] = targetName[i];
        }


        // States load whenever the service returned any target, even if the filter kept none.
        if (vdnTargets.length >0)
          getTargetStates();

      }
      catch(VdnException ex)
      {
        VxxtTRACE.out(new StringBuffer().append("VdnException").append(ex.getMessage()).toString());
      }
      catch(VxxSecurityException ex)
      {
        VxxtTRACE.out(new StringBuffer().append("VxxSecurityException").append(ex.getMessage()).toString());
      }
      catch(org.omg.CORBA.SystemException e)
      {
       // CORBA failures are reported on a separate thread; the cache is still marked fetched, so
       // no retry happens until a clear.
       AppAlertThread appAlert = new AppAlertThread(this, e);
        appAlert.start();
      }
    }
    m_fetchDone = true;
  }

 /**
  * The OPS name is the first token split on '.' or ',', trimmed, e.g. "ops1.world,node2" gives
  * "ops1". Returns null for null user data or user data with no token.
  */
 private String extractOPSNameFromOPSInstUserData(String userData)
  {
    String opsName = null;
    if (userData != null)
    {
      StringTokenizer st = new StringTokenizer(userData,".,", false);
      if (st.hasMoreTokens())
      {
        opsName = st.nextToken();
        opsName = opsName.trim();
      }
    }
    return opsName;
  }

  /**
   * Hands a CORBA exception to Client.corbaExceptionEncountered off the calling thread; the parent
   * argument is not kept.
   */
  static class AppAlertThread extends Thread {
    SystemException exception;
    AppAlertThread(PrvttTargetsSource parent, SystemException e){
      super("testThread");
        exception = e;
    }
    public void run()
    {
      Client.corbaExceptionEncountered(exception);
    }
  }


  /**
   * Replaces the state table with one entry per target the target manager returns for the same
   * type and location. State codes map to strings: 1 and unlisted codes to UNMONITORED, 2 and 15
   * to UP, 35 to DOWN, 20 to WARNING and 25 to ALERT. A VtaEmTree without a target manager leaves
   * the new empty table, so notifyStateChange ignores every change.
   */
  private void getTargetStates()
  {
    String state;

    m_stateTable = new Hashtable();

    DataDrivenTree tree = getTree();

    TargetManager mgr = null;
    if (tree instanceof VtaEmTree) {
      mgr = ((VtaEmTree) tree).getTargetManager();
      if (mgr == null)
        return;
    }

    try
    {
      oracle.sysman.emSDK.client.omsClient.TargetState[] states = null;

      if (getLocationInfo() == null) {
        states = mgr.getTargetEventStates(getTargetType());
      }
      else
      {

        String[] name = getLocationInfo();
        Target newTarget = new Target(name[0], name[1]);
        states = mgr.getTargetEventStates(
                       getTargetType(),
                       newTarget,
                       false);
      }

      for (int i = 0; i < states.length; i++)
      {
        switch (states[i].getState())
        {
          case 1:
            state = "UNMONITORED";
            break;
          case 2:
            state = "UP";
            break;
          case 35:
            state = "DOWN";
            break;
          case 20:
            state = "WARNING";
            break;
          case 25:
            state = "ALERT";
              break;
          case 15:
            state = "UP";
            break;
          default:
            state = "UNMONITORED";
            break;
        }
        VxxtTRACE.out(new StringBuffer().append("Get target state for target ").append(states[i].name).append(" ;state= ").append(state).toString());
        m_stateTable.put( states[i].name, state);
      }
    }
    catch (NotFoundException nfe)
    {
      // The exception is only traced, and the table keeps whatever entries were put before it.
      VxxtTRACE.out(new StringBuffer().append("NotFoundException: ").append(nfe.getMessage()).toString());
      nfe.printStackTrace();
    }
  }
}
