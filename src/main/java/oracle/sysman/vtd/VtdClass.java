/*
 * Represents one class node of a cartridge's hierarchy. It holds the node's ids, labels and flags,
 * and lazily fetches and caches its child classes, events, instances, resources and charts through
 * the cartridge's data gatherer, giving each child a link back to this class or its cartridge.
 * When a CP table prefix is set, the data comes instead from SQL against tables named prefix plus
 * suffix. In that mode getResources(session, suffix) has to run first, because it records the
 * instance, timestamp and parent column labels that the instance and aggregate-function queries
 * use. Parent links come two ways: getClasses() marks each child's nested class parent, and
 * getParentClass() resolves a parent by cartridge and class id through loadAncestors().
 * Serialization writes a fixed field sequence headed by a format version, and readObject uses that
 * version to decide which later fields are present.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * This class collects and reports information about class nodes. There can be
 * many instances of a class object (for example, "Database - Market1" and
 * "Database - Market2" and so on)
 */
public class VtdClass implements VtdObject, Serializable, Cloneable
{
  /**
   * Kept fixed so Java serialization accepts the stream even when the member layout differs; which
   * fields are actually present is decided by m_version in readObject.
   */
  static final long serialVersionUID = 6544760785179096975L;

  /**
   * Format version, written first by writeObject. readObject replaces it with the stream's value
   * and reads the fields added at 160, 20400 and 82000 only when the value is at least that high.
   * getResources(session, suffix) also checks it before looking up resource ids.
   */
  private int                  m_version               = 92000;
  /**
   * Owning cartridge. When it is null, getService() and getDataGatherer() return null and
   * supportsHistoricalCollection() returns false. getCartridgeId(), mapsInstances() and the
   * loaders that call getCartridge().getId() need it to be set.
   */
  private VtdCartridge         m_cartridge             = null;                 // cartridge
                                                                                // pointer
  protected Vector             m_instances             = null;                 // set
                                                                                // of
                                                                                // instances
  protected Vector             m_resources             = null;                 // set
                                                                                // of
                                                                                // resources
  protected transient Vector   m_template_resources    = null;                 // resources
                                                                                // seen
                                                                                // in
                                                                                // the
                                                                                // cartridge
                                                                                // template
  protected Vector             m_realTimeCharts        = null;                 // set
                                                                                // of
                                                                                // charts
                                                                                // for
                                                                                // this
                                                                                // class
  private int                  m_id;
  private String               m_label;
  private String               m_shortDesc;
  /**
   * Instance selection flag; only the Integer setter also creates m_collectAll.
   */
  private int                  m_instSelFlag;
  private String               m_helpUrl;
  private String               m_parentCartId;
  /**
   * Holds the id passed to setParentClassId minus one; this stored value is what loadAncestors()
   * looks up in the parent cartridge.
   */
  private int                  m_parentClassId;
  /**
   * Non-null only in analysis mode, which isAnalysisMode() tests. Every SQL query appends a table
   * suffix to it to name its table, e.g. prefix P_ with suffix BASE reads table P_BASE.
   */
  private String               m_cptableprefix         = null;                 // The
                                                                                // prefix
                                                                                // of
                                                                                // the
                                                                                // cp
                                                                                // table
  private String               m_instanceLabel         = null;
  private String               m_timestampLabel        = null;
  private String               m_accuracyLabel         = null;
  /**
   * Maps an aggregate type (Integer) to a table of function name to Integer index; the constructor
   * seeds type 0 with "Data" at 1. It is not serialized, and deserialization skips the
   * constructor, so on a read-back object it is null until getResourceAggFunctions() rebuilds it.
   */
  private Hashtable            m_functions             = null;
  /**
   * Child classes cached by getClasses(); null means not yet fetched or the last fetch failed, so
   * the next call asks the gatherer again.
   */
  private Vector               m_classes               = null;                 // set
                                                                                // of
                                                                                // classes
  private boolean              m_endNode;
  private int                  m_cpid;
  private boolean              m_isActive;
  /**
   * Derived from the stored id by setParentClassId and forced true by
   * setParentInstanceLabel(label, true); it decides whether table queries expect a leading parent
   * key column.
   */
  private boolean              m_hasParentClass;
  private int                  m_UDSFlag;                                      // User
                                                                                // Defined
                                                                                // Statistics
                                                                                // Flag
  private boolean              m_historical            = false;                // historical
                                                                                // or
                                                                                // real
                                                                                // time
                                                                                // collection
  private boolean              m_historicalUDS         = false;                // historical
                                                                                // or
                                                                                // real
                                                                                // time
                                                                                // collection,
                                                                                // specific
                                                                                // to
                                                                                // UDS
                                                                                // data

  private int                  m_instanceDataType      = 2;

  /**
   * Cache for getFullName(); built once and never cleared.
   */
  private String               m_fullName              = null;

  private Vector               m_events;                                       // set
                                                                                // of
                                                                                // events
  private boolean              m_aggregates            = true;                 // specifies
                                                                                // if
                                                                                // this
                                                                                // class
                                                                                // supports
                                                                                // aggregate
                                                                                // data
  private boolean              m_snapshot              = false;                // specifies
                                                                                // if
                                                                                // this
                                                                                // class
                                                                                // is
                                                                                // snapshot
  private boolean              m_combineTargets        = false;                // combine
                                                                                // target
                                                                                // selection
                                                                                // into
                                                                                // 1
                                                                                // tab
                                                                                // for
                                                                                // this
                                                                                // class
  private String               m_textClassId           = null;
  /**
   * Resolved parent class, loaded on demand by getParentClass() through loadAncestors().
   */
  private VtdClass             m_parentClass;
  private Vector               m_instancesByParent;                            // vector
                                                                                // of
                                                                                // parent
                                                                                // instances
  private String               m_parentInstanceLabel;                          // parent
                                                                                // instance
                                                                                // table
                                                                                // label
  private VtdClass             m_nestedClassParent     = null;
  /**
   * Cache for getNestedClasses(), computed once from the active flags of the child tree at that
   * moment.
   */
  private Vector               m_nestedClasses         = null;
  /**
   * Cache for getRecInfoList(); once set, even to an empty vector, it is not refreshed.
   */
  private Vector               m_recInfoList           = null;                 // List
                                                                                // of
                                                                                // RecordingInfo
                                                                                // objects
                                                                                // for
                                                                                // this
                                                                                // class
  private int                  m_dgVersion             = -1;
  /**
   * Created by setInstSelFlag(Integer) and returned by getCollectAll(); it stays null otherwise.
   */
  private VtdInstance          m_collectAll            = null;

  /**
   * Flattened end-node descendants cached by getAllEndNodeClasses(). It is transient and not
   * written by writeObject, so it is rebuilt after deserialization.
   */
  private transient Vector     m_allEndNodeClasses     = null;                 // All
                                                                                // End
                                                                                // Node
                                                                                // class
                                                                                // children

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // Writes fields in exactly the order readObject reads them, so a change to one must be
    // mirrored in the other. Fields absent here are not carried across serialization: instances,
    // charts, events, child classes, function tables, description, help URL and the historical
    // flags.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.writeObject");
    out.writeInt(m_version);
    out.writeObject(m_cartridge);
    out.writeInt(m_id);
    out.writeObject(m_label);
    out.writeInt(m_instSelFlag);
    out.writeObject(m_parentCartId);
    out.writeInt(m_parentClassId);
    out.writeObject(m_instanceLabel);
    out.writeObject(m_timestampLabel);
    out.writeBoolean(m_endNode);
    out.writeBoolean(m_isActive);
    out.writeObject(m_resources);
    out.writeObject(m_cptableprefix);
    out.writeObject(m_nestedClassParent);
    out.writeObject(m_parentInstanceLabel);
    // Parent links are written as whole objects; ObjectOutputStream writes an object it has
    // already written as a back-reference, so shared parents are stored once.
    out.writeObject(m_parentClass);

    out.writeInt(m_instanceDataType);
    out.writeBoolean(m_hasParentClass);
    VtdAppContext cntxt = null;
    try
    {
      // A null link anywhere in the cartridge, service, session chain surfaces as
      // NullPointerException, which is treated the same as having no application context.
      cntxt = getCartridge().getService().getSession().getAppContext();
    }
    catch (NullPointerException ex)
    {
      cntxt = null;
    }
    // Writes 0 instead of the gatherer version when there is no context, in analysis mode, or for
    // historical collection. readObject keeps whatever int it finds, so a read-back object then
    // reports 0 from getVersion().
    if (cntxt == null || cntxt.isAnalysisMode() || m_historical || m_historicalUDS)
    {
      out.writeInt(0); // placeholder for the Dg version
    }
    else
    {
      // getVersion() may query the data gatherer here and cache the answer.
      out.writeInt(getVersion()); // Dg version
    }
    out.writeBoolean(m_aggregates);
    out.writeBoolean(m_snapshot);
    out.writeBoolean(m_combineTargets);
    out.writeObject(m_textClassId);
    out.writeInt(m_cpid);
  }

  /**
   * Object.clone gives a shallow copy. The resource and instance vectors are then rebuilt from
   * clones of their elements, so the copy can change them independently. Every other reference
   * stays shared with the original: cartridge, child classes, charts, events, function tables and
   * parents.
   */
  public Object clone() throws CloneNotSupportedException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.clone");

    VtdClass copy = (VtdClass) super.clone();

    Vector anotherVector = null;
    Enumeration e = null;
    if (m_resources != null)
    {
      anotherVector = new Vector();
      e = m_resources.elements();
      VtdResource aResource;
      while (e.hasMoreElements())
      {
        aResource = (VtdResource) e.nextElement();
        anotherVector.addElement(aResource.clone());
      }
      copy.m_resources = anotherVector;
    }
    if (m_instances != null)
    {
      anotherVector = new Vector();
      e = m_instances.elements();
      VtdInstance aInstance;
      while (e.hasMoreElements())
      {
        aInstance = (VtdInstance) e.nextElement();
        anotherVector.addElement(aInstance.clone());
      }
      copy.m_instances = anotherVector;
    }
    return copy;
  }

  /**
   * Deserialization runs neither this class's constructor nor its field initializers. Any field
   * not read below therefore keeps its Java default (null, 0, false) rather than the value
   * declared above.
   */
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.readObject");
    // The stream's version replaces the declared 92000 and gates the reads that follow; each gated
    // group exists only in streams at or above that version.
    m_version = in.readInt();
    m_cartridge = (VtdCartridge) in.readObject();
    m_id = in.readInt();
    m_label = (String) in.readObject();
    m_instSelFlag = in.readInt();
    m_parentCartId = (String) in.readObject();
    m_parentClassId = in.readInt();
    m_instanceLabel = (String) in.readObject();
    m_timestampLabel = (String) in.readObject();
    m_endNode = in.readBoolean();
    m_isActive = in.readBoolean();
    m_resources = (Vector) in.readObject();
    m_cptableprefix = (String) in.readObject();

    // Streams at version 160 and up carry the nested class parent.
    if (m_version >= 160)
    {
      m_nestedClassParent = (VtdClass) in.readObject();
    }
    // Streams at 20400 and up add the parent labels, instance data type, parent flag and gatherer
    // version. A stored -1 and an older stream both give 0, so getVersion() never queries the
    // gatherer for a read-back object.
    if (m_version >= 20400)
    {
      m_parentInstanceLabel = (String) in.readObject();
      m_parentClass = (VtdClass) in.readObject();

      m_instanceDataType = in.readInt();
      m_hasParentClass = in.readBoolean();
      m_dgVersion = in.readInt();
      if (m_dgVersion == -1)
        m_dgVersion = 0;
    }
    else
      m_dgVersion = 0;
    // Below 82000 these fields keep Java defaults, so m_aggregates reads false rather than the
    // true its initializer declares.
    if (m_version >= 82000)
    {
      m_aggregates = in.readBoolean();
      m_snapshot = in.readBoolean();
      m_combineTargets = in.readBoolean();
      m_textClassId = (String) in.readObject();
      m_cpid = in.readInt();
    }
  }

  /** for debugging */
  public void dump(PrintStream pOut)
  {
    // Prints only the id and the label.
    pOut.println("Class id    = " + m_id);
    pOut.println("Class Label = " + m_label);

  } // end dump

  /**
   * Seeds the function table for aggregate type 0 with "Data" at index 1; other types are added by
   * getResourceAggFunctions().
   */
  public VtdClass()
  {
    Hashtable tmp = new Hashtable(4, (float) (1.0));
    tmp.put("Data", new Integer(1));
    m_functions = new Hashtable(4, (float) (1.0));
    m_functions.put(new Integer(0), tmp);
    m_historical = false;
  } // end VtdClass

  public Image getIcon()
  {
    return VtdImages.getImage("1006"); // $NON-NLS-1$
  } // end getIcon


  public boolean supportsExtendedHelp()
  {
    return true;
  }

  /**
   * Takes one of three paths. Analysis mode builds a topic id from cartridge and class id, e.g.
   * cartridge X and class 5 give X_C5. A gatherer at version 8041 or lower yields the no-help item
   * for the label. Otherwise help comes from the client topic id or from a GetExtendedHelp call
   * whose status is stored on the result. The cartridge, service, session and context must all be
   * set.
   */
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdClass.getExtendedHelp");
    }
    VtdExtendedHelp xh;
    if (getCartridge().getService().getSession().getAppContext().isAnalysisMode())
    {
      xh = new VtdExtendedHelp(3);
      xh.setTopicId(getCartridgeId() + "_C" + getId()); //$NON-NLS-1$
      return xh;
    }
    else
    {
      if (getDataGatherer().getVersion() <= 8041) // Class help is not
                                                  // supported up to 8041
      {
        return VtdExtendedHelp.getNoHelpForItem(getLabel());
      }
      if (getDataGatherer().getService().getServiceType().isHelpOnClient(getDataGatherer().getVersion(), getCartridgeId()))
      {
        xh = new VtdExtendedHelp(3);
        xh.setTopicId(getCartridgeId() + "_C" + getId()); //$NON-NLS-1$
      }
      else
      {
        xh = new VtdExtendedHelp();
        xh.setObjectType(1);
        xh.setCartridgeId(getCartridge().getId());
        xh.addKey(getId());
        // The request names the class by object type 1, the cartridge id and this class id as its
        // single key.
        int status = getDataGatherer().GetExtendedHelp(xh);
        xh.setStatus(status);
      }
    }

    return xh;
  }

  public void setCPId(int pvalue)
  {
    m_cpid = pvalue;
  }

  public int getCPId()
  {
    return m_cpid;
  }

  // Methods for historical collection
  public boolean isHistorical()
  {
    return m_historical;
  }

  public void setHistorical(boolean pisHistorical)
  {
    m_historical = pisHistorical;
  }

  public boolean isHistoricalUDS()
  {
    return m_historicalUDS;
  }

  public void setHistoricalUDS(boolean pisHistoricalUDS)
  {
    m_historicalUDS = pisHistoricalUDS;
  }

  public String getCPTablePrefix()
  {
    return m_cptableprefix;
  }

  public void setCPTablePrefix(String ptablePrefix)
  {
    m_cptableprefix = ptablePrefix;
  }

  /**
   * True exactly when a CP table prefix has been set; this is separate from the application
   * context's analysis flag checked in writeObject and getExtendedHelp.
   */
  public boolean isAnalysisMode()
  {
    return (m_cptableprefix == null) ? false : true;
  }

  /** Run GetClass */
  public void getClassById() throws VtdException
  {
    // Passes this object to the gatherer's GetClass call together with the current cartridge id
    // and class id.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getClassById : " + getCartridge().getId() + " " + getId());
    getDataGatherer().GetClass(getCartridge().getId(), getId(), this);
  }

  /**
   * Returns the cached child list without querying. Before any fetch it creates and caches an
   * empty vector, after which getClasses() treats the children as already loaded.
   */
  public Vector getClasses(VtdCPSession session)
  {
    if (m_classes == null)
      m_classes = new Vector();
    return m_classes;
  }

  public Vector getEvents() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getEvents");
    // Fetches once. On success each event gets this cartridge; on failure the cache is reset to
    // null, so null is returned and a later call retries.
    if (m_events == null)
    {
      m_events = new Vector();
      if (getDataGatherer().GetEvents(getCartridge().getId(), getId(), m_events) == Vtd.VP_STAT_SUCCESS)
      {
        // set the cartridge on the child object
        Enumeration e = m_events.elements();
        while (e.hasMoreElements())
        {
          VtdBoundedEvent evt = (VtdBoundedEvent) e.nextElement();
          evt.setCartridge(getCartridge());
        }
      }
      else
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("  * ERROR in VtdDataGatherer.GetClasses");
        m_events = null;
      }
      return m_events;
    }
    else
    {
      return m_events;
    }
  }

  /**
   * Run GetClasses, cached after the first successful call.
   */
  public Vector getClasses() throws VtdException
  {
    // Follows the same caching rule as getEvents(): a failed GetClasses returns null and caches
    // nothing. Each fetched child gets this cartridge and this class as its nested class parent,
    // which getFullyQualifiedLabel() and getVisibleClass() rely on.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getClasses");
    if (m_classes == null)
    {
      m_classes = new Vector();
      if (getDataGatherer().GetClasses(getCartridge().getId(), getId(), m_classes) == Vtd.VP_STAT_SUCCESS)
      {
        // set the cartridge on the child object
        Enumeration e = m_classes.elements();
        while (e.hasMoreElements())
        {
          VtdClass aClass = (VtdClass) e.nextElement();
          aClass.setCartridge(getCartridge());
          // Set the nested Class Parent class
          aClass.setNestedClassParent(this);
        } // end while
      }
      else
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("  * ERROR in VtdDataGatherer.GetClasses");
        m_classes = null;
      }
      return m_classes;
    }
    else
    {
      return m_classes;
    }
  }

  public Vector getAllEndNodeClasses() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getAllEndNodeClasses");
    // Flattens depth-first: an end-node child is added as is, and any other child contributes its
    // own cached end-node list in order. The result is cached, so later changes to the tree are
    // not seen; it relies on getClasses() returning a vector.
    if (m_allEndNodeClasses == null)
    {
      m_allEndNodeClasses = new Vector();
      Enumeration e = getClasses().elements();
      while (e.hasMoreElements())
      {
        VtdClass objClass = (VtdClass) e.nextElement();
        if (objClass.isEndNode())
          m_allEndNodeClasses.addElement(objClass);
        else
        {
          Enumeration fN = objClass.getAllEndNodeClasses().elements();
          while (fN.hasMoreElements())
          {
            m_allEndNodeClasses.addElement(fN.nextElement());
          }
        }
      }
    }
    return m_allEndNodeClasses;
  }

  /**
   * setUDSflag set flag to indicate if this class supports user-defined
   * statistics.
   */
  public void setUDSFlag(int pvalue)
  {
    m_UDSFlag = pvalue;

  }

  public int getUDSFlag()
  {
    return m_UDSFlag;
  }

  /** get instance label */
  public String getInstanceLabel()
  {
    return m_instanceLabel;
  }

  /** set the instance label */
  public void setInstanceLabel(String pLabel)
  {
    m_instanceLabel = pLabel;
  }

  /** get timestamp label */
  public String getTimestampLabel()
  {
    return m_timestampLabel;
  }

  /** set the timestamp label */
  public void setTimestampLabel(String pLabel)
  {
    m_timestampLabel = pLabel;
  }

  /** get accuracy label */
  public String getAccuracyLabel()
  {
    return m_accuracyLabel;
  }

  public void setEndNode(boolean pvalue)
  {
    m_endNode = pvalue;
    return;
  }

  public boolean isEndNode()
  {
    return m_endNode;
  }

  /** set end node (when loading from persistent storage) */
  public void setEndNode(Integer pvalue)
  {
    // Any non-zero value counts as true.
    if (pvalue.intValue() == 0)
      m_endNode = false;
    else
      m_endNode = true;
  } // end setEndNode

  public void setActive(boolean pvalue)
  {
    m_isActive = pvalue;
  }

  /** set is active (when loading from persistent storage) */
  public void setActive(Integer pvalue)
  {
    // Any non-zero value counts as true.
    if (pvalue.intValue() == 0)
      m_isActive = false;
    else
      m_isActive = true;
  } // setActive

  public boolean isActive()
  {
    return m_isActive;
  }

  public void setCartridge(VtdCartridge pCartridge)
  {
    m_cartridge = pCartridge;
    return;
  }

  public VtdCartridge getCartridge()
  {
    // Only traces when the cartridge is unset; the caller still receives null.
    if (m_cartridge == null)
      if (Vtd.DEBUG)
        Vtd.TRACE("  * VtdClass.m_cartridge = null!");
    return m_cartridge;
  }

  public void setId(int pid)
  {
    m_id = pid;
    return;
  }

  public void setId(Integer pid)
  {
    m_id = pid.intValue();
    return;
  }

  public int getId()
  {
    return m_id;
  }

  public void setLabel(String plabel)
  {
    m_label = plabel;
    return;
  }

  public String getLabel()
  {
    return m_label;
  }

  /**
   * Return fully qualified label (if nested class) or label
   * 
   * @return fully qualified label of this class
   */
  
  public String getFullyQualifiedLabel() 
  {
    // A nested class shows its parent's label and its own combined through a formatted message; a
    // top-level class shows only its own label.
    if (getNestedClassParent(null) == null)
     return getLabel();
    else
      return VtdMsgStr.getMessage("6014",  //$NON-NLS-1$
                                  new Object[]{getNestedClassParent(null).getLabel(), 
                                               getLabel()});
  }

  public void setDesc(String pstr)
  {
    m_shortDesc = pstr;
    return;
  }

  public String getDesc()
  {
    return m_shortDesc;
  }

  public void setHelpUrl(String pstr)
  {
    m_helpUrl = pstr;
    return;
  }

  public String getHelpUrl()
  {
    return m_helpUrl;
  }

  public int getInstSelFlag()
  {
    return m_instSelFlag;
  }

  public void setInstSelFlag(int pvalue)
  {
    m_instSelFlag = pvalue;
    return;
  }

  public void setInstSelFlag(Integer pvalue)
  {
    m_instSelFlag = pvalue.intValue();
    // Only this overload creates the collect-all instance; the int overload leaves m_collectAll as
    // it was.
    m_collectAll = new VtdInstance();
    return;
  }

  public String getParentCartId()
  {
    return m_parentCartId;
  }

  public void setParentCartId(String pstr)
  {
    m_parentCartId = pstr;
  }

  public int getParentClassId()
  {
    return m_parentClassId;
  }

  /**
   * Stores the argument minus one and flags a parent only when that result is positive. For
   * example, 1 stores 0 with no parent, and 4 stores 3 with a parent. getParentClassId() returns
   * the stored value, not the argument.
   */
  public void setParentClassId(int pi)
  {
    m_parentClassId = pi - 1;
    if (m_parentClassId > 0)
      m_hasParentClass = true;
    else
      m_hasParentClass = false;
  }

  public void setParentClassId(Integer pi)
  {
    // Goes through the int overload, so the same minus-one shift applies.
    setParentClassId(pi.intValue());
  }

  public boolean hasParentClass()
  {
    return m_hasParentClass;
  }

  public void setInstanceDataType(Integer i)
  {
    m_instanceDataType = i.intValue();
  }

  public int getInstanceDataType()
  {
    return m_instanceDataType;
  }

  /** Parent class */
  public void setParentClass(VtdClass nClass)
  {
    m_parentClass = nClass;
  }

  /**
   * Returns null whenever no parent is flagged. Otherwise it resolves the parent once through
   * loadAncestors(), and the result stays null if that lookup fails.
   */
  public VtdClass getParentClass() throws VtdException
  {
    if (!hasParentClass())
      return null;
    if (m_parentClass == null)
    {
      loadAncestors();
    }
    return m_parentClass;
  }

  public void setNestedClassParent(VtdClass objClass)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.setNestedClassParent");
    if (Vtd.DEBUG)
      Vtd.TRACE("class " + getLabel() + " parent is " + objClass.getLabel());
    m_nestedClassParent = objClass;
  }

  public VtdClass getNestedClassParent(VtdClass candidateParent)
  {
    return m_nestedClassParent;
  }

  public VtdService getService()
  {
    VtdService srv;
    if (m_cartridge != null)
      srv = m_cartridge.getService();
    else
      srv = null;
    return srv;
  }

  public VtdDataGatherer getDataGatherer() throws VtdException
  {
    if (m_cartridge != null)
      return m_cartridge.getDataGatherer();
    else
      return null;
  }

  /* Methods from VtdObject */
  public int getSDKVersion() throws VtdException
  {
    // Falls back to Vtd.VP_UNKNOWN_SDK_VERSION when there is no cartridge and hence no gatherer.
    if (getDataGatherer() != null)
      return getDataGatherer().getVersion();
    else
      return Vtd.VP_UNKNOWN_SDK_VERSION;
  }

  public String getCartridgeId()
  {
    return m_cartridge.getId();
  }

  /**
   * A stored -1 means the version is not yet known. The first call with a gatherer caches its
   * version, and a gatherer error caches 0. A missing gatherer returns 0 without caching, so a
   * later call can still ask. After readObject the value is never -1, so the serialized number is
   * returned.
   */
  public int getVersion()
  {
    try
    {
      if (m_dgVersion != -1)
        return m_dgVersion;
      if (getDataGatherer() == null)
        return 0;
      m_dgVersion = getDataGatherer().getVersion();
    }
    catch (VtdException e)
    {
      m_dgVersion = 0;
    }
    return m_dgVersion;
  }

  /** Get the class's instances */
  public Vector getInstancesByParent(VtdInstance parent) throws VtdException
  {
    // Wraps the single parent in a one-element dependency vector and runs the getInstances(Vector)
    // fetch, so the result also replaces m_instances.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getInstancesByParent: " + parent.getLabel());
     Vector pInstances = new Vector();
    pInstances.addElement(parent);
    return getInstances(pInstances);
  }

  public Vector getInstancesByParent(Vector pInstances) throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getInstancesByParent: (vector)");
    // The caller's vector is handed to the gatherer and returned, not copied, so whatever the
    // gatherer does to it is visible to the caller. On success, each instance's child instances
    // for this class are pointed back at this class. The instance and parent column labels from
    // the out-parameters then replace the cached ones. On failure null is returned and the labels
    // stay as they were.
    Vector retVector = pInstances;
    VtdString instanceLabel = new VtdString(""); // $NON-NLS-1$
    VtdString parentInstanceLabel = new VtdString(""); // $NON-NLS-1$
    if (getDataGatherer().GetInstancesByParent(this, retVector, instanceLabel, parentInstanceLabel) != Vtd.VP_STAT_SUCCESS)
      retVector = null;
    else
    {
      // set the class on the child objects and get their children instances for
      // this class
      Enumeration e = retVector.elements();
      while (e.hasMoreElements())
      {
        VtdInstance anInstance = (VtdInstance) e.nextElement();
        Vector pInstance = anInstance.getChildInstances(this);
        Enumeration f = pInstance.elements();
        while (f.hasMoreElements())
        {
          VtdInstance childInstance = (VtdInstance) f.nextElement();
          childInstance.setClassV(this);
        }
      }
      m_instanceLabel = instanceLabel.get();
      m_parentInstanceLabel = parentInstanceLabel.get();
    }
    return retVector;
  }

  /** Get the parent instance's table column label for a parent/child class */
  public String getParentInstanceLabel()
  {
    return m_parentInstanceLabel;
  }

  public void setParentInstanceLabel(String s)
  {
    setParentInstanceLabel(s, false);
  }

  /**
   * With force, the parent flag is only ever turned on, and only for a non-null label; it is never
   * cleared here.
   */
  public void setParentInstanceLabel(String pParentInstanceLabel, boolean force)
  {
    m_parentInstanceLabel = pParentInstanceLabel;

    if (force && pParentInstanceLabel != null)
      m_hasParentClass = true;
  }

  /** Set the class's instances */
  public void setInstances(Vector pValue)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.setInstances");
    // Replaces the cache outright; getInstances() returns this vector until another loader
    // replaces it.
    m_instances = pValue;
  }

  /**
   * Uses the cache when present; otherwise runs a gatherer fetch without dependencies through
   * getInstances(true).
   */
  public Vector getInstances() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getInstances");
    if (m_instances == null)
    {
      return getInstances(true);
    }
    else
    {
      return m_instances;
    }
  }

  public Vector getInstances(VtdCPSession session) throws Exception
  {
    // Defaults the table suffix to BASE.
    return getInstances(session, "BASE"); // $NON-NLS-1$
  }

  /**
   * @param tableSuffix
   *          suffix of the data table name, e.g. BASE
   */
  public Vector getInstances(VtdCPSession session, String tableSuffix) throws Exception
  {

    // Needs m_instanceLabel, set by getResources(session, suffix) or by a gatherer fetch; without
    // it, null is returned and m_instances is left alone. Otherwise m_instances is reset before
    // querying, so a query that throws leaves it empty or partly filled.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getInstances");
    if (m_instanceLabel == null)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * error; should call getResource(CPSession) first!!");
      return null;
    }
    else
    {
      m_instances = new Vector();
    }

    VdbStatement stmt = null;
    try
    {
      // Reads the distinct values of the quoted instance column, e.g. instance column Inst, prefix
      // P_ and suffix BASE read the distinct "Inst" values of P_BASE. Each value becomes an
      // instance tied to this class.
      String queryStatement = new String("/* OracleOEM */ select distinct " + "\"" + m_instanceLabel + "\"" + " from " + getCPTablePrefix() + tableSuffix);
      if (Vtd.DEBUG)
        Vtd.TRACE("  * SQL> " + queryStatement);

      // Perform upload of data into this collecting class
      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      while (r.next())
      {
        VtdInstance hdr = new VtdInstance(r.getString(1));
        hdr.setClassV(this);
        m_instances.addElement(hdr);
      }
      if (Vtd.DEBUG)
        Vtd.TRACE("  * instance count = " + m_instances.size());
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getInstances : VdbSQLException generated");
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getInstances : VdbLostConnectionException generated");
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getInstances : Exception generated");
      throw e;
    }
    finally
    {
      // Runs on every path, so the statement is closed even when the query or a row read throws;
      // the catch blocks above only trace and rethrow.
      if (stmt != null)
        stmt.close();

    }

    return m_instances;
  }

  /**
   * Needs both a parent value and the parent column label, which comes from getResources(session,
   * suffix) or a gatherer fetch; otherwise it returns null. It returns a new vector and does not
   * touch m_instances.
   */
  public Vector getInstancesByParent(VtdCPSession session, String tableSuffix, String parentValue) throws Exception
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getInstancesByParent");
    if (parentValue == null || m_parentInstanceLabel == null)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * error; no parent specified");
      return null;
    }

    Vector instances = new Vector();
    VdbStatement stmt = null;
    try
    {
      // Filters on the quoted parent column equal to the escaped value, e.g. parent column Db and
      // value a'b give where "Db" = 'a''b'.
      String queryStatement = "/* OracleOEM */ select distinct " + "\"" + m_instanceLabel + "\"" + " from " + getCPTablePrefix() + tableSuffix + " " + "where \""
          + m_parentInstanceLabel + "\" = '" + escapeLiteral(parentValue) + "'";

      if (Vtd.DEBUG)
        Vtd.TRACE("  * SQL> " + queryStatement);

      // Perform upload of data into this collecting class
      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      while (r.next())
      {
        VtdInstance hdr = new VtdInstance(r.getString(1));
        hdr.setClassV(this);
        instances.addElement(hdr);
      }
      if (Vtd.DEBUG)
        Vtd.TRACE("  * instance count = " + instances.size());
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getParentInstances : VdbSQLException generated");
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getParentInstances : VdbLostConnectionException generated");
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getParentInstances : Exception generated");
      throw e;
    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }

    return instances;
  }

  /** Doubles single quotes so the value can be placed inside a SQL string literal */
  private static String escapeLiteral(String value)
  {
    // Null stays null, and each single quote becomes two, e.g. it's becomes it''s, so a quote
    // inside the value is read as part of the literal.
    return (value == null) ? null : value.replace("'", "''");
  }

  /**
   * Each distinct value of the parent column becomes an unlabelled instance, tied to this class
   * and carrying that value as its parent instance. This replaces m_instances, which is reset
   * before the query runs.
   */
  public Vector getParentInstances(VtdCPSession session, String tableSuffix) throws Exception
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getParentInstances");
    if (m_parentInstanceLabel == null)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * error; no parent instance label for this class");
      return null;
    }
    m_instances = new Vector();
    VdbStatement stmt = null;
    try
    {
      String queryStatement = new String("/* OracleOEM */ select distinct " + "\"" + m_parentInstanceLabel + "\"" + " from " + getCPTablePrefix() + tableSuffix);
      if (Vtd.DEBUG)
        Vtd.TRACE("  * SQL> " + queryStatement);

      // Perform upload of data into this collecting class
      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      while (r.next())
      {
        VtdInstance hdr = new VtdInstance();
        // Set the current class
        hdr.setClassV(this);
        // Set the parent instance label for this instance
        hdr.setParentInstance(r.getString(1));
        m_instances.addElement(hdr);
      }
      if (Vtd.DEBUG)
        Vtd.TRACE("  * parent instance count = " + m_instances.size());
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getParentInstances : VdbSQLException generated");
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getParentInstances : VdbLostConnectionException generated");
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getParentInstances : Exception generated");
      throw e;
    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }

    return m_instances;
  }

  /**
   * Run GetInstances, supplying a vector of parent instances
   * (e.g., Database instance)
   */
  public Vector getInstances(Vector pDeps) throws VtdException
  {
    // Runs a gatherer fetch with the given parent instances as dependencies, replacing
    // m_instances. On success each instance is pointed at this class and the instance column label
    // is updated. On failure both m_instances and the result are null, so getInstances() fetches
    // again next time.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getInstances");
    VtdString instanceLabel = new VtdString(""); // $NON-NLS-1$
    m_instances = new Vector();
    if (getDataGatherer().GetInstances(getCartridge().getId(), getId(), m_instances, instanceLabel, pDeps) != Vtd.VP_STAT_SUCCESS)
      m_instances = null;
    else
    {
      // set the class on the child object
      Enumeration e = m_instances.elements();
      while (e.hasMoreElements())
      {
        VtdInstance anInstance = (VtdInstance) e.nextElement();
        anInstance.setClassV(this);
      }
      m_instanceLabel = instanceLabel.get();
    }
    return m_instances;
  }

  public int getDataCount(VtdCPSession session, int aggregate, String tableSuffix) throws Exception
  {
    return getDataCount(session, aggregate, tableSuffix, null, null);
  }

  public int getDataCount(VtdCPSession session, int aggregate, String tableSuffix, Date startDate, Date endDate) throws Exception
  {
    return getDataCount(session, aggregate, tableSuffix, startDate, endDate, null);
  }

  /**
   * Returns number of rows in data table for the class. Includes date filtering
   * for historical, null indicates no date filtering
   */
  public int getDataCount(VtdCPSession session, int aggregate, String tableSuffix, Date startDate, Date endDate, Vector instances) throws Exception
  {
    // Counts rows of prefix plus suffix. With both dates null there is no time filter; otherwise
    // only rows whose Timestamp lies in the inclusive range from startDate to endDate are counted.
    // An instance filter is joined with AND after the date condition, or opened with WHERE when
    // there is none. Returns 0 when no row comes back.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getDataCount");

    VdbStatement stmt = null;
    try
    {
      String queryStatement = null;
      boolean dateFiltering = false;

      if (startDate == null && endDate == null) // Real-time collection
      {
        queryStatement = new String("/* OracleOEM */ select count(*) from " + getCPTablePrefix() + tableSuffix);
      }
      else
      // Historical collection
      {
        // The DD-Mon-YYYY hh24:mi:ss mask and NLS_DATE_LANGUAGE=American fix how the database
        // reads the month names in the strings from Vtd.getUSTimeString, whatever the session's
        // date language is.
        queryStatement = new String("/* OracleOEM */ select count(*) from " + getCPTablePrefix() + tableSuffix + " where \"Timestamp\" >= TO_DATE('"
            + Vtd.getUSTimeString(startDate) + "','" + "DD-Mon-YYYY hh24:mi:ss" + "','NLS_DATE_LANGUAGE=American') " + "AND \"Timestamp\" <= TO_DATE('"
            + Vtd.getUSTimeString(endDate) + "','" + "DD-Mon-YYYY hh24:mi:ss" + "','NLS_DATE_LANGUAGE=American') ");

        dateFiltering = true;
      }

      // instance filter
      String instanceFilter = null;
      if (instances != null && !instances.isEmpty())
      {
        String instLabel = getInstanceLabel();
        Enumeration e1 = instances.elements();
        while (e1.hasMoreElements())
        {
          VtdInstance tmpInst1 = (VtdInstance) e1.nextElement();
          // Only instances flagged by getNewCollect() count; if none qualify, no instance
          // condition is added. For example, qualifying labels A and B with instance column Inst
          // give "Inst"='A' OR "Inst"='B'.
          if (tmpInst1.getNewCollect())
          {
            if (instanceFilter == null)
              instanceFilter = "\"" + instLabel + "\"" + "='" + escapeLiteral(tmpInst1.getLabel()) + "'"; // $NON-NLS-1$ //$NON-NLS-2$
            else
              instanceFilter = instanceFilter + " OR \"" + instLabel + "\"" + "='" + escapeLiteral(tmpInst1.getLabel()) + "'"; // $NON-NLS-1$ //$NON-NLS-2$
          }
        }

        if (instanceFilter != null && dateFiltering)
        {
          // The OR list is parenthesised so it binds as one term next to the date range instead of
          // splitting it.
          queryStatement += " AND (" + instanceFilter + ")"; // $NON-NLS-1$ //$NON-NLS-2$
        }
        else if (instanceFilter != null)
        {
          queryStatement += " WHERE " + instanceFilter; // $NON-NLS-1$
        }
      }

      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      int ret = 0;
      if (r.next())
      {
        ret = r.getInt(1);
      }
      stmt.close();
      return ret;
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getDataCount : VdbSQLException generated");
      if (stmt != null)
        stmt.close();
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getDataCount : VdbLostConnectionException generated");
      if (stmt != null)
        stmt.close();
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getDataCount : Exception generated");
      if (stmt != null)
        stmt.close();
      throw e;
    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }
  }

  /**
   * Returns min date for the class, null indicates no data for the class
   */
  public Date getMinDate(VtdCPSession session, int aggregate, String tableSuffix) throws Exception
  {
    // Returns the earliest Timestamp rounded down to its minute, or null when there is no value.
    // For example, 10:15:42 minus 42 seconds gives 10:15:00; only whole seconds are subtracted, so
    // any milliseconds remain.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getMinDate");

    VdbStatement stmt = null;
    try
    {
      String queryStatement = new String("/* OracleOEM */ select min(\"Timestamp\") from " + getCPTablePrefix() + tableSuffix);
      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      Date ret = null;
      if (r.next())
      {
        Date raw = r.getTimestamp(1);

        // an empty table yields a NULL minimum
        if (raw != null)
        {
          // returns the minimum date in terms of minutes (strip seconds)
          GregorianCalendar cal = new GregorianCalendar();
          cal.setTime(raw);
          int secs = cal.get(Calendar.SECOND);
          long newTime = raw.getTime() - (secs * 1000);
          ret = new Date(newTime);
        }
      }
      stmt.close();
      return ret;
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getMinDate : VdbSQLException generated");
      if (stmt != null)
        stmt.close();
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getMinDate : VdbLostConnectionException generated");
      if (stmt != null)
        stmt.close();
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getMinDate : Exception generated");
      if (stmt != null)
        stmt.close();
      throw e;
    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }
  }

  /**
   * Returns max date for the class, null indicates no data for the class
   */
  public Date getMaxDate(VtdCPSession session, int aggregate, String tableSuffix) throws Exception
  {
    // Returns the latest Timestamp rounded up to the next whole minute, or null when there is no
    // value, so with getMinDate() it brackets all rows in whole minutes. For example, 10:15:42
    // gets 18 seconds added and becomes 10:16:00, while 10:15:00 is left as is.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getMaxDate");

    VdbStatement stmt = null;
    try
    {
      String queryStatement = new String("/* OracleOEM */ select max(\"Timestamp\") from " + getCPTablePrefix() + tableSuffix);
      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      Date ret = null;
      if (r.next())
      {
        ret = r.getTimestamp(1);

        // an empty table yields a NULL maximum
        if (ret != null)
        {
          // returns the maximum date in terms of minutes
          // if seconds > 0 then adjust to next date in minutes
          GregorianCalendar cal = new GregorianCalendar();
          cal.setTime(ret);
          int secs = cal.get(Calendar.SECOND);
          if (secs > 0)
          {
            long newTime = ret.getTime() + ((60 - secs) * 1000);
            ret = new Date(newTime);
          }
        }
      }
      stmt.close();
      return ret;
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getMaxDate : VdbSQLException generated");
      if (stmt != null)
        stmt.close();
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getMaxDate : VdbLostConnectionException generated");
      if (stmt != null)
        stmt.close();
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getMaxDate : Exception generated");
      if (stmt != null)
        stmt.close();
      throw e;

    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }
  }

  /**
   * Load the resource aggregate functions for this class and aggregate type
   * from the repository table columns.
   */
  public void getResourceAggFunctions(VtdCPSession session, int aggregate, String tableSuffix) throws Exception
  {
    // Parses the column names of prefix plus suffix into function and resource pairs for one
    // aggregate type. Each pair is recorded on its resource with an index from getFunctionIndex().
    // Requires m_resources to be loaded and the table's key-column layout to match the one
    // getResources(session, suffix) reads.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getResourceAggFunctions");

    // If all resources of this class already have functions for this
    // aggregate type then return
    boolean loadFunctions = false;
    // Skips the query when every resource already has a function table for this aggregate; with no
    // resources at all it also returns at once.
    for (Enumeration r = m_resources.elements(); r.hasMoreElements();)
    {
      if ((((VtdResource) r.nextElement()).getAggregateFunctions(aggregate) == null))
      {
        loadFunctions = true;
        break;
      }
    }
    if (!loadFunctions)
    {
      return;
    }

    // Start a fresh function table for this aggregate
    if (m_functions == null)
    {
      // The table is rebuilt here because a deserialized object arrives without one.
      Hashtable tmp = new Hashtable(4, (float) (1.0));
      tmp.put("Data", new Integer(1)); // Function index 0 reserved for data
      m_functions = new Hashtable(4, (float) (1.0));
      m_functions.put(new Integer(0), tmp);
    }
    Hashtable functions = new Hashtable(4, (float) (1.0));
    // Replaces any existing table for this aggregate, so indexes restart at 1 in column order; for
    // type 0 this also drops the "Data" entry seeded by the constructor.
    m_functions.put(new Integer(aggregate), functions);

    VdbStatement stmt = null;

    try
    {
      if (session == null)
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("  * session is NULL!!");
      }

      // Ordering by column_id returns the columns in table order, which the fixed skips below
      // depend on.
      String queryStatement = new String("/* OracleOEM */ select column_name from user_tab_columns where table_name = '" + getCPTablePrefix() + tableSuffix + "' order by column_id");

      if (Vtd.DEBUG)
        Vtd.TRACE("  * SQL = " + queryStatement);
      stmt = session.getAutoSession().createStatement(queryStatement);
      // Key columns come first: a parent key only when a parent is flagged, then instance, then
      // Timestamp, and for aggregate types an accuracy column whose name is kept as the accuracy
      // label. Everything after them is a function column.
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      // we want to start parsing the function columns, so advance over the
      // leading key columns
      if (hasParentClass())
      {
        r.next();
      } // skip over parent key if it's available
      r.next(); // skip over instance name
      r.next(); // skip over "Timestamp"

      // for aggregates, read the accuracy column label
      if (aggregate > 0)
      {
        r.next(); // move to the accuracy column
        m_accuracyLabel = r.getString(1);
      }

      VtdResource resource = null;
      while (r.next())
      {
        String s = r.getString(1);

        // two types of column entries here:
        // (1) aggregate: first three characters of name specify function;
        // name is fn + resource name (e.g., AVG LogicalIOs)
        // (2) raw data: the name is the resource name
        String functionName = null;
        String resourceName = null;
        // Type 0 columns are raw data, all under function "RW". For other types the first three
        // characters name the function and the rest names the resource, the same cut
        // getResources(session, suffix) makes for labels, so the two match.
        if (aggregate == 0)
        {
          functionName = new String("RW");
          resourceName = new String(s);
        }
        else
        {
          functionName = new String(s.substring(0, 3));
          resourceName = new String(s.substring(3, s.length()));
        }

        int functionId = getFunctionIndex(aggregate, functionName);

        // Look up the resource if it differs from the previous one
        if (resource == null || (resourceName.compareTo(resource.getLabel())) != 0)
        {
          // Consecutive columns for the same resource reuse the previous match; otherwise a linear
          // scan runs. If the scan ends on a last element that does not match, the check after it
          // clears the resource and the column is skipped.
          Enumeration rs = m_resources.elements();
          while (rs.hasMoreElements())
          {
            resource = (VtdResource) rs.nextElement();
            if ((resourceName.compareTo(resource.getLabel())) == 0)
            {
              break;
            }
          }
          if (resource != null && (resourceName.compareTo(resource.getLabel())) != 0)
            resource = null;
        }
        if (resource != null)
          resource.addAggregateFunction(aggregate, functionId, functionName);
        else if (Vtd.DEBUG)
          Vtd.TRACE("  * NO MATCHING RESOURCE!!");
      } // end while
      stmt.close();
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
      throw e;

    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }
  }

  /**
   * Function definition Types of functions are: Aggregate (e.g., AVG, STDEV,
   * SUM, and so on) Data (i.e., raw) Resources converted to functions AVG
   * LatchWaits --> LatchWaits [Function: AVG] Mapped to resources.
   */
  public Hashtable getFunctions(int aggregate)
  {
    // Returns the name-to-index table for one aggregate type, or null when none has been built for
    // that type.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getFunctions(" + aggregate + ")");
    if (m_functions == null)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * no functions loaded!");
    }
    return (Hashtable) m_functions.get(new Integer(aggregate));
  }

  /**
   * Returns the index already held for the name, or appends the name at size plus one. For
   * example, in an empty table AVG gets 1, MAX gets 2, and a repeated AVG gets 1 again. The table
   * for this aggregate must already exist.
   */
  private int getFunctionIndex(int aggregate, String functionName)
  {
    Hashtable functions = (Hashtable) m_functions.get(new Integer(aggregate));
    Integer index = (Integer) functions.get(functionName);
    if (index != null)
    {
      // found function in function table
      return index.intValue();
    }
    else
    {
      // function not found, add to function table and return it
      int size = functions.size();
      functions.put(functionName, new Integer(size + 1));
      return size + 1;
    }
  }

  /** Run GetInstances [refresh if needed]. */
  public Vector getInstances(boolean refresh) throws VtdException
  {
    // Fetches from the gatherer when nothing is cached or refresh is true. A failed fetch leaves
    // m_instances null, so getInstances() asks again.
    if (m_instances == null | refresh)
    {
      VtdString instanceLabel = new VtdString(""); // $NON-NLS-1$
      m_instances = new Vector();
      if (getDataGatherer().GetInstances(getCartridge().getId(), getId(), m_instances, instanceLabel, null) != Vtd.VP_STAT_SUCCESS)
        m_instances = null;
      else
      {
        // set the class on the child object
        Enumeration e = m_instances.elements();
        while (e.hasMoreElements())
        {
          VtdInstance anInstance = (VtdInstance) e.nextElement();
          anInstance.setClassV(this);
        }
        m_instanceLabel = instanceLabel.get();
      }
    }

    return m_instances;
  }


  /**
   * Collects resources into the template list only, which m_resources and getResources() never
   * see; the list is transient, so it is not serialized.
   */
  public void addResource(VtdResource pval)
  {
    if (m_template_resources == null)
      m_template_resources = new Vector();

    m_template_resources.addElement(pval);
  }

  /** Run GetResources if not loaded yet. */
  public Vector getResources() throws VtdException
  {

    // Uses the cache when present; otherwise runs a gatherer fetch through getResources(true).
    if (m_resources == null)
    {
      return getResources(true);
    }
    else
    {
      return m_resources;
    }

  }

  public Vector getTemplateResources()
  {
    return m_template_resources;
  }

  /**
   * Load the resources from the repository table schema
   * 
   * @param tableSuffix
   *          suffix of the data table name, e.g. BASE
   */
  public Vector getResources(VtdCPSession session, String tableSuffix) throws Exception
  {
    // Builds resources from the column list of prefix plus suffix and records the parent, instance
    // and timestamp column labels that the SQL instance queries need. m_resources is replaced
    // before the query, so an exception leaves it empty or partial.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getResources");
    m_resources = new Vector();

    // Issue database query for the columns of the data table
    VdbStatement stmt = null;
    try
    {
      boolean base = false;
      String queryStatement = null;
      // For BASE every column is read. For other suffixes only the key columns are read (the first
      // two, or three when a parent is flagged), plus columns whose names begin with AV and a
      // space.
      if (tableSuffix.compareTo("BASE") == 0) // $NON-NLS-1$
      {
        base = true;
        queryStatement = new String("/* OracleOEM */ select column_name, data_type from user_tab_columns where table_name = '" + getCPTablePrefix() + tableSuffix + "' order by column_id");
      }
      else
      {
        if (!hasParentClass())
          queryStatement = new String("/* OracleOEM */ select column_name, data_type from user_tab_columns where " + "table_name = '" + getCPTablePrefix() + tableSuffix + "' and "
              + "(column_name like 'AV %' or " + "column_id <= 2) order by column_id");
        else
          queryStatement = new String("/* OracleOEM */ select column_name, data_type from user_tab_columns where " + "table_name = '" + getCPTablePrefix() + tableSuffix + "' and "
              + "(column_name like 'AV %' or " + "column_id <= 3) order by column_id");

      }

      if (Vtd.DEBUG)
        Vtd.TRACE("  * SQL=" + queryStatement);
      stmt = session.getAutoSession().createStatement(queryStatement);
      VdbResultSet r = session.getAutoSession().executeQuery(stmt);

      // Load instance label - the instance label will vary from class
      // to class. Therefore, the instance label can't be known beforehand.
      if (!r.next())
      {
        // An empty result means the table has no columns; this is reported as a VtdException built
        // from the prefix, suffix and class label.
        Object messageArguments[] = { getCPTablePrefix(), tableSuffix, getLabel() };
        throw new VtdException(VtdMsgStr.formatMessage("0038", messageArguments)); //$NON-NLS-1$

      }
      // The column order is: parent key if flagged, instance, Timestamp, then one column per
      // resource.
      if (hasParentClass())
      {
        m_parentInstanceLabel = r.getString(1); // set parent instance label
        r.next();
      }
      m_instanceLabel = r.getString(1); // set instance label

      // Load the timestamp column label
      r.next(); // Timestamp column
      m_timestampLabel = r.getString(1);

      // The resource id will be -1 since there isn't any way to associate the
      // resource
      // to the resource id of the DG.
      while (r.next())
      {
        // Build resource structure with only the label
        // Note: this will invalidate any template since the resource id
        // register
        // in the template will be different from the resource id reported by
        // the DG
        VtdResource resource = new VtdResource();
        // An id of -1 marks a resource known only by its label. For stream versions 82000 and up,
        // getResourceIdFromHistoricalData is given the service id, cartridge CP id, class CP id
        // and label. Objects built in memory carry 92000 and so always take that step.
        resource.setId(-1);
        if (base)
        {
          resource.setLabel(r.getString(1)); // resource label
        }
        else
        {
          String s = r.getString(1);
          // Non-BASE column names lose their first three characters, i.e. the AV-and-space prefix
          // the query selected on.
          resource.setLabel(s.substring(3, s.length())); // resource label
                                                        // (without the AVG,
                                                        // SUM,
                                                        // prefix)
        }
        resource.setClassV(this);
        resource.setColumnDataType(r.getString(2));
        if (m_version >= 82000)
        {
          resource.getResourceIdFromHistoricalData(session, getCartridge().getService().getId(), getCartridge().getCPId(), getCPId(), resource.getLabel());
        }
        m_resources.addElement(resource);
      }

      stmt.close();
    }
    catch (VdbSQLException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
      throw e;

    }
    catch (VdbTransactionException e)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdClass.getResources : Exception generated");
      throw e;

    }
    finally
    {
      if (stmt != null)
        stmt.close();

    }

    return m_resources;
  }

  /**
   * Fetches from the gatherer when nothing is cached or refresh is true. On success each resource
   * is pointed at this class; on failure the cache is null, so getResources() fetches again.
   */
  public Vector getResources(boolean refresh) throws VtdException
  {
    if (m_resources == null | refresh)
    {
      m_resources = new Vector();
      if (getDataGatherer().GetResources(getCartridge().getId(), getId(), 0, m_resources) != Vtd.VP_STAT_SUCCESS)
        m_resources = null;
      else
      {
        // set the class on the child object
        Enumeration e = m_resources.elements();
        while (e.hasMoreElements())
        {
          VtdResource aResource = (VtdResource) e.nextElement();
          aResource.setClassV(this);
        }
      }
    }

    return m_resources;
  } // end getResources

  /**
   * Run GetCharts. Combines the charts from the DG with the client charts
   * registered for this class.
   */
  public Vector getCharts() throws VtdException
  {
    // Uses the cache when present; otherwise rebuilds it through getCharts(true).
    if (m_realTimeCharts == null)
    {
      return getCharts(true);
    }
    else
    {
      return m_realTimeCharts;
    }
  }

  /**
   * The result holds client charts registered for this class first, then the gatherer's charts.
   * Last comes the default chart, added only for end-node classes when the cartridge allows it and
   * the gatherer version is at least 8150. On gatherer failure the cache is null and nothing is
   * added.
   */
  public Vector getCharts(boolean refresh) throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getCharts");
    if (m_realTimeCharts == null | refresh)
    {
      m_realTimeCharts = new Vector();
      if (getDataGatherer().GetCharts(getCartridge().getId(), getId(), m_realTimeCharts) == Vtd.VP_STAT_SUCCESS)
      {
        // add the client charts registered for this class
        getClientCharts(m_realTimeCharts);
        // set the class on the child object
        Enumeration e = m_realTimeCharts.elements();
        while (e.hasMoreElements())
        {
          VtdChart aChart = (VtdChart) e.nextElement();
          aChart.setClassV(this);
        }
        // Add default chart if this is a collecting agent class
        if (isEndNode() && getCartridge().allowDefaultChart() && getDataGatherer().getVersion() >= 8150)
          addChart(new VtdClassDefaultChart(this));
      }
      else
      {
        m_realTimeCharts = null;
      }
    }
    return m_realTimeCharts;
  } // end getCharts

  /**
   * Returns the cached chart with that id. Otherwise it builds a fresh chart for this class
   * carrying every resource id from getResources(). That chart is not put into the chart cache, so
   * each such call builds a new one.
   */
  public VtdChart getChart(int chartId) throws VtdException
  {
    VtdChart chart = findChart(chartId);
    if (findChart(chartId) == null)
    {
      VtdService service = getCartridge().getService();
      chart = new VtdChart();
      chart.setClassV(this);
      chart.setId(chartId);
      chart.getInfo();
      chart.setExtCartridge(getCartridge().getId());
      chart.setExtClass(getId());
      chart.loadAncestors(service);

      // Add all resources to the chart
      Vector resources = getResources();
      for (int i = 0; i < resources.size(); i++)
      {
        VtdResource res = (VtdResource) resources.elementAt(i);
        chart.getInfo().setResource(new Integer(res.getId()));
      }

      chart.getExtChartHeader(service);
    }
    return chart;
  }

  /**
   * Returns the first chart from getCharts() with the given id, or null.
   */
  public VtdChart findChart(int chartId) throws VtdException
  {
    VtdChart chart = null;
    Vector charts = getCharts();

    for (int i = 0; i < charts.size(); i++)
    {
      VtdChart ch = (VtdChart) charts.elementAt(i);
      if (ch.getId() == chartId)
      {
        chart = ch;
        break;
      }
    }

    return chart;
  }

  /**
   * Each registry entry is a comma-separated string whose first token names the chart class to
   * instantiate. Returns null without touching the vector when nothing is registered, and any
   * exception comes back as a VtdException carrying the original's text.
   */
  protected Vector getClientCharts(Vector chartsVector) throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.getClientCharts");

    try
    {
      // Extract the names of registered client charts from the registry and
      // create the charts
      String[] chartsArray = VtdRegistry.getMetaItem(1, getService().getType(), getCartridge().getId(), new Integer(getId()), null);
      if (chartsArray == null)
        return null;

      for (int i = 0; i < chartsArray.length; i++)
      {
        StringTokenizer st = new StringTokenizer(chartsArray[i], ","); //$NON-NLS-1$
        VtdChart chart = VtdChart.instantiateChartClass(this, st.nextToken()); // instantiate
                                                                              // the
                                                                              // Chart
                                                                              // object
        if (chart.supportsVersion(getVersion()))
        {
          // Inserting at 0 also reverses registry order among client charts: entries A then B end
          // up as B, A, ahead of the gatherer's charts.
          chartsVector.insertElementAt(chart, 0); // do insertion versus
                                                  // addition so client specific
                                                  // charts will appear above
                                                  // the default chart
        }
      }
      return chartsVector;
    }
    catch (Exception e)
    {
      throw new VtdException(e.toString());
    }
  }

  /**
   * Appends to the chart cache, creating it if needed; a later getCharts(true) replaces the cache
   * and drops the chart.
   */
  protected void addChart(VtdChart chart)
  {
    if (m_realTimeCharts == null)
      m_realTimeCharts = new Vector();

    m_realTimeCharts.addElement(chart);
  }

  /**
   * Finds the class to display for this one. It is this class itself when active or when there is
   * no cartridge. Otherwise it is the nearest active class reached through the nested class
   * parent. Failing that, it comes through the first top-level class of the cartridge that
   * contains a descendant with this id. When none is active it falls back to this class.
   */
  public VtdClass getVisibleClass() throws VtdException
  {
    VtdClass currentClass = null;
    if (isActive() || (m_cartridge == null))
    {
      currentClass = this;
    }
    else
    {
      // look at the nested class parent
      if (m_nestedClassParent != null)
      {
        currentClass = m_nestedClassParent.getVisibleClass();
        if (!currentClass.isActive())
          currentClass = null;
      }
    }
    if (currentClass == null)
    {
      // look for parent classes
      Vector classVector = m_cartridge.getClasses();
      int id = getId();
      int classN = classVector.size();
      for (int i = 0; (i < classN) && (currentClass == null); i++)
      {
        currentClass = ((VtdClass) classVector.elementAt(i)).findDescendant(id);
        if (currentClass != null)
        {
          currentClass = currentClass.getVisibleClass();
          if (!currentClass.isActive())
            currentClass = null;
        }
      }
      if (currentClass == null)
      {
        // Fall back to actual class to avoid NullPointers.
        currentClass = this;
        if (Vtd.DEBUG)
          Vtd.TRACE("VtdClass.getVisibleClass can't find visible parent");
      }
    }
    return currentClass;
  }
  
  
  
  /**
   * Searches depth-first by id, starting with this class itself. End nodes are not expanded, and
   * expanding any other class may fetch its children from the gatherer. Returns the first match or
   * null.
   */
  public VtdClass findDescendant(int id) throws VtdException
  {
    VtdClass founD = null;
    if (id == getId())
      founD = this;
    else
    {
      Vector cls = null;
      if (!isEndNode())
        cls = getClasses();
      if (cls != null)
      {
        int classN = cls.size();
        for (int i = 0; (i < classN) && (founD == null); i++)
        {
          founD = ((VtdClass) cls.elementAt(i)).findDescendant(id);
        }
      }
    }
    return founD;
  }

  /**
   * Collects the nearest active classes below cl. An active child is taken without looking further
   * down, an inactive non-end child is replaced by its own result, and an inactive end node is
   * dropped. For example, active child A plus inactive child B with active child C give [A, C].
   */
  public static Vector getNestedClasses(VtdClass cl) throws VtdException
  {
    Vector nestedClasses = new Vector();
    if (!cl.isEndNode())
    {
      Vector foundNested = null;
      Vector classes = cl.getClasses();
      // The enumeration and the index advance together, one element per pass, so the loop visits
      // each child once.
      Enumeration clObjs = classes.elements();
      for (int objI = 0; objI < classes.size(); objI++)
      {
        VtdClass candidateClass = (VtdClass) clObjs.nextElement();
        if (candidateClass.isActive())
        {
          // it is a valid nested class
          nestedClasses.addElement(candidateClass);
        }
        else
        {
          if (!candidateClass.isEndNode())
          {
            foundNested = getNestedClasses(candidateClass);
            Enumeration nestedObjs = foundNested.elements();
            for (int nestedI = 0; nestedI < foundNested.size(); nestedI++)
            {
              nestedClasses.addElement(nestedObjs.nextElement());
            }
          }
        }
      }
    }
    return nestedClasses;
  }

  /**
   * Cached after the first call, so later changes to active flags are not reflected.
   */
  public Vector getNestedClasses() throws VtdException
  {
    if (m_nestedClasses == null)
    {
      m_nestedClasses = getNestedClasses(this);
    }
    return m_nestedClasses;
  }

  /** Load Parent class */
  public void loadAncestors() throws VtdException
  {
    // Picks the parent's cartridge: this one when the ids match, else a search of the service's
    // cartridges. It then looks up the stored parent class id in that cartridge. If either lookup
    // fails, it only traces and returns, leaving the parent class null.
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClass.loadAncestors"); //$NON-NLS-1$

    VtdCartridge cart = null;

    boolean cartridgeFound = false;

    // Lookup the cartridge we need
    if (0 != getParentCartId().compareTo(getCartridge().getId()))
    {
      Enumeration cartEnum = getService().getCartridges().elements();
      while (cartEnum.hasMoreElements())
      {
        cart = (VtdCartridge) cartEnum.nextElement();
        if (0 == cart.getId().compareTo(getParentCartId()))
        {
          // we have the correct cartridge
          cartridgeFound = true;
          break;
        }
      }
      if (!cartridgeFound)
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("ERROR: could not find cartridge id: " + getParentCartId()); //$NON-NLS-1$
        return;
      }
    }
    else
    {
      cartridgeFound = true;
      cart = getCartridge();
    }

    // Lookup the parent class by its class id
    VtdClass currentClass = cart.lookupClass(getParentClassId());
    if (currentClass == null)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("ERROR: could not find class id: " + getParentClassId()); //$NON-NLS-1$
      return;
    }
    setParentClass(currentClass);
  }

  /**
   * Without a repository session the empty vector is cached, so later calls return it even after a
   * repository becomes available.
   */
  public Vector getRecInfoList() throws VtdException, Exception
  {
    if (m_recInfoList == null)
    {
      m_recInfoList = new Vector();
      if (VtdRepositorySession.isAvailable())
        m_recInfoList = new VtdRecording().getReposRecordings(getService().getLabel(), getService().getType(), getLabel());
    }
    return m_recInfoList;
  }

  /**
   * Return a unique string representation. The longer name of this object
   * includes the class label, the cartridge ID, the service Name, and the
   * service Hashcode.
   * 
   * @return full name for the class
   */
  public String getFullName()
  {
    // Concatenates without separators the label, cartridge id, service label and service hash
    // code, e.g. L, C, S and 77 give LCS77. The result is cached on the first call; the cartridge
    // and service must be set.
    if (m_fullName == null)
    {
      m_fullName = getLabel();
      m_fullName += m_cartridge.getId();
      m_fullName += getService().getLabel();
      m_fullName += getService().hashCode();
    }
    return m_fullName;
  }

  public VtdInstance getCollectAll()
  {
    return m_collectAll;
  }

  /**
   * Without a cartridge the answer is false; otherwise the service type decides for this class.
   */
  public boolean supportsHistoricalCollection() throws VtdException
  {
    if (m_cartridge == null)
    {
      return false; // cartridge not loaded
    }
    else
    {
      return m_cartridge.getService().getServiceType().classSupportsHistoricalCollection(this);
    }

  }

  /**
   * mapsInstances
   * 
   * @return boolean value indicating if instances belongs to a separate system
   *         other than the agent
   */
  public boolean mapsInstances() throws VtdException
  {
    // The service type decides, so the cartridge must be set.
    return m_cartridge.getService().getServiceType().classMapsInstances(this);
  }

  public void setAggregates(Boolean isAggregate)
  {
    m_aggregates = isAggregate.booleanValue();
  }

  public boolean isAggregated()
  {
    return m_aggregates;
  }

  // Snapshot
  public void setSnapshot(Boolean isSnapshot)
  {
    m_snapshot = isSnapshot.booleanValue();
  }

  public boolean isSnapshot()
  {
    return m_snapshot;
  }

  /**
   * True when the class id appears in either of the two id lists.
   */
  public boolean isStatsPackClass()
  {
    for (int i = 0; i < VtdOraDbCredentials.statsPackClassIds.length; i++)
    {
      if (VtdOraDbCredentials.statsPackClassIds[i] == getId())
        return true;
    }

    for (int i = 0; i < VtdOraDbCredentials.statsPackSQLClassIds.length; i++)
    {
      if (VtdOraDbCredentials.statsPackSQLClassIds[i] == getId())
        return true;
    }

    return false;
  }

  public void setCombineTargets(Boolean combineTargets)
  {
    m_combineTargets = combineTargets.booleanValue();
  }

  public boolean isCombineTargets()
  {
    return m_combineTargets;
  }

  public void setTextClassId(String textClassId)
  {
    m_textClassId = textClassId;
  }

  public String getTextClassId()
  {
    return m_textClassId;
  }
  
  /**
   * Adds every descendant keyed by its Integer id: first all direct children, then each non-end
   * child's subtree in order. A later class with an id already present replaces the earlier entry.
   */
  public void getClasses(Hashtable h) throws VtdException
  {
    Vector classes = getClasses();
    int len = classes.size();
    for (int i = 0; i < len; i++)
    {
      VtdClass child = (VtdClass) classes.elementAt(i);
      h.put(new Integer(child.getId()), child);
    }
    for (int i = 0; i < len; i++)
    {
      VtdClass child = (VtdClass) classes.elementAt(i);
      if (!child.isEndNode())
        child.getClasses(h);
    }
  }
} // end VtdClass
