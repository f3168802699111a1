/*
 * Runs a dimension-creation wizard inside a dialog and maps what the user builds onto a backend
 * dimension object, and optionally onto a lookup table object. launchWizard creates the inner
 * wizard, connects it to database, schema and statistics objects that share one query engine,
 * restores the welcome-page preference and runs the dialog. getSQLText copies the wizard's model
 * into the backend dimension and lookup table, then joins their SQL. On finish the inner wizard
 * writes the lookup table first and the dimension second. The instance holds _wizard, _dialog and
 * _vboTableObj across these calls, so launchWizard must run before getSQLText or a finish.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardLauncher;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;

/**
 * Connects the generic wizard framework to the dimension wizard. It also listens to its own wizard
 * so that both cancel and finish save the welcome-page preference.
 */
public class VtosDimensionWizard extends VtoDBWizardObject implements VtoWizardLauncher, WizardListener {

   /**
    * Each constructor passes the same backend class name to the superclass. They differ only in
    * taking credentials or a session, and in whether they take an object name and mode or an
    * existing wizard object.
    */
   public VtosDimensionWizard(String objName, VxxTargetCredentials vxxTargetCredentials, int mode, VboDBServer server)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension", objName, vxxTargetCredentials, mode, server);
   }
   
   public VtosDimensionWizard(VxxTargetCredentials vxxTargetCredentials, VboDBServer server)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension", vxxTargetCredentials, server);
   }
   
   public VtosDimensionWizard(VtoWizardObject wizardObj, VxxTargetCredentials vxxTargetCredentials, VboDBServer server)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension",wizardObj, vxxTargetCredentials, server);
   }
   public VtosDimensionWizard(String objName, VdbIDLSession vxxTargetCredentials, int mode, VboDBServer server)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension", objName, vxxTargetCredentials, mode, server);
   }
   
   public VtosDimensionWizard(VdbIDLSession session, VboDBServer server)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension", session,server);
   }
   
   public VtosDimensionWizard(VtoWizardObject wizardObj, VdbIDLSession session, VboDBServer server)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension", wizardObj,session, server);
   }
   // takes the context schema from a possibly qualified name
   public VtosDimensionWizard(VdbIDLSession session, VboDBServer server,String schemaName)
                                                                                     throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbos.VbosDimension", session,server);
    
    // Only this constructor sets _session and _server. createVboTableObj needs both, so with the
    // other constructors they stay null.
    _session = session;
    _server = server;
      if(schemaName!=null){
        // Keeps the text before the first dot, so "SCOTT.SALES" gives "SCOTT" and "A.B.C" gives
        // "A". A name with no dot is used whole. A null schema leaves the field at its initial "".
        int index = schemaName.indexOf(".");
        if(index != -1){
          _contextSchema = schemaName.substring(0,index);
        }else{
          _contextSchema = schemaName;
        }
      }
   }
   
   public String getType() {
      return "oracle_sysman_dimension";
   }
   
   /**
    * Reports zero framework pages, and getPageAt returns null for every index.
    */
   public int getNumPages() {
      return 0;
   }
   public String getDisplayName() {
      return new MessageBundle("Vtos").getMessage("5501",false);
   }
   public boolean arePagesResizable() {
      return true;
   }
   /**
    * The pages start at 450 by 380 and may be resized, since arePagesResizable returns true.
    */
   public java.awt.Dimension getMinimumPageSize() {
      return new java.awt.Dimension(450, 380);

   }
   
   public VtoWizardPage getPageAt(int index) {
      VbosDimensionHelper.narrow(getBackendObj());
      switch (index) {
         default:
            return null;
      }
   }

   /**
    * The book "master" matches the help book that launchWizard sets on the inner wizard.
    */
   public String[] getHelpBookNTopic() {
      String[] bookNTopic = new String[2];
      bookNTopic[0] = "master";
      bookNTopic[1] = "VtosDimensionWizard";
      return bookNTopic;
   }


   public void launchWizard(java.awt.Frame parentFrame) {
      launchWizard(parentFrame, false);
   }
   /**
    * The wizard gets the context schema, the welcome preference, the database, the statistics
    * provider and the schema before restart is called. The listener is registered before the
    * dialog is created and run.
    */
   public void launchWizard(java.awt.Frame parentFrame, boolean parentModal) {
      _parentFrame = parentFrame;
      // The backend is asked once whether an OLAP server is installed, and the answer is passed to
      // the new wizard's constructor.
      boolean olapServerInstalled = VbosDimensionHelper.narrow(getBackendObj()).olapServerInstalled();
      _wizard = new ActualDimensionWizard(this, this, olapServerInstalled);
      // default schema name
      _wizard.setSelectedSchema(_contextSchema);
      _wizard.setHelpBook("master");
      // set default welcoming-page display preference
      VtaPrefRegistry prefsRegistry = getPrefRegistry();
      // With no registry, setWelcomeDisplayed is not called. A missing key reads as "true".
      // Boolean.valueOf treats any stored text other than "true" (in any case) as false.
      if (prefsRegistry != null) {
         String displayStringOnPersistent = prefsRegistry.getPreference("DimWizardShowWelcome", "true");
         boolean displayWelcomingPage = Boolean.valueOf(displayStringOnPersistent).booleanValue();
         _wizard.setWelcomeDisplayed(displayWelcomingPage);
      }
      // set UI API environment
      VbosDimension vboDimension = VbosDimensionHelper.narrow(getBackendObj());
      String dbName = vboDimension.getDBName();
      // One query engine serves the database, the statistics provider and the schema objects, all
      // bound to the same backend dimension.
      VtoBUIVboQueryEngine vboQueryEngine = new VtoBUIVboQueryEngine(vboDimension);
      VtoBUIDatabase database = new VtoBUIDatabase(dbName, vboQueryEngine);
      _wizard.setDatabase(database);
      // set the statistics provider for the dimension wizard
      _wizard.setStatisticsProvider(new VtosSMUIStatisticsProvider(vboQueryEngine));
      // create SchemaBUI to access schema related remote information
      String ownerName = vboDimension.getSchemaName();
      VtoBUISchema bui = new VtoBUISchema(database, ownerName, vboQueryEngine);
      _wizard.setSchema(bui);
      // set initial data model
      _wizard.restart();
      // add wizard finish/cancel listener
      _wizard.addWizardListener(this);
      // create dialog to contain the wizard
      _dialog = new WizardDialog(_wizard, parentFrame, parentModal);
      // display the wizard
      _dialog.runDialog();
   }
   
   // method defined in WizardListener interface
   public void wizardSelectionChanged(WizardEvent event) {
      // do nothing
      return;
   }
   // method defined in WizardListener interface
   public void wizardApplyState(WizardEvent event) {
      // do nothing
      return;
   }
   // method defined in WizardListener interface
   public void wizardCanceled(WizardEvent event) {
      // The cast expects the event source to be a DimensionWizard. This class registers itself
      // only on _wizard.
      _saveWizardPreference((DimensionWizard)event.getSource());
      return;
   }
   // method defined in WizardListener interface
   public void wizardFinished(WizardEvent event) {
      _saveWizardPreference((DimensionWizard)event.getSource());
      return;
   }
   // @param wizard - source wizard to get data to store
   private void _saveWizardPreference(DimensionWizard wizard) {
      VtaPrefRegistry prefsRegistry = getPrefRegistry();
      if (prefsRegistry == null) {
         return;
      }
      prefsRegistry.setPreference("DimWizardShowWelcome", String.valueOf(wizard.isWelcomeDisplayed()));
   }
   
   /**
    * Each call pushes the current wizard model into the backend again before asking for SQL. The
    * result is the lookup table SQL plus a newline, followed by the dimension SQL. If an init
    * exception occurs, the result keeps only what was appended before it, which may be "" or the
    * table part alone.
    */
   public String getSQLText() 
   {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , getDialog());
      _setDimension( _wizard.getDimension());
      LookupTable lookupTable = _wizard.getLookupTable();
      // create LookupTable SMUI and set to dimension
      if (lookupTable != null) {
        // A non-null lookup table needs _vboTableObj to be set, because _setLookupTable writes
        // through it without a null check.
        _setLookupTable(lookupTable,_wizard.getDimension());
	  }
      
      String sql = "";
      VbosDimension dimension = VbosDimensionHelper.narrow(getBackendObj());
      try {
	  if(_vboTableObj != null)
	    sql += _vboTableObj.getSQLText() +"\n";
	  sql += dimension.getSQLText();
      } catch (VboInsufficientInitException ex){
	  VxxtTRACE.out(ex);
      }
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getDialog());
      return sql;
   }
   
   
   /**
    * Renames the column at colIndex. The follow-up calls pass origName because the LOB storage,
    * nested table and partition entries are still keyed by the old name. An init exception stops
    * the remaining steps and is only traced.
    */
   private void _setColumnName(SMUIColumn column,short colIndex,String newName,String origName){
    try{
      _vboTableObj.setColName(colIndex, newName, origName);                 
      // if colname is changed, lob storage item spectrum changes.
      _vboTableObj.editAllLobStorageItemsWithColName(origName,newName);

      // if colname is changed, nested table info, if exists, will be removed.
      _vboTableObj.removeNestedTableInfo(origName);

      // if colname is changed, column spectrum changes.
      _vboTableObj.removePartitionColumnFromLists(origName);
      
                  
    }catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
    }
  }
   
   /**
    * Sets the backend column's datatype from the model column. It then removes nested table info
    * for the column, in the conditional step and again unconditionally. Failures are traced and
    * swallowed, so the caller carries on with the next column.
    */
   private void _setColumnDatatype(SMUIColumn column,short colIndex,String newDatatype,String origDatatype){
    try{
      
      _vboTableObj.setColDatatype(colIndex, column.getDType());
      boolean newIsPredefined = false; 
      // The database version picks one of three constants for isPredefinedType: one for 8.1 and
      // later, one for 8.0 up to 8.1, and one for anything older. This test is made against the
      // previous datatype.
      if(_vboTableObj.compareDBVersionTo("8.0") >= 0){
        if(_vboTableObj.compareDBVersionTo("8.1") >= 0){
          newIsPredefined = VxxDatatypeConstants.isPredefinedType(origDatatype , 815);
        }else{
          newIsPredefined = VxxDatatypeConstants.isPredefinedType(origDatatype , 80);
        }
      }else{
        newIsPredefined = VxxDatatypeConstants.isPredefinedType(origDatatype , 70);
      }


      // A previous datatype of BLOB, CLOB or NCLOB, or one that is not predefined for this
      // version, leads to removal of the column's nested table info.
      if((origDatatype.equals("BLOB")) || (origDatatype.equals("CLOB")) ||
                  (origDatatype.equals("NCLOB")) || (!newIsPredefined)){
        _vboTableObj.removeNestedTableInfo(column.getName());
      }


      _vboTableObj.removeNestedTableInfo(column.getName());
      boolean origIsPredefined = false;
      if(_vboTableObj.compareDBVersionTo("8.0") >= 0){
        if(_vboTableObj.compareDBVersionTo("8.1") >= 0){
          origIsPredefined = VxxDatatypeConstants.isPredefinedType(column.getDType(),
  								815);
        }else{
          origIsPredefined = VxxDatatypeConstants.isPredefinedType(column.getDType(),
							80);
        }
      }else{
        origIsPredefined = VxxDatatypeConstants.isPredefinedType(column.getDType(),
						    70);
      }

                  
      // Here is not done: 
      // according to global and local partition column,
      // there are different treatments (either removing or marking it as invalid)
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
    } catch (VdbLostConnectionException eLost){
      VxxtTRACE.out(eLost.reason);
      eLost.printStackTrace();
    } catch (VdbSQLException eSQL){
      VxxtTRACE.out(eSQL.reason);
      eSQL.printStackTrace();
    }
    
   }
  
   /**
    * Matches wizard columns to backend columns by position. For example, with two backend columns
    * and three wizard columns where the third has index -1, columns 0 and 1 are edited (name and
    * datatype compared) and column 2 is inserted.
    */
   private void _setLookupTable(LookupTable table,SMUIDimension dim)
   {
    // column index -1 or beyond the existing columns: insert column. Else: edit column.
      
    // set table 
    try{
      // The table's name and schema are set on every call. The schema comes from the dimension's
      // schema, so both objects are created in the same schema.
      _vboTableObj.setObjectName(table.getName());
      
      _vboTableObj.setSchemaName(dim.getSchema().getName());

    int numOfTabColumn = table.getColumnCount();
    VbosTabColumn vboColumn;
      VbosTabColumn[] oldVboColumnSet = _vboTableObj.getColumns();
      for (int j=0;j<numOfTabColumn; j++) 
      {
        // Every column of the lookup table must be a LookupTabColumn, or this cast throws.
        LookupTabColumn column = (LookupTabColumn)table.getColumn(j);
        if(j < oldVboColumnSet.length &&(column.getIndex() != -1)){
          vboColumn = oldVboColumnSet[j];
          // edit column
          // colName can be changed
          if(!column.getName().equals(vboColumn.name)){
            _setColumnName(column,(short)j, column.getName(), vboColumn.name);
          }
          // datatype can be changed
          if(!column.getDType().equals(vboColumn.datatype)){
           _setColumnDatatype(column,(short)j, column.getDType(), vboColumn.datatype);
          }
          
        }else{
          // insert column
          vboColumn = VbosTabColumnList.createAColumn((short)j);
          vboColumn.name = column.getName();
          vboColumn.datatype = column.getDType();
          _vboTableObj.insertColumnAt(vboColumn,(short)j);
          // Stamping the index means a later getSQLText takes the edit branch for this column
          // instead of inserting it a second time.
          column.setIndex(j);
        }
      }
    } catch (VboInsufficientInitException e) {
      // The try wraps the whole loop, so one init failure skips all the remaining columns.
      VxxtTRACE.out(e);
    }
  }
 
  /**
   * Copies the scalar properties first, then clears and re-adds levels, hierarchies and attributes
   * in model order. Each add has its own try, so a failing item is traced and the later items are
   * still added.
   */
  private void _setDimension(SMUIDimension smuiDimension)
  {
    VbosDimension dimension = VbosDimensionHelper.narrow(getBackendObj());
    
    // Schema and object name are set before the try, so they are applied even when a later scalar
    // setter fails.
    dimension.setSchemaName(smuiDimension.getSchema().getName());
    dimension.setObjectName(smuiDimension.getName());
    try {
      dimension.setDisplayName(smuiDimension.getDisplayName());
      dimension.setDescription(smuiDimension.getDescription());
      dimension.setPluralName(smuiDimension.getPluralName());
      // Overwritten below by the first hierarchy's name when the model names no default and has at
      // least one hierarchy.
      dimension.setDefaultDisplayHierarchy(smuiDimension.getDefaultDisplayHierarchy());
      dimension.setPrimaryDisplaySortOrder(smuiDimension.getPrimaryDisplaySortOrder());
      dimension.setSecondaryDisplaySortOrder(smuiDimension.getSecondaryDisplaySortOrder());
      dimension.setType(smuiDimension.getType());
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
    }
    
    int numOfLevel = smuiDimension.getLevelCount();
    VbosDimLevel vboDimLevel;
    // Levels, hierarchies and attributes are each replaced wholesale, also by an empty list.
    try{
      dimension.removeAllLevels();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
    }
  
    for (int j = 0; j < numOfLevel; j++) 
    {
      SMUILevel smuiLevel = smuiDimension.getLevel(j);
      // Model objects are turned into backend structures by the static factories of
      // VtosSMUIDimension. The same is done for hierarchies and attributes.
      vboDimLevel = VtosSMUIDimension.createVbosDimLevel(smuiLevel);
      
      try{
          
        dimension.addLevel(vboDimLevel);
        
      } catch (VboInsufficientInitException e) {
        VxxtTRACE.out(e);
      }
    }
    
    int numOfDimHierarchy = smuiDimension.getHierarchyCount();
    VbosDimHierarchy vboDimHierarchy;
    try{
      dimension.removeAllHierarchies();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
    }

    for (int j = 0;j < numOfDimHierarchy; j++) 
    {
      SMUIHierarchy dimHierarchy = smuiDimension.getHierarchy(j);//get SMUIHierarchy
      vboDimHierarchy = VtosSMUIDimension.createVbosDimHierarchy(dimHierarchy);
      
      try{
        dimension.addHierarchy(vboDimHierarchy);
        
        // set default display hierarchy
        if(j == 0 && (smuiDimension.getDefaultDisplayHierarchy() == null
                      || smuiDimension.getDefaultDisplayHierarchy().length() == 0))
          dimension.setDefaultDisplayHierarchy(dimHierarchy.getName());
        
      } catch (VboInsufficientInitException e) {
        VxxtTRACE.out(e);
      }
    }
    
    
    int numOfDimAttr =smuiDimension.getDimAttributeCount();
    try{
      dimension.removeAllDimAttributes();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(e);
    }
    for (int j = 0; j < numOfDimAttr; j++) 
    {
      SMUIDimAttribute dimAttr = smuiDimension.getDimAttribute(j);
      VbosDimAttribute vboDimAttr = VtosSMUIDimension.createVbosDimAttribute(dimAttr);
      
      try{
          
        dimension.addDimAttribute(vboDimAttr);
        
      } catch (VboInsufficientInitException e) {
        VxxtTRACE.out(e);
      }     
    }
    
  }
   
   /**
    * objectCreated runs only after the backend update returns normally. The finally block restores
    * the cursor even when a checked exception propagates to the caller, such as doFinish.
    */
   public void updateDataSource()
                 throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException {
    // update the data source with modified data model
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , getDialog());
                   
    try {
    boolean doExec = true;
    VbosDimensionHelper.narrow(getBackendObj()).updateDataSource(doExec);
    
    objectCreated();
    } finally {
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getDialog());
    }
   
   }
   /**
    * Clearing the table object makes getSQLText and doFinish skip the lookup table entirely.
    */
   public void deleteVboTableObj(){
    _vboTableObj = null;
   }
   // create _vboTableObj
   public void createVboTableObj(){
    // Needs _session and _server from the schema-name constructor. Each listed failure is traced,
    // and _vboTableObj then keeps its previous value.
    try {
      _vboTableObj = VbosTableHelper.narrow(
		_server.getSessObjectForCreate("oracle.sysman.vbo.vbos.VbosTable",_session.getCORBASession()));
    } catch (SystemException e) {
      VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: org.omg.CORBA.SystemException: " + e);
    } catch (VxxClassNotFoundException e) {
      VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: VxxClassNotFoundException: " + e.reason);
    } catch (VxxInstantiationException e) {
      VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: VxxInstantiationException: " + e.reason);
    } catch (VxxIllegalAccessException e) {
      VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: VxxIllegalAccessException: " + e.reason);
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: VboInitFailureException: " + e.reason);
    }
   }
   /**
    * A static nested class that reaches the outer wizard through an explicit reference.
    * launchWizard passes the same instance as both outer and caller.
    */
   static private class ActualDimensionWizard extends DimensionWizard {
      private final VtosDimensionWizard outer;
      public ActualDimensionWizard(VtosDimensionWizard pOuter, VtosDimensionWizard caller, boolean olapServerInstalled) {
         super(caller, olapServerInstalled);
         outer = pOuter;
      }
      /**
       * Finishing goes ahead only when the current visible index equals the visible page count. On
       * any other page the summary page is selected instead, so the user sees it before anything
       * is written.
       */
      protected void doFinish() {
         if (!validateSelectedPage()) {
            return;
         }
         if (getVisibleCurrentPageIndex() != getVisiblePageCount()) {
            selectPage(getSummaryPage(), true);
         } else {
            UserException vboEx = null;
            boolean isTableCreated = false;
            try {
              // The lookup table is written before the dimension. isTableCreated records that this
              // step succeeded, so a later dimension failure can be reported as partial.
              if (outer._vboTableObj != null){
                outer._vboTableObj.updateDataSource(true);
                isTableCreated = true;
              }
              outer.updateDataSource();
            } catch (VboValidateException ex) {
                vboEx = ex;
                System.out.println("VboValidateException");
            } catch (VboInsufficientInitException ex) {
                vboEx = ex;
                System.out.println("VboInsufficientInitException");
            } catch (VboDataSourceUpdateException ex) {
                vboEx = ex;
                System.out.println("VboDataSourceUpdateException");
            }
            // After a failure, an exception alert is always shown. The event also used on success
            // is processed only when the lookup table was already created, after a further
            // message. With no table, or when the table write itself failed, no event is
            // processed.
            if (vboEx != null) {
                ExceptionAlert alert = new ExceptionAlert(outer._dialog, vboEx);
                alert.runAlert();
                if(outer._vboTableObj != null){
                  if(isTableCreated){
                    String msg = "The lookup table has been created, but failed to create the dimension. " + 
                                 "Please launch the wizard again and create the dimension based on the created lookup table.";
                    outer.showAlert(msg);
                    processEvent(new WizardEvent(this, 2004, getSelectedPage()));
                  }
                }
            } else {
                processEvent(new WizardEvent(this, 2004, getSelectedPage()));
            }
         }
      }
      
      
    }
    
    /**
     * Shows a message alert over the parent frame that launchWizard stored.
     */
    private void showAlert(String msg){
      AppAlert alert = new AppAlert(_parentFrame, 1, 1);
      alert.setMessage(msg);
      alert.runAlert();
    }

    /**
     * Returns null until launchWizard has created the dialog.
     */
    public java.awt.Window getDialog() {
      return _dialog;
    }
    
    public VboDBServer getDBServer(){
      return _server;
    }
    
    public VdbIDLSession getSession(){
      return _session;
    }
     
    /**
     * Lets other code share the lookup table object. Setting null has the same effect as
     * deleteVboTableObj.
     */
    public VbosTable getVboTable(){
      return _vboTableObj;
    }
    
    public void setVboTable(VbosTable table){
      _vboTableObj = table;
    }
    
   private WizardDialog _dialog = null;
   private DimensionWizard _wizard = null;
   /**
    * Stays "" unless the schema-name constructor receives a non-null name. launchWizard passes it
    * on as the selected schema.
    */
   private String _contextSchema = "";
   private Frame  _parentFrame;
   
   private VdbIDLSession _session;
   private VboDBServer _server;
   
   private VbosTable _vboTableObj;

   private final int _CREATED_WITH_SAME_DATATYPE = 1;
   private final int _CREATED_WITH_DIFF_DATATYPE = -1;
   private final int _NOT_FOUND = 0;
    
}
