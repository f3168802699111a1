/*
 * Supplies the children of the Data Guard folder in a data-driven tree, one node per configuration
 * UID. getTargets reconciles the discovered oracle_sysman_hotstandby_config targets with the
 * configurations kept in the StandbyRepository. Each target's user data carries a UID, an inum and
 * a UID sequence. getTargets adds, refreshes or removes repository entries and leaves m_targets as
 * a list of UID strings. realTargets maps each of those UIDs to a name, which populateData strips
 * for labels and createItem uses to find a session and build a StandbyTreeNode, so getTargets must
 * run before either reads it.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtt.standby.ConfigDataSource;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ConfigProxy;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   *   DataSource for Data Guard
   */
public class StandbyRootDataSource extends StandbyTargetsSource
{
    // maps the uid values that come out of the data guard to their target names
    private Hashtable realTargets           = new Hashtable();
    private Image []  icons ;
    private StandbyClientComponent omsClient;
    private StandbyTree    stbyTree;
    private StandbySessionManager sessMgr;
    
    
    private ImageBundle imgBundle;


     /**
      * Freshness stamps parsed from one discovered target's user data. INUM and UIDSEQ are
      * compared with the stored ConfigInfo of the same UID to decide whether the repository copy
      * gets replaced.
      */
     private class DiscoveredData
       {
       int INUM;
       int UIDSEQ;

       DiscoveredData(int inum, int uidseq)
         {
         INUM   = inum;
         UIDSEQ = uidseq;
         }
       }


    /**
     * The tree must be a StandbyTree, or the cast below throws ClassCastException; getTargets
     * later reads its repository.
     */
    public StandbyRootDataSource(DataDrivenTree tree, StandbyClientComponent omsClient)
    {
        super(tree);
        this.omsClient = omsClient;
        this.stbyTree  = (StandbyTree) tree;
        imgBundle = new ImageBundle(StandbyUtil.getImageLoader(), "Standby");
        _loadIcons();
        setCheckRegistry(false);
  setSorted(false);
  sessMgr = StandbyUtil.getApp().getStandbySessionManager();
    }

    private void _loadIcons()
    {
        // Two icons are loaded by bundle key; populateData labels every item with the first one.
        icons = new Image[2];
        icons[0] = imgBundle.getImage("2026");
        icons[1] = imgBundle.getImage("2027");
    }

    public DTreeItem createItem(DTreeDeferringParent deferParent, int i)
    {
    // Returns null when getTargets left m_targets null after an error, or when i is past its end
    // or points at an empty slot.
    if (m_targets == null || (m_targets != null && (i >= m_targets.length || m_targets[i] == null)))
      {
      VxxtTRACE.out("\tm_items = null");
      return null;
      }
      
    String uid                   = getTargetNameAt(i);

    // Every UID that getTargets puts in m_targets also gets a realTargets entry, either the
    // discovered target name or the stored config name, so after a successful run this lookup
    // finds a name.
    String realTargetName        = (String) realTargets.get(uid);

    VdbIDLSession firedSession   = sessMgr.findSessionByTarget(realTargetName);

    ConfigDataSource myDataSource  = null;
        
    // The UID string is parsed back to an int for the config data source; the list entries come
    // from Integer.toString, so they parse cleanly.
    myDataSource = new ConfigDataSource(getTree(), stripName(realTargetName), Integer.parseInt(uid));
            
    ConfigProxy dtreeDeferringParent = new ConfigProxy(getTree(), stripName(realTargetName));
      
    // The node keeps the full target name, while the data source and the proxy get only the part
    // before '@'.
    StandbyTreeNode stn = new StandbyTreeNode(myDataSource, dtreeDeferringParent, "oracle_sysman_hotstandby_config", firedSession);

    stn.setTargetName(realTargetName);
        
    return stn;
    }

    protected void  populateData()
    {

  //refresh the data
  super.refreshData(); 

  //populate m_targets with the current list of targets
  getTargets(); 
        
  // After an error getTargets leaves m_targets null, which yields no items here. Each label is the
  // stripped realTargets name for the UID, so a target named db1@hostA shows as db1.
  int numTargets = m_targets == null? 0 : m_targets.length;

  for (int i = 0; i < numTargets; i++)
    {
    addData(new TreeItemData(null, null, stripName((String) realTargets.get(m_targets[i])), icons[0]));
    }
    }

    protected String getTargetType()
    {
        return "oracle_sysman_hotstandby_config";
    }

    protected synchronized void getTargets()
    {
      // have already loaded this since last time data population occured
      if (m_fetchDone == true)
        {
        return;
        }

     VxxtTRACE.out("****** StandbyRootDataSource: getTargets() *****");

     // After the superclass call, m_targets is read as target names, since they are passed to
     // Target below; by the end of this method it holds UID strings instead.
     super.getTargets();

     Vector configList = new Vector();

     TargetManager targman = null;

     try 
       {
         targman = omsClient.getTargetManager(); 
       } catch (InitException ie) {
         VxxUtil.displayExceptionBox(omsClient.getFrame(),ie);
         m_targets = null;
         return;
       }

      StandbyRepository      persist     = stbyTree.getRepository();

      ConfigInfo []        configs     = persist.getConfigs();

      // discovery maps each Integer UID to the DiscoveredData parsed for that target; a later
      // target with the same UID overwrites an earlier one in both tables.
      Hashtable discovery      = new Hashtable(); // target name info etc
      //maps the uid values that come out of the data guard to their target names
      realTargets         = new Hashtable();

      try
        {

        if (m_targets != null)
          {
          // Each target's user data is fetched and passed alongside it to filterTargets, and
          // m_targets is rebuilt from the names that survive the filter.
          VdnTarget [] vdntarget = new VdnTarget[m_targets.length];
          String[] dbName = new String[m_targets.length];
          for (int i = 0; i < m_targets.length; i++)
            {
            vdntarget[i] = new VdnTarget(m_targets[i], "oracle_sysman_hotstandby_config");
            dbName[i] = targman.getUserData(new Target(m_targets[i], "oracle_sysman_hotstandby_config"));
            }


          vdntarget = StandbyTargetService.filterTargets(vdntarget, dbName);
          m_targets = new String[vdntarget.length];
          for (int i = 0; i < vdntarget.length; i++)
            {
            m_targets[i] = vdntarget[i].name;
            }
          }
        if (m_targets != null)
        {
        for (int k = 0; k < m_targets.length; k++)
          {
          // The user data is fetched again for each filtered target, and inum, UID sequence and
          // UID are all read from it; a non-numeric inum or sequence makes parseInt throw
          // NumberFormatException, which leaves getTargets.
          String dbName = targman.getUserData(new Target(m_targets[k], "oracle_sysman_hotstandby_config"));

          VxxtTRACE.out("\texamining discovered target " + dbName);

          int inum   = Integer.parseInt(StandbyTargetService.getInum(dbName));

          VxxtTRACE.out("\tinum = " + inum);

          int uidseq = Integer.parseInt(StandbyTargetService.getUIDSeq(dbName));

          VxxtTRACE.out("\tuidseq = " + uidseq);

          discovery.put(new Integer(StandbyTargetService.getUID(dbName)), new DiscoveredData(inum, uidseq));
          // realTargets is keyed by the UID as a string, which is why later lookups use
          // iuid.toString().
          realTargets.put(StandbyTargetService.getUID(dbName), m_targets[k]      );
          }
        }
      if (configs != null)
        {
        for (int i = 0; i < configs.length; i++)
          {
          // Each stored config is handled by its derived flag: C for created, F for failover, D
          // for discovered. A config with any other flag skips all three branches and goes
          // straight to the target list.
          if (configs[i].getDerived().equals("C"))
            {
            VxxtTRACE.out("\tTarget " + configs[i].getName() + " UID = " + configs[i].getUID() + " derived from CREATED");

            if (!(discovery.isEmpty()))
              {
              for (Enumeration keys = discovery.keys(); keys.hasMoreElements();)
                {
                Integer iuid = (Integer) keys.nextElement();

                int uid = iuid.intValue();

                if (uid == configs[i].getUID())
                  {
                  int seqNum = 0, conSeqNum = 0, inum = 0, conInum = 0;

                  seqNum    = ((DiscoveredData) discovery.get(iuid)).UIDSEQ;
                  conSeqNum = configs[i].getUIDSeq();

                  inum    = ((DiscoveredData) discovery.get(iuid)).INUM;
                  conInum = configs[i].getINum();

                  // Discovered data wins when its UID sequence is higher, or equal with an inum at
                  // least as high. For example, discovered seq 3 with inum 1 beats stored seq 2
                  // with inum 5, but discovered seq 2 with inum 4 loses to it. A winning entry is
                  // rewritten as a D config carrying the discovered target name and stamps.
                  if ( (seqNum > conSeqNum) ||
                        ( (seqNum == conSeqNum) &&
                          (inum >= conInum)
                        )
                     )
                    {
                    VxxtTRACE.out("\t\tofficially discovered: refreshing");

                    ConfigInfo tgt = new ConfigInfo();

                    tgt.setName(configs[i].getName());
                    tgt.setTargetName((String) realTargets.get(iuid.toString()));
                    tgt.setConnectPoint(configs[i].getConnectPoint());
                    tgt.setDerived("D");
                    tgt.setINum(((DiscoveredData) discovery.get(iuid)).INUM);
                    tgt.setUID(uid);
                    tgt.setUIDSeq(((DiscoveredData) discovery.get(iuid)).UIDSEQ);

                    persist.addConfig(tgt); // this WILL refresh the data
                    }
                  else
                    {
                    // For an outdated created entry, the UID is mapped to the stored config name
                    // in place of the discovered target name, so the tree shows the config name.
                    realTargets.put(Integer.toString(configs[i].getUID()), configs[i].getName());

                    VxxtTRACE.out("\t\tdiscovered information is outdated: skipping refresh...");
                    }

                  // UIDs are unique keys in discovery, so at most one entry can match and the
                  // search stops there.
                  break; //from looping over discovery

                  } // end compare
                } // end for loop over discovery entries
              }// if discovery hash table not empty
            } // if config is derived from created
          else
            {
            if (configs[i].getDerived().equals("F"))
              {
              VxxtTRACE.out("\tTarget " + configs[i].getName() + " derived from FAILOVER");

              int        seqNum      = 0; 
              int        conSeqNum   = 0; 
            
              int        inum        = 0; 
              int        conInum     = 0;

              // Failover entries follow the same freshness rule as created ones, but when outdated
              // they keep the discovered target name in realTargets.
              if (!(discovery.isEmpty()))
                {
                for (Enumeration keys = discovery.keys(); keys.hasMoreElements();)
                  {
                  Integer iuid = (Integer) keys.nextElement();

                  int uid = iuid.intValue();

                  if (uid == configs[i].getUID())
                    {
                    VxxtTRACE.out("\t\tofficially discovered");

                    seqNum    = ((DiscoveredData) discovery.get(iuid)).UIDSEQ;
                    conSeqNum = configs[i].getUIDSeq();

                    inum    = ((DiscoveredData) discovery.get(iuid)).INUM;
                    conInum = configs[i].getINum();

                    if ( (seqNum > conSeqNum) ||
                         ( (seqNum == conSeqNum) &&
                           (inum >= conInum)
                         )
                       )
                      {
                      VxxtTRACE.out("\t\thas later data: refreshing");

                      ConfigInfo tgt = new ConfigInfo();

                      tgt.setName(configs[i].getName());
                      tgt.setTargetName((String) realTargets.get(iuid.toString()));
                      tgt.setConnectPoint(configs[i].getConnectPoint());
                      tgt.setDerived("D");
                      tgt.setINum(inum);
                      tgt.setUID(uid);
                      tgt.setUIDSeq(((DiscoveredData) discovery.get(iuid)).UIDSEQ);

                      persist.addConfig(tgt); // this will refresh the data
                      }
                    else
                      {
                      VxxtTRACE.out("\t\tdiscovery info outdated: not refreshing");
                      }

                    break; //from looping over discovery

                    } // end discovery entry check
                  } // loop over discovery entries
                } // if discovery not empty
              } // if config is derived from failover
            else
              {
              if (configs[i].getDerived().equals("D"))
                {
                boolean    inDGConfig  = false;
                
                int        seqNum      = 0; 
                int        conSeqNum   = 0;
                
                int        inum        = 0; 
                int        conInum     = 0;

                VxxtTRACE.out("\tTarget " + configs[i].getName() + " derived from DISCOVERED");
                
                // A discovered-type entry with no discovery at all is removed from the repository
                // and, through continue, left out of configList, so it gets no tree node.
                if (discovery.isEmpty()) 
                  {
                  VxxtTRACE.out("\t\tentry " + configs[i].getName() + " not in empty discovery cache; purging from DG cache");

                  // The repository is asked for the target name stored under this UID, and removal
                  // goes by that name.
                  persist.removeConfig(persist.getTargetName(configs[i].getUID()));
                  continue;
                  }
                
                else
                  {
                  for (Enumeration keys = discovery.keys(); keys.hasMoreElements();)
                    {
                    Integer iuid = (Integer) keys.nextElement();
                    
                    int uid = iuid.intValue();
                    
                    if (uid == configs[i].getUID())
                      {
                      inDGConfig = true;

                      VxxtTRACE.out("\t\tofficially discovered");

                      seqNum    = ((DiscoveredData) discovery.get(iuid)).UIDSEQ;
                      conSeqNum = configs[i].getUIDSeq();

                      inum    = ((DiscoveredData) discovery.get(iuid)).INUM;
                      conInum = configs[i].getINum();

                      if ( (seqNum > conSeqNum) ||
                            ( (seqNum == conSeqNum) &&
                              (inum >= conInum)
                            )
                         )
                        {
                        VxxtTRACE.out("\t\thas later inumber: refreshing");

                        ConfigInfo tgt = new ConfigInfo();

                        tgt.setName(configs[i].getName());
                        tgt.setTargetName((String) realTargets.get(iuid.toString()));
                        tgt.setConnectPoint(configs[i].getConnectPoint());
                        tgt.setDerived("D");
                        tgt.setINum(inum);
                        tgt.setUID(uid);
                        tgt.setUIDSeq(((DiscoveredData) discovery.get(iuid)).UIDSEQ);

                        persist.addConfig(tgt); // this will refresh the data
                        }
                      else
                        {
                        VxxtTRACE.out("\t\tdiscovery info outdated: not refreshing");
                        }

                      break; //from looping over discovery

                      } // end discovery entry check
                    } // loop over discovery entries

                  // A discovered-type entry whose UID no current target reports is removed the
                  // same way and skipped.
                  if (!inDGConfig)
                    {
                    VxxtTRACE.out("\t\tentry " + configs[i].getName() + " not in discovery cache; purging from DG cache");

                    persist.removeConfig(persist.getTargetName(configs[i].getUID()));
                    continue;
                    } 
                  }
                } // if config is derived from discovered
              }
            }

          // if we made it here, its okay
          VxxtTRACE.out("\t\tadded to target list UID: " + configs[i].getUID());
          // Reached by every created and failover entry whether it matched or not, and by
          // discovered entries still present in discovery.
          configList.addElement(Integer.toString(configs[i].getUID()         ));

          // hashtable that has real uid and name pairs
          if (!realTargets.containsKey(Integer.toString(configs[i].getUID())))
            {
            // Only fills a gap: a name already set from discovery or from the outdated-created
            // branch is kept.
            realTargets.put(Integer.toString(configs[i].getUID()), configs[i].getName());
            }
          } // for configs
        } // if configs

      // Discovered UIDs with no stored config are added to the repository as new D configs, named
      // by the target name up to '@' and with no connect point set. They are then appended so they
      // also get tree nodes.
      if (!(discovery.isEmpty()))
        {
        for (Enumeration keys = discovery.keys(); keys.hasMoreElements();)
          {
          Integer iuid = (Integer) keys.nextElement();

          int uid = iuid.intValue();

          if (!(configList.contains(iuid.toString())))
            {
            String target = (String) realTargets.get(iuid.toString());
            String name   = stripName(target);

            VxxtTRACE.out("Adding new discovered target " + target + " UID = " + iuid.toString());
            ConfigInfo tgt = new ConfigInfo();

            tgt.setName(name);

            tgt.setTargetName(target);
            tgt.setDerived("D");

            tgt.setINum(((DiscoveredData) discovery.get(iuid)).INUM);
            tgt.setUID(uid);

            tgt.setUIDSeq(((DiscoveredData) discovery.get(iuid)).UIDSEQ);

            persist.addConfig(tgt);

            configList.addElement(iuid.toString());
            }
          }
        }
        // m_targets now holds UID strings in configList order. If an exception is caught earlier,
        // m_targets is cleared.
        m_targets = new String[configList.size()];

        for (int i = 0; i < configList.size(); i++)
          {
            m_targets[i] = (String) configList.elementAt(i);
          }
  } // try block
  catch (InternalException ie)
  {
      // On either failure the error is shown and m_targets is cleared, so populateData adds no
      // items and createItem returns null; realTargets keeps whatever was filled before the
      // failure.
      VxxUtil.displayExceptionBox(omsClient.getFrame(),ie);
      VxxtTRACE.stackTrace(ie);
      m_targets = null;
  }
  catch (VxxStandbyException vse)
  {
      VxxUtil.displayExceptionBox(omsClient.getFrame(),vse);
      VxxtTRACE.stackTrace(vse);
      m_targets = null;
  }
}

    // strips everything from the '@' on
    public static String stripName(String target)
    {
    // For example, sales@node1 becomes sales, a name without '@' is returned unchanged, and a null
    // target throws NullPointerException.
    if (target.indexOf('@') != -1)
      {
      return target.substring(0, target.indexOf('@'));
      }
    return target;
    }
}
