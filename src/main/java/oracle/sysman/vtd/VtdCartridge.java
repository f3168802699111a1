package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/** An instance of VtdCartridge represents a DP 'cartridge'<br>
 *  DP Modules provide queries to describe its the data
 *  it gathers. One module is called a 'cartridge'.
 */
public class VtdCartridge implements VtdObject, Serializable {

   /**
    * Kept fixed so streams written earlier still deserialize into this class.
    */
   static final long serialVersionUID =1369347711159808338L;
   /**
    * Written first in every stream so readObject can branch on the layout of the writer.
    */
   private int m_classVersion = 92000;

   private VtdService m_service = null;

   private String  m_label;
   private String  m_id;
   private String  m_shortDesc;
   private String  m_helpUrl;
   private String  m_version;

   /**
    * 100 is the same value setClientType(String) uses for "NONE" or any unrecognised type.
    */
   private int     m_clienttype = 100;
   private int     m_type;
   private String  m_typeString;
   private Vector m_classes;
   private int     m_cpid;
   private boolean m_scriptEnabled;
   private String m_scriptAcronym;
   private String m_scriptDesc;
   private boolean m_allowDefaultChart = true;
   private Vector m_callbacks = null;

   /**
    * The -1 here marks "not yet computed". Initializers do not run on deserialization, so
    * readObject sets this cache and m_reallyAllowDefChart back to -1.
    */
   private transient int m_reallyScriptEnabled = -1;
   private transient int m_reallyAllowDefChart = -1;

   private Vector m_visibleClassList = null;
   private transient Vector m_statsPackClassList = null;

   private transient Vector m_endNodeClassList = null;

   /** Transient table mapping class ids to their classes
    */
   private transient Hashtable m_classTable = null;

   private static String statsPackTableExist = "select 1 from user_tables where table_name = 'VP$DBA$SGA'";
   private static String statsPackForSvc = "select 1 from vp$dba$sga where svc_id = ?";

   /**
    * Only the class version, service, id, label, version, type string and presentation id are
    * written. Every other field comes back from a stream at its Java default, not its initializer,
    * except the two transient caches that readObject resets to -1.
    * For example, m_clienttype reads back as 0 and m_allowDefaultChart as false.
    */
   private void writeObject( ObjectOutputStream out) throws IOException {
      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.writeObject"); }

      out.writeInt( m_classVersion);

      out.writeObject( m_service);

      out.writeObject( m_id);
      out.writeObject( m_label);
      out.writeObject( m_version);
      out.writeObject( m_typeString);
      out.writeInt( m_cpid);

   }

   /**
    * Reads must follow the exact order writeObject uses: class version, service, id, label,
    * version, then the type and presentation id as the stream version allows.
    */
   private void readObject( ObjectInputStream in) throws ClassNotFoundException, IOException {
      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.readObject"); }

      m_classVersion = in.readInt();
      m_reallyScriptEnabled = -1;
      m_reallyAllowDefChart = -1;

      m_service = (VtdService)in.readObject();

      m_id      = (String)in.readObject();
      m_label   = (String)in.readObject();
      m_version = (String)in.readObject();

      // Streams older than 20400 hold the type as an int. It is mapped to its service type name
      // here.
      if (m_classVersion<20400) {
        m_type       = in.readInt();
        m_typeString = Vtd.getServiceTypeById(m_type);
      } else  {
        m_typeString = (String)in.readObject();
      }

      // The presentation id is present only in streams of version 82000 or later. Older streams
      // leave it 0.
      if (m_classVersion>=82000) {
        m_cpid = in.readInt();
      }
   }

   /** sets the image to be used in the GUI element associated with
    *  this object
    */
   public Image getIcon() {
      return VtdImages.getImage("1005");
   }

   /** returns the 'Cartridge Presentation ID'<br>
    * @return the unique ID
    */
   public int getCPId() {return m_cpid;}

   /** set the cartridge presentation ID
    * @param  cpid  the cartridge presentation ID to set
    */
   public void setCPId(int cpid) {m_cpid = cpid;}

   /** set the id attribute associated with this object<br>
    * @param  aId  identifier
    */
   public void setId(String aId) {m_id = aId;}

   /** query the id attribute associated with this object<br>
    * returns id
    */
   public String getId() {return m_id;}

   /** set the clientType attribute associated with this object<br>
    * valid values are "PM", "CP", "ALL" and "NONE"
    * @param  aClientType  String client types
    */
   public void setClientType(String aClientType) {
                // Only exact, case-sensitive matches are mapped. "NONE" and every other value fall
                // back to 100. A null argument throws NullPointerException.
                if (aClientType.compareTo("PM") == 0) {
                    m_clienttype = 2;
                } else if (aClientType.compareTo("CP") == 0) {
                    m_clienttype = 1;
                } else if (aClientType.compareTo("ALL") == 0) {
                    m_clienttype = 3;
                } else { 
                    m_clienttype = 100;
                }
   }

   /** set the clientType attribute associated with this object<br>
    * @param  aClientType  int client types
    */
   public void setClientType(int aClientType) {m_clienttype = aClientType;}

   /** query the clientType attribute associated with this object<br>
    * returns the client type of the dataprovider
    */
   public int getClientType () {return m_clienttype;}

   /** set the label attribute associated with this object.
    * The label is a short user readable name for
    * this class object
    * @param  aLabel  label
    */
   public void setLabel(String aLabel) {m_label = aLabel;}

   /** query the label attribute associated with this object
    * The label is a short user readable name for
    * this class object
    * returns String label
    */
   public String getLabel() {return m_label;}

   /** set the desc attribute associated with this object.
    * The desc is a longer description for this module
    * @param  aDesc  String description
    */
   public void setDesc(String aDesc) {m_shortDesc = aDesc;}

   /** query the desc attribute associated with this object
    * The desc is a longer description for this module
    * returns String description
    */
   public String getDesc() {return m_shortDesc;}

   /** set the helpUrl attribute associated with this module
    * @param  aHelpUrl  String description
    */
   public void setHelpUrl(String aHelpUrl) {m_helpUrl = aHelpUrl;}

   /** get the helpUrl attribute associated with this module
    * returns helpurl
    */
   public String getHelpUrl() {return m_helpUrl;}

   /** set the cartridge class type.<br>
    * A numeric type id is translated to its service type name.
    * @param  aType  cartridge class type
    */
   public void setType(String aType) {
      // A numeric string is replaced by its service type name. For example, "5" becomes that name
      // when the id is known. Unknown ids and non-numeric strings are kept as given.
      m_typeString = aType;

      try {
         String tmpTypeString = Vtd.getServiceTypeById(Integer.parseInt(m_typeString));
         if (tmpTypeString != null) {
            m_typeString = tmpTypeString;
         }
      } catch (NumberFormatException e) {
      }
   }

   /** get the cartridge calls class type.<br>
    * returns cartridge class type
    */
   public String getType() {
      return m_typeString;
   }

   public String getVersion() {
      return m_version;
   }

   public void setVersion(String value) {
      m_version = value;
   }

   /**
    * Any nonzero value allows default charts. A null argument throws NullPointerException on
    * unboxing.
    */
   public void setAllowDefaultChart(Integer allow) {
      if (allow.intValue() == 0) {
         // original setting from DP says not to allow default chart
         m_allowDefaultChart = false;
      } else {
         // original setting from DP says yes ok to get default
         m_allowDefaultChart = true;
      }
   }

   /** should we look for default charts<br>
    */
   public boolean allowDefaultChart() throws VtdException {
      // cache previous answer
      if (m_reallyAllowDefChart == -1) {
         // The answer is fixed on first call. Later calls to setAllowDefaultChart do not change
         // it.
         m_reallyAllowDefChart = 0;

         if (m_allowDefaultChart == true) {
            // Strictly greater than 8050, while scripting accepts 8050 itself. Both throw
            // NullPointerException when no service is set, because getDataGatherer then returns
            // null.
            if (getDataGatherer().getVersion() > 8050) {
               m_reallyAllowDefChart = 1;
            }
         }
      }

      return (m_reallyAllowDefChart > 0);
   }

   /** set the service (used to create a back pointer)
    * @param aService  the VtdService that owns this cartridge
    */
   public void setService(VtdService aService) {m_service = aService;}

   /** query the service that owns this cartridge<br>
    * returns the VtdService that owns this cartridge
    */
   public VtdService getService() {return m_service;}


   /** set script enabled flag (boolean)<br>
    * @param isSE true to enable or false to turn off
    */
   public void setScriptEnabled(boolean isSE) {m_scriptEnabled = isSE;}

   /** if the cartridge supports scripting return true<br>
    */
   public boolean isScriptEnabled() throws VtdException {
            // Same tri-state cache as allowDefaultChart: -1 unknown, 0 no, 1 yes. It is computed
            // once and never cleared by setScriptEnabled.
            if (m_reallyScriptEnabled == -1) {
                m_reallyScriptEnabled = 0;

                if (m_scriptEnabled == true) {
                    if (getDataGatherer().getVersion() >= 8050) {
                        m_reallyScriptEnabled = 1;
                    }
                }
            }

            return (m_reallyScriptEnabled > 0);
   }

   /** returns true if stats pack data exists for this service<br>
    */
   public boolean isTherePerfClassData(VtdCPSession session) throws Exception {
      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.isTherePerfClassData(CPSession)"); }

      VdbResultSet rs0         = null;
      VdbResultSet rs1         = null;

      VdbStatement stmt        = null;

      int      udsCount      = 0;

      String sql0  = statsPackTableExist;
      String sql1  = statsPackForSvc;

      try {
         if (Vtd.DEBUG) { Vtd.TRACE("  * SQL> " + sql0); }
         VdbAutoCommitSession session1 = session.getAutoSession();
         stmt =session1.createStatement(sql0);
         rs0  =session1.executeQuery(stmt);
         if (rs0.next()) {
             int count = rs0.getInt(1);
             // The nested query runs only when the table-existence query returns a positive value.
             // Both queries must yield a positive first column for true.
             if (count > 0) {
                                stmt.close();
                 if (Vtd.DEBUG) { Vtd.TRACE("  * SQL> " + sql1); }
                 stmt = session1.createStatement(sql1);
                 stmt.clearParameters();
                 // The only bind parameter is the service id. A cartridge without a service throws
                 // NullPointerException here.
                 stmt.bindParameter(m_service.getId());
                 rs1  =session1.executeQuery(stmt);
                 if (rs1.next()) {
                        count = rs1.getInt(1);
                        if (count > 0) {
                            stmt.close();
                            return true;
                        }
                 }
                 
             }
         }
         stmt.close();
      } catch (VdbSQLException e) {
         if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbSQLException generated"); }
         throw e;
      } catch (VdbLostConnectionException e1) {
         if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbLostConnectionException generated"); }
         throw e1;
      } finally  {
         if (stmt != null) {
            stmt.close();
         }
      }
      return false; 
   }

   /** if the cartridge supports scripting return true<br>
    */
   public boolean isScriptEnabled(VtdCPSession session) throws Exception {
      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.isScriptEnabled(CPSession)"); }

      VdbResultSet rs         = null;

      VdbStatement stmt       = null;

      boolean  script      = false;
      int      udsCount       = 0;

      String sql  =
        "select count(*)from vp_class_ref where svc_id = ? and mod_id = ? and is_uds = 1";

      try {
         if (Vtd.DEBUG) { Vtd.TRACE("  * SQL> " + sql); }
         stmt = session.getAutoSession().createStatement(sql);
         stmt.clearParameters();
         stmt.bindParameter(m_service.getId());
         stmt.bindParameter(this.getCPId());

         rs   =session.getAutoSession().executeQuery(stmt);
         // The return value of next() is not checked. The count query always yields one row.
         rs.next();
                 udsCount = rs.getInt(1);
         if (udsCount > 0) {
            script = true;
         }
         stmt.close();
      } catch (VdbSQLException e) {
         if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbSQLException generated"); }
         throw e;
      } catch (VdbLostConnectionException e1) {
         if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.isScriptEnabled : VdbLostConnectionException generated"); }
         throw e1;
      } finally  {
         if (stmt != null) {
            stmt.close();
         }
      }
      return script;
   }

   /** if the cartridge supports scripting return true<br>
    * @param isSE int representing if the cartridge supports scripting or not
    */
   public void setScriptEnabled(Integer isSE) {
      if (isSE.intValue() == 0) {
         // original setting from DP says not to use scripting
         setScriptEnabled(false);
      } else {
         // original setting from DP says to use scripting
         setScriptEnabled(true);
      }
   }

   /** set the scriptAcronym attribute associated with this module
    * @param  aScriptAcronym  String text containing short form scripting abbreviation
    */
   public void setScriptAcronym(String aScriptAcronym) {m_scriptAcronym = aScriptAcronym;}

   /** get the scriptAcronym attribute associated with this module
    * returns a string with script short form id
    */
   public String getScriptAcronym() {return m_scriptAcronym;}

   /** set the scriptDesc attribute associated with this module
    * @param  aScriptDesc  String text containing scripting description
    */
   public void setScriptDescription(String aScriptDesc) {m_scriptDesc = aScriptDesc;}

   /** get the scriptDesc attribute associated with this module
    * returns a string with script description
    */
   public String getScriptDescription() {return m_scriptDesc;}

   /**
    * A failing status is only traced. The caller must check the returned status.
    */
   public int getUDSColumns(String tableName, Vector cd)
                         throws VtdException {

      int status;

      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.getUDSColumns"); }

      status = getDataGatherer().GetUDSColumns(getId(), tableName, cd);

      if (status != Vtd.VP_STAT_SUCCESS) {
         if (Vtd.DEBUG) { Vtd.TRACE("  ** ERROR getting UDS columns"); }
      }

      return status;
   }

   /** returns the dataProvider for this DB
    */
   public VtdDataGatherer getDataGatherer() throws VtdException {
      // Null when no service is set. Callers that dereference the result then throw
      // NullPointerException.
      if (m_service != null) {
         return m_service.getDataGatherer();
      }
      return null;
   }

   /**
    * Reports the unknown-version constant instead of throwing when there is no service.
    */
   public int getSDKVersion() throws VtdException {
      if (getDataGatherer() != null) {
         return getDataGatherer().getVersion();
      } else {
         return Vtd.VP_UNKNOWN_SDK_VERSION;
      }
   }

   /* METHODS FOR VTDOBJECT INTERFACE:
    */
   /** get the cartridge id
    */
   public String getCartridgeId() {
      return getId();
   }

   /** get the buffer for the extended help
    * @return returns true if the Gatherer has Extended Help
    */
   public boolean supportsExtendedHelp() {
      boolean retval = false;

      retval = true;

      return retval;
   }

   /** get the information for the extended help
    * returns an object with extended help info
    */
   public VtdExtendedHelp getExtendedHelp() throws VtdException {
      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.getExtendedHelp"); }

      // Analysis mode is checked first, so no gatherer version is needed there.
      if (getService().getSession().getAppContext().isAnalysisMode()) {
         return VtdExtendedHelp.getInAnalysisModeHelp();
      } else {
         int sdkVer = getDataGatherer().getVersion();

         // Gatherers at version 8041 or lower cannot supply extended help.
         if (sdkVer <= 8041) {
            return VtdExtendedHelp.getNoHelpForItem(getLabel());
         } else {
            VtdExtendedHelp eh = new VtdExtendedHelp();
            eh.setObjectType(0);
            eh.setCartridgeId(getId());

            eh.setStatus(getDataGatherer().GetExtendedHelp(eh));
            return eh;
         }
      }
   }

   /** initializes this cartridge through the data gatherer
    */
   public void initialize() throws VtdException {
      this.getDataGatherer().InitializeCartridge(this);
   }
   /** get the classes<br>
    * Helper function that wraps DataGatherer.GetClasses
    */
   public Vector getClasses() throws VtdException {
      // Loads from the gatherer only on first use. A failed load leaves the cache null, so this
      // retries.
      if (m_classes == null) {
         return getClasses(true);
      } else {
         return m_classes;
      }
   }
   /**
    * Replaces the cached list, so classes from an earlier load are discarded.
    */
   public Vector getClasses(VtdCPSession session) throws Throwable {

      this.m_classes = new Vector();

      return privGetClasses(session, this.m_classes, false);
   }
   /**
    * Uses a fresh vector, so the cached class list is not replaced.
    */
   public Vector getUDClasses(VtdCPSession session) throws Throwable {

      Vector vc = new Vector();;

      return privGetClasses(session, vc, true);
   }
   private Vector privGetClasses(VtdCPSession session, Vector vc, boolean justUDClasses) throws Exception {

      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.getClasses"); }

      VdbResultSet rs          = null;

      VdbStatement stmt        = null;

      // True when loading ordinary classes, which binds is_uds = 0. False when only user-defined
      // classes are wanted, which binds is_uds = 1.
      boolean isUDS = !justUDClasses; // if UDS then get historical,
                                      // else historical UDS
      String sql;
     boolean has_parents = session.supportsParents();

      try {
                 String lid;
         if (has_parents)
         sql  = new String("select is_uds, cls_id, mod_id, svc_id, class_id, "
                           +"class_label, container_class_label, parent_instance from "
                           +"vp_class_ref where svc_id = ? and mod_id = ? "
                           +"and is_uds = ?");
         else
         sql  = new String("select is_uds, cls_id, mod_id, svc_id, class_id, "
                           +"class_label, container_class_label from "
                           +"vp_class_ref where svc_id = ? and mod_id = ? "
                           +"and is_uds = ?");
         // With performance class support, snapshot rows are excluded so only non-snapshot classes
         // are loaded.
         if (session.supportsPerfClass())
                 sql += " and (snapshot = 0 OR snapshot IS NULL)";

         if (Vtd.DEBUG) { Vtd.TRACE("  * SQL> " + sql); }
         stmt = session.getAutoSession().createStatement(sql);
         stmt.clearParameters();
         stmt.bindParameter(m_service.getId());
         stmt.bindParameter(this.getCPId());

         int isUds;
                 isUds = isUDS ? 0 : 1;

         stmt.bindParameter(isUds);

         rs   =session.getAutoSession().executeQuery(stmt);
         while (rs.next()) {
             VtdClass cls = null;
             VtdClass nestedCls = null;
             String parent = null;
                 // Column 8 exists only in the query chosen when the session supports parents.
                 if (has_parents)
                       parent = rs.getString(8);
                 lid = rs.getString(7);
             if (Vtd.DEBUG) { Vtd.TRACE("  * container label = <" + lid + ">"); }
             // "NONE" marks a top-level class. Any other value names the container it nests under.
             // A null container label throws NullPointerException here.
             if (lid.compareTo("NONE")!=0) {
                     boolean cfound = false;
                      // Containers are matched by label, and the first match wins.
                      for (Enumeration e = vc.elements(); e.hasMoreElements();) {
                          cls = (VtdClass)e.nextElement();
                          if (cls.getLabel().compareTo(lid) == 0) {
                              cfound = true;
                              break;
                          }
                      }
                 if (cfound == false) {
                     cls = new VtdClass();
                     cls.setHistorical(true);
                     cls.setLabel(lid);
                     cls.setEndNode(false);
                     vc.addElement(cls);
                 }
             }

             nestedCls = new VtdClass();
             nestedCls.setHistorical(true);
             if (isUDS == false) {
                       nestedCls.setHistoricalUDS(true);
             }
             // Numeric columns are read as doubles and truncated, so 42.9 becomes 42.
             nestedCls.setId(new Double(rs.getDouble(5)).intValue());
             nestedCls.setUDSFlag(new Double(rs.getDouble(1)).intValue());
             nestedCls.setCPId(new Double(rs.getDouble(2)).intValue());
             nestedCls.setLabel(rs.getString(6));
             // Built from is_uds, svc_id, mod_id and cls_id in that order. For example, is_uds 0,
             // svc_id 3, mod_id 7 and cls_id 42 give "VP_0_3_7_42_".
             nestedCls.setCPTablePrefix("VP_" + nestedCls.getUDSFlag() + "_" + rs.getString(4) + "_" + rs.getString(3)
                                       + "_" + rs.getString(2) + "_");
             nestedCls.setCartridge(this);
             nestedCls.setEndNode(true);  // historical classes are end nodes.
                   nestedCls.setParentInstanceLabel( parent, true);
             // cls is null only for top-level rows. Otherwise the row becomes a child of the found
             // or newly made container.
             if (cls != null) {
               cls.getClasses(session).addElement(nestedCls);
               if (Vtd.DEBUG) { Vtd.TRACE("  * add to container["+cls.getLabel()+"] class ["+nestedCls.getLabel()+"]"); }
             } else {
               vc.addElement(nestedCls);
             }
         }
         stmt.close();
      } catch (VdbSQLException e) {
         if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.getClasses : VdbSQLException generated"); }
         throw e;
      } catch (VdbLostConnectionException e1) {
         if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.getClasses : VdbLostConnectionException generated"); }
         throw e1;
      } finally  {
         if (stmt != null) {
            stmt.close();
         }
      }
      return vc;
   }

   public Vector getClasses(boolean refresh) throws VtdException {

      // A refresh always discards the old list, even if the gatherer then fails.
      if (m_classes == null || refresh) {
         m_classes = new Vector();

         int status = getDataGatherer().GetClasses(getId(), m_classes);

         if (status == Vtd.VP_STAT_SUCCESS) {

            // set the back pointer on each class
            for (Enumeration e = m_classes.elements(); e.hasMoreElements(); ) {
               VtdClass vc = (VtdClass)e.nextElement();
               vc.setCartridge(this);
            }
         } else {
            // A failed fetch leaves the list null, so the next getClasses() retries instead of
            // returning a partial list.
            m_classes = null;
         }
      }
      return m_classes;
   }

   public VtdTool lookupTool(int id) {

      Vector cbs = null;

      try {
         // An error is shown to the user and the lookup then returns null, as if no tool matched.
         cbs = getCallbacks();
      } catch (VtdException e) {
         VtdUtil.displayErrorBox(e.getMessage());
      }

      if (cbs == null) {
         return null;
      } else {
         VtdTool tool = null;
         for (Enumeration e = cbs.elements(); e.hasMoreElements();) {
            tool = (VtdTool)e.nextElement();
            if (tool.getId() == id) {
               return tool;
            }
         }
      }

      return null;
   }

   public VtdClass lookupClass(int classId) throws VtdException {
      VtdClass    cls = null;
      Integer keyVal = new Integer(classId);

      // The table is built once from the current class list. It is not rebuilt when
      // getClasses(true) replaces that list.
      if (m_classTable == null) {
         // A load factor of 1.0 means the table rehashes only when full.
         m_classTable = new Hashtable(20, 1.0F);

         Vector classes = getClasses();
         int    size    = classes.size();

         // put the top-level classes into the table
         for (int i = 0; i<size; i++) {
            cls = (VtdClass)classes.elementAt(i);
            m_classTable.put(new Integer(cls.getId()), cls);
         }

         // put the nested classes of the container classes into the table
         for (int i = 0; i<size; i++) {
            cls = (VtdClass) classes.elementAt(i);
            // Only container classes add their nested classes. End nodes are already in the table
            // from the first pass.
            if (!(cls.isEndNode())) {
               cls.getClasses(m_classTable);
            }
         }
      }

      cls = (VtdClass)m_classTable.get(keyVal);
      if (cls == null) {
         cls = new VtdClass();
         cls.setId(classId);
         cls.setCartridge(this);
         // An id not in the table is resolved individually. An empty label afterwards means the
         // class could not be found.
         cls.getClassById();
         if (cls.getLabel().length() == 0) {
            cls = null; // we couldn't figure out what the class is
            if (Vtd.DEBUG) { Vtd.TRACE("ERROR: could not find class id: " + classId); }
         }
         if (cls != null) {
            m_classTable.put(new Integer(classId), cls);
         }
      }

      // return whatever cls is at this point
      return cls;
   }

   /** add the new class at the end of the classlist
    */
   protected void addClass(VtdClass vc) {
      if (m_classes == null) {
         m_classes = new Vector();
      }
      m_classes.addElement(vc);
   }

   /** get just the visible classes<br>
    * Helper function that wraps DataGatherer.GetClasses
    */
   public Vector getVisibleClasses() throws VtdException {
      // The visible list is computed once and reused. An empty or failed class list returns null
      // without caching, so the next call tries again.
      if (m_visibleClassList != null) {
         return m_visibleClassList;
      }

      VtdClass cls = null;
      Vector classes = getClasses();
      m_visibleClassList = null;

      if (classes != null && classes.size() != 0) {
         m_visibleClassList = new Vector();
         for (Enumeration e = classes.elements(); e.hasMoreElements(); ) {
            cls = (VtdClass)e.nextElement();
            if (cls.isActive()) {
               m_visibleClassList.addElement(cls);
            } else if (!cls.isEndNode()) {
               Vector nestedClasses = VtdClass.getNestedClasses(cls);
               int size = nestedClasses.size();
               for (int i = 0; i<size; i++) {
                 m_visibleClassList.addElement(nestedClasses.elementAt(i));
               }
            }
         }
      } else {
         return null;
      }

      return m_visibleClassList;
   }

   /** get just the stats pack classes<br>
    * Helper function that wraps DataGatherer.GetClasses
    */
   public Vector getStatsPackClasses() throws VtdException {
      if (m_statsPackClassList != null) {
         return m_statsPackClassList;
      }

      // Returns null without caching, so enabling stats pack later is seen on the next call.
      if (!m_service.isStatsPackEnabled()) {
         return null;
      }

      // the class ids from stats pack
      int statsPackClsId[] = VtdOraDbCredentials.statsPackClassIds;
      int statsPackSQLClsId[] = VtdOraDbCredentials.statsPackSQLClassIds;

      m_statsPackClassList = new Vector();
      VtdClass sPClass = null;
      // Plain stats pack classes come first, then the SQL classes. Ids that lookupClass cannot
      // resolve are skipped.
      for (int i = 0; i<statsPackClsId.length; i++) {
         sPClass = lookupClass(statsPackClsId[i]);
         if (sPClass != null) {
            m_statsPackClassList.addElement(sPClass);
         }
      }

      // then find/add the stats pack SQL classes
      for (int i = 0; i<statsPackSQLClsId.length; i++) {
         sPClass = lookupClass(statsPackSQLClsId[i]);
         if (sPClass != null) {
            m_statsPackClassList.addElement(sPClass);
         }
      }

      return m_statsPackClassList;
   }

   /** select the callbacks (tools) for this cartridge<br>
    */
   public Vector getCallbacks()  throws VtdException {

      if (Vtd.DEBUG) { Vtd.TRACE("VtdCartridge.getCallbacks"); }
      if (m_callbacks == null) {
         m_callbacks = new Vector();

                 int sdkVer = getDataGatherer().getVersion();

         // Below 8150 the empty vector is cached and returned, so no tools are ever fetched for
         // that gatherer.
         if (sdkVer >= 8150) {
            int status = getDataGatherer().GetCallbacks(getId(), -1, -1, -1, null, m_callbacks);

            if (status != Vtd.VP_STAT_SUCCESS) {
               if (Vtd.DEBUG) { Vtd.TRACE("  ERROR in getCallbacks"); }
               // On failure the cache is cleared so the next call asks the gatherer again.
               m_callbacks = null;
            } else {
               for (Enumeration e = m_callbacks.elements(); e.hasMoreElements(); ) {
                  VtdCallback cb = (VtdCallback)e.nextElement();
               }
            }
         }
      }

      return m_callbacks;
   }

} // VtdCartridge
