/*
 * Copies a collection setup from one source target to many destination targets, or creates the
 * source itself, depending on the action set before run is called. A progress table gives each run
 * its row. That row number indexes both the destination service vector and the table row that
 * shows status. Each destination is created, checked for cartridge compatibility, given the
 * source's storage settings, stopped, then given its collection settings; the first failure ends
 * that row. Every destination that got past construction is recorded, and cleanup later walks
 * those records to release each one.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressClient;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;

public class VtpCollectionCopier implements Runnable, VtdProgressClient
{
  private VtdService          m_vtdServiceSource;
  private Vector              m_vecVtdServicesTarget = null;
  /**
   * Two-level map from target type to a table of that type's targets keyed by name;
   * addProcessedTarget fills it and cleanup walks it.
   */
  private Hashtable           m_hashProcessedTargets;
  private VtdProgressMCW      m_vtdProgressMCW;
  private VtdProgressComponent m_vtdProgressComponent;
  private VtpCollectionTarget  m_vtpCollectionTargetSource;
  private boolean m_bMapDataSources = false;  
  private VtdAppContext  m_appContext;
  /**
   * Selects what run does; only the two action constants below do anything, so with the default
   * undefined value run returns at once.
   */
  private int  m_nAction = VTP_ACTION_UNDEFINED; 

  public static final int VTP_ACTION_UNDEFINED = -1; 
  public static final int VTP_ACTION_CREATE_SOURCE = 1; 
  public static final int VTP_ACTION_COPY_TO_DESTINATIONS = 2; 

  private static final String ERR_TARGETS_INCOMPAT = 
                                VtpStr.getMessage("0138");
  private static final String ERR_TARGETS_INCOMPAT_LONG = 
                                VtpStr.getMessage("0139");


  public VtpCollectionCopier(VtdService sourceService, Vector vecTargets, 
                             VtdProgressMCW vtdProgressMCW, 
                             VtpCollectionTarget collectionTargetSource,
                             VtdProgressComponent vtdProgressComponent, 
                             boolean bMapDataSources, VtdAppContext appContext)
  {
    m_vtdServiceSource = sourceService;
    m_vecVtdServicesTarget = vecTargets;
    m_vtdProgressMCW = vtdProgressMCW;
    m_vtdProgressComponent = vtdProgressComponent;
    m_vtpCollectionTargetSource = collectionTargetSource;
    m_appContext = appContext;
    // Sized to the number of destinations; the vector must be non-null here or construction fails.
    m_hashProcessedTargets = new Hashtable(m_vecVtdServicesTarget.size());
    m_bMapDataSources = bMapDataSources; 
  }

  public Hashtable getProcessedDestinations()
  {
    // Returns the live map, not a copy, so it shows targets added by runs still in progress, and
    // it is null after cleanup.
    return m_hashProcessedTargets; 
  }

  public int getAction()
  { return m_nAction; }

  public void setAction(int i)
  { m_nAction = i; }

  /**
   * Synchronized so that concurrent calls on this copier cannot both miss the per-type table and
   * each install a new one, losing a target. A second target with the same type and name replaces
   * the first.
   */
  private synchronized void addProcessedTarget(VtpCollectionTarget target)
  throws VtdException
  {
    Vtd.TRACE("VtpCollectionCopier.addProcessedTarget(): " + 
              target.getType() + ":" + target.getName());
    Hashtable hashTargets = 
                 (Hashtable)m_hashProcessedTargets.get(target.getType());
    if (hashTargets != null)
    {
      hashTargets.put(target.getName(), target); 
    }
    else
    {
      hashTargets = new Hashtable();
      hashTargets.put(target.getName(), target); 
      m_hashProcessedTargets.put(target.getType(), hashTargets);
    }
    Vtd.TRACE("Added " + target.getType() + 
              " Target: " + target.getName());
  }

  public String getTargetDGHost(int nTargetNum)
  {
    // The index is a progress table row; Vector.elementAt throws ArrayIndexOutOfBoundsException
    // for a row outside the destination list.
    return ((VtdService)m_vecVtdServicesTarget.
              elementAt(nTargetNum)).getConnectInfo().getDGHost(); 
  }

  public String getTargetName(int nTargetNum)
  {
    return ((VtdService)m_vecVtdServicesTarget.elementAt(nTargetNum)).getName(); 
  }

  // implement Runnable
  public void run()
  {
    VtpCollectionTarget collectionTargetDest = null;

    if (getAction() == VTP_ACTION_CREATE_SOURCE)
    {
      try
      {
        m_vtpCollectionTargetSource.create();
      }
      catch(Exception e)
      {
        Vtd.TRACE(e.getMessage());
        e.printStackTrace();
      }
    }
    else if (getAction() == VTP_ACTION_COPY_TO_DESTINATIONS)
    {
      try
      {
        // The progress table assigns this run a row, which is also the index of the destination
        // service to copy to.
        int nRow = m_vtdProgressMCW.getRow(this);
        VtdService serviceDest = 
                      (VtdService)m_vecVtdServicesTarget.elementAt(nRow);
        collectionTargetDest = 
              new VtpCollectionTarget(nRow, serviceDest, 
                                      m_vtdProgressMCW, 
                                      m_vtdProgressComponent,
                                      m_appContext);
                    
        Vtd.TRACE("VtpCollectionCopier.run(): Creating Destination");
        try
        {
          // Each failing step below returns early after a fixed progress bump: 20 when creation
          // fails, 30 on incompatibility, 20 when storage settings fail, 10 when stopping fails.
          // The finally block still records the destination.
          collectionTargetDest.create();
        }
        catch(VtdException e)
        {
          m_vtdProgressComponent.incrProgress(20);
          return;
        }
        Vtd.TRACE("VtpCollectionCopier.run(): Checking cartridge compatibility");

        // Compatibility is checked before anything is written to the destination, so an
        // incompatible target is left untouched.
        if (!collectionTargetDest.isCompatible(m_vtpCollectionTargetSource))
        {
          if ((m_vtpCollectionTargetSource != null) &&
              (collectionTargetDest != null))
          {
            String strExtraInfo = 
                      VtpStr.formatMessage(
                                "0139",
                                new Object[] 
                                    {
                                      m_vtpCollectionTargetSource.
                                               getCartridgeId(),
                                      m_vtpCollectionTargetSource.
                                               getCartridgeVersion(),
                                      m_vtpCollectionTargetSource.getDGHost(),
                                      m_vtpCollectionTargetSource.
                                               getFmtDGVersion(),
                                      collectionTargetDest.getCartridgeId(),
                                      collectionTargetDest.getCartridgeVersion(),
                                      collectionTargetDest.getDGHost(),
                                      collectionTargetDest.getFmtDGVersion()
                                    }
                            ); 
            // The short message and the detailed one, which lists both sides' cartridge IDs,
            // versions, hosts and formatted versions, are shown together in this row's status.
            collectionTargetDest.updateRowStatus(ERR_TARGETS_INCOMPAT + "\n" + 
                                                 strExtraInfo);
          }
          m_vtdProgressComponent.incrProgress(30);
          return;
        }

        Vtd.TRACE("VtpCollectionCopier.run(): Stopping Destination");
        try
        {
          collectionTargetDest.copyStorageSettings(m_vtpCollectionTargetSource);
        }
        catch(VtdException e)
        {
          m_vtdProgressComponent.incrProgress(20);
          return;
        }

        try
        {
          // The destination's collection is stopped after the storage settings are copied and
          // before the collection settings are copied.
          collectionTargetDest.stopCollection();
        }
        catch(VtdException e)
        {
          m_vtdProgressComponent.incrProgress(10);
          return;
        }
        Vtd.TRACE("VtpCollectionCopier.run(): Copying Settings");
        collectionTargetDest.copyCollectionSettings(m_vtpCollectionTargetSource, 
                                                    m_bMapDataSources);
        Vtd.TRACE("VtpCollectionCopier.run(): copy complete");
      }
      catch(Exception e)
      {
        Vtd.TRACE(e.getMessage());
        e.printStackTrace();
      }
      finally
      {
        try
        {
          // Runs on success and on every failure path once the destination object exists, so
          // cleanup also releases partly set up destinations.
          if (collectionTargetDest != null)
            addProcessedTarget(collectionTargetDest);
        }
        catch(VtdException e)
        {
          Vtd.TRACE(e.getMessage());
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Releases every recorded destination, then the source, then drops all references; after this
   * the getters and run fail with NullPointerException, so it must be the last call.
   */
  public void cleanup()
  {
    Hashtable hashTargets;
    Enumeration enumTypes = m_hashProcessedTargets.elements();
    Enumeration enumTargets;
    VtpCollectionTarget tgtCollection;
    while (enumTypes.hasMoreElements())
    {
      hashTargets = (Hashtable)enumTypes.nextElement();
      enumTargets = hashTargets.elements();
      while (enumTargets.hasMoreElements())
      {
        tgtCollection = (VtpCollectionTarget)enumTargets.nextElement();
        tgtCollection.cleanup();
      }
    }
    if (m_vtpCollectionTargetSource != null)
      m_vtpCollectionTargetSource.cleanup();

    m_vtdServiceSource = null;
    m_vecVtdServicesTarget = null;
    m_hashProcessedTargets = null;
    m_vtdProgressMCW = null;
    m_vtdProgressComponent = null;
    m_vtpCollectionTargetSource = null;
  }
}
