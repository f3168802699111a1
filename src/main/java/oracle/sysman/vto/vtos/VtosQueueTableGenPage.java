/*
 * Builds and runs the General property page for a queue table, backed by the VbosQueueTable held
 * in obj. onCreatePage creates and lays out every control, so it must run before initializePage,
 * which reads those fields. initializePage loads the object's values into the controls and fills
 * choice lists from SQL queries. Most controls stay enabled only while creating; the user comment
 * is also editable when altering if _is81 is set. Listener callbacks copy each edit back into obj
 * and flag the page modified. The enqueue-time and priority positions parsed from the sort order
 * string are exposed through two getters.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the focus, item, text and component listener of its own controls. Each
 * callback tells the source apart by comparing the event's source with the control fields, so
 * those fields must keep their identity after onCreatePage.
 */
class VtosQueueTableGenPage extends VtoDBPropertyPage
   implements FocusListener, ItemListener, ActionListener, TextListener, ComponentListener
{
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
   /**
    * Created on first use by getImgBundle, because the image loader is taken from the page itself.
    */
   private ImageBundle m_imgBundle;
   private LWLabel nameLabel;   
   /**
    * The name reaches obj through getMixedCaseText when focus is lost, or on every keystroke in
    * Show SQL mode.
    */
   private VtxQuotedTextField nameField;
   private LWLabel schemaLabel;
   private LWChoice schemaChoice;
   private LWLabel tablespaceLabel;
   /**
    * When creating, this holds one leading entry from message 3139 followed by the query rows;
    * when altering, it holds only the current tablespace. The 3139 entry is written to obj as an
    * empty string.
    */
   private LWChoice tablespaceChoice;
   private LWLabel userCommentLabel;
   private LWTextField userCommentField;

   /**
    * This box and objectChkBox share one LWCheckboxGroup. The handlers act only on the box whose
    * state turns true.
    */
   private LWCheckbox rawPayloadChkBox;
   private LWCheckbox objectChkBox;
   private LWLabel objectSchemaLabel;
   /**
    * objectSchemaChoice and objectTypeChoice are enabled only while the object payload is chosen
    * and the table is being created.
    */
   private LWChoice objectSchemaChoice;
   private LWLabel objecTypeLabel;
   private LWChoice objectTypeChoice;
   /**
    * The multiple recipient and grouping boxes are editable only while creating. Their states are
    * copied from obj in initializePage.
    */
   private LWCheckbox allowMultiSubscribersChkBox;
   private LWCheckbox allowTransMsgGroupingChkBox;
    // table listing column names to use for sort order. Used to set enqueTimeOrder etc.
   private VtxSpreadTable sortOrderTable;
   /**
    * Wraps sortOrderTable so the grid can scroll inside the Sort Order group.
    */
   private ScrollBox sortOrderTableScrollBox;

   private LWLabel repudiationLabel;
   /**
    * Only created by onCreatePage when _is82 is set; otherwise these stay null. itemStateChanged
    * never matches a null source, and initializePage fills the choice only under the same flag.
    */
   private LWChoice repudiationChoice;

   /**
    * Passed to setColumnWidth for grid columns 0 and 1 in createTable.
    */
   private static short NAME_COL_WIDTH = 250;   // width of name column, in pixels
   private static short ORDER_COL_WIDTH = 100;  // width of ascending/descending column, in pixels

  // These designate the 1-based position of the enqueue-time order and the
  // priority order in the sort order string; -1 when not in use.
   private short bEnqueueTimeOrder = -1;   
   private short bPriorityOrder = -1;             

   /**
    * The object that every handler reads and writes. The constructor sets it, and setObject can
    * replace it with a narrowed VboObject.
    */
   private VbosQueueTable obj;
   /**
    * Source of the named SQL text used here: TablespaceList, GetObjectOwners, CheckUser and
    * GetObjectTypesForOwner.
    */
   private VtosSchemaSQLList sqlList;
   /**
    * When set, the user comment stays editable while altering an existing queue table.
    */
   private boolean _is81 = false;
   /**
    * When set, the page adds the non-repudiation group and maps its three entries to
    * NonRepudiationType values.
    */
   private boolean _is82 = false;


   /**
    * Only stores its arguments. No control exists until onCreatePage runs.
    */
   public VtosQueueTableGenPage(VbosQueueTable vbosQTable, VtosQueueTable vtosQTable, boolean is81, boolean is82)
   {
      super(_getMessage("3016"), vtosQTable);   // "General"
      obj = vbosQTable;
      sqlList = new VtosSchemaSQLList();
      _is81 = is81;
      _is82 = is82;
   }


   /**
    * Builds the bundle once and reuses it after that.
    */
   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");

      return m_imgBundle;
   }

   /**
    * Narrows the generic object through VbosQueueTableHelper before storing it, so later calls can
    * use the queue-table methods.
    */
   public  void setObject(VboObject obj)
   {
      this.obj = VbosQueueTableHelper.narrow(obj);
   }

   protected VboObject getObject()
   {
      return obj;
   }

   /**
    * Builds the page as a vertical stack of containers: the icon with name, schema, tablespace and
    * comment rows; Payload; the 4405 group; optionally the 4479 group; and Sort Order. Values are
    * not loaded here.
    */
   protected void onCreatePage()
   {
      addComponentListener(this);
      // One GridBagLayout instance is set on the page and on every sub-container. GridBagLayout
      // keeps its constraints per component.
      GridBagLayout gbl = new GridBagLayout();
      setLayout(gbl);


      boolean bEnabled = getVtoObject().isCreating();

      // Labels sit in column 1 with zero x-weight. Their fields follow with x-weight 1, so the
      // fields take up the extra width. Rows 0 to 3 hold name, schema, tablespace and comment.
      EwtContainer topContainer = new EwtContainer();
      topContainer.setLayout(gbl);

      // add the Icon on the top left corner
      ImageCanvas imageCanvas = new ImageCanvas(getImgBundle().getImage("1014"));
      _addComponent(topContainer, imageCanvas, GridBagConstraints.NORTHWEST,
         GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(0, 0, 0, 10), 0, 0, 0, 0);

      // add Name field
      nameLabel = new LWLabel(_getMessage("3017"), 1); // "Name"
      _addComponent(topContainer, nameLabel, GridBagConstraints.WEST, 
         GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(5, 0, 0, 0), 0, 0, 
         0, 0);
      nameField = new VtxQuotedTextField();
      nameLabel.setLabelFor(nameField);
      _addComponent(topContainer, nameField, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 0, new Insets(5, 0, 0, 0), 0, 0,
         1, 0);
      // Both listeners are needed: the focus listener commits the name on focus loss, and the text
      // listener flags modification on each change.
      nameField.addFocusListener(this);
      nameField.addTextListener(this);

      //Add Schema Choice
      schemaLabel = new LWLabel(_getMessage("3018"), 1); // "Schema"
      _addComponent(topContainer, schemaLabel, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(5, 0, 0, 0), 0, 0,
         0, 0);
      schemaChoice = new LWChoice(); 
      schemaLabel.setLabelFor(schemaChoice);
      _addComponent(topContainer, schemaChoice, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 1, new Insets(5, 0, 0, 0), 0, 0,
         1, 0);
      schemaChoice.addItemListener(this);

      //Add Tablespace Choice
      tablespaceLabel = new LWLabel(_getMessage("3039"), 1); // "Tablespace"
      _addComponent(topContainer, tablespaceLabel, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1, 1, 2, new Insets(5, 0, 0, 0), 0, 0,
         0, 0);
      tablespaceChoice = new LWChoice(); 
      tablespaceLabel.setLabelFor(tablespaceChoice);
      _addComponent(topContainer, tablespaceChoice, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 2, new Insets(5, 0, 0, 0), 0, 0,
         1, 0);
      tablespaceChoice.addItemListener(this);

      //Add User Comment
      userCommentLabel = new LWLabel(_getMessage("4400"), 1); // "User Comment"
      _addComponent(topContainer, userCommentLabel, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1, 1, 3, new Insets(5, 0, 0, 0), 0, 0,
         0, 0);
      userCommentField = new LWTextField();
      userCommentLabel.setLabelFor(userCommentField);
      _addComponent(topContainer, userCommentField, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 3, new Insets(5, 0, 0, 0), 0, 0,
         1, 0);
      userCommentField.addFocusListener(this);
      userCommentField.addTextListener(this);

      // With x-weight 1 and no y-weight, this group stretches across the page but not downward.
      _addComponent(this, topContainer, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0, 0,
         1, 0);                                         // end "top container"

      // create a middle container for payload options
      EwtContainer middleContainer = new EwtContainer();
      middleContainer.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4401"))); // "Payload"
      middleContainer.setLayout(gbl);

      // The grouped boxes start with the object payload checked. initializePage then sets both
      // states from the stored payload type.
      LWCheckboxGroup payloadChkBoxGroup = new LWCheckboxGroup();
      
      // "Raw Payload"
      String rawPayloadChkBoxText = _getMessage("4402");
      rawPayloadChkBox = new LWCheckbox(rawPayloadChkBoxText, payloadChkBoxGroup, false);
      _addComponent(middleContainer, rawPayloadChkBox, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(0, 10, 0, 0), 0, 0,
         1, 0);                                         
      rawPayloadChkBox.addItemListener(this);

      // "Object Payload"
      String objectChkBoxText = _getMessage("4403");
      objectChkBox = new LWCheckbox(objectChkBoxText, payloadChkBoxGroup, true);
      _addComponent(middleContainer, objectChkBox, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, 0, 1, new Insets(0, 10, 0, 0), 0, 0,
         1, 0);                                         
      objectChkBox.addItemListener(this);
      //Add Object Schema Choice
      objectSchemaLabel = new LWLabel(_getMessage("3018"), 1); // "Schema"
      // The object schema and type rows are indented by 20 pixels under the object payload box, in
      // columns 0 and 1 of rows 2 and 3.
      _addComponent(middleContainer, objectSchemaLabel, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1, 0 , 2, new Insets(0, 20, 0, 0), 0, 0,
         0, 0);
      objectSchemaChoice = new LWChoice(); 
      objectSchemaLabel.setLabelFor(objectSchemaChoice);
      _addComponent(middleContainer, objectSchemaChoice, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, 1, 2, new Insets(0, 0, 0, 10), 0, 0,
         1, 0);
      objectSchemaChoice.addItemListener(this);
      //Add Object Type Choice
      objecTypeLabel = new LWLabel(_getMessage("4404"), 1);
      _addComponent(middleContainer, objecTypeLabel, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1, 0 , 3, new Insets(0, 20, 0, 0), 0, 0,
         0, 0);
      objectTypeChoice = new LWChoice(); 
      objecTypeLabel.setLabelFor(objectTypeChoice);
      _addComponent(middleContainer, objectTypeChoice, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, 1 , 3, new Insets(0, 0, 0, 10), 0, 0,
         1, 0);
      objectTypeChoice.addItemListener(this);


      _addComponent(this, middleContainer, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0,
         1, 0);                                         // end middle container

      // create a lower container for rest of the options
      EwtContainer lowerContainer = new EwtContainer();
      lowerContainer.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4405")));
      lowerContainer.setLayout(gbl);

      // add allow_multiple_recepients checkbox
      String allowMultiSubscribersChkBoxText = _getMessage("4406");
      allowMultiSubscribersChkBox = new LWCheckbox(allowMultiSubscribersChkBoxText);
      allowMultiSubscribersChkBox.addItemListener(this);

      // The two option boxes share row 0. Only the grouping box stretches horizontally.
      _addComponent(lowerContainer, allowMultiSubscribersChkBox, GridBagConstraints.WEST,
         GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(0, 10, 0, 0), 0, 0,
         1, 0);                                         

      // add Allow Message Grouping checkbox
      String allowTransMsgGroupingChkBoxText = _getMessage("4407");
      allowTransMsgGroupingChkBox = new LWCheckbox(allowTransMsgGroupingChkBoxText);
      allowTransMsgGroupingChkBox.addItemListener(this);

      _addComponent(lowerContainer, allowTransMsgGroupingChkBox, GridBagConstraints.WEST,
         GridBagConstraints.HORIZONTAL, 1, 0, 1, 0, new Insets(0, 0, 0, 10), 0, 0,
         1, 0);

      _addComponent(this, lowerContainer, GridBagConstraints.NORTHWEST,
         GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
         GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1, 0); 

      // The non-repudiation group is built only when _is82 is set. Without it, repudiationChoice
      // and repudiationLabel stay null.
      if (_is82)
      {
         // draw the pulldown for non-repudiation option
         EwtContainer alertsContainer = new EwtContainer();
         alertsContainer.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4479")));
         alertsContainer.setLayout(gbl);
         repudiationLabel = new LWLabel(_getMessage("4480"), 1);
         _addComponent(alertsContainer, repudiationLabel, GridBagConstraints.WEST,
                       GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(0, 10, 0, 0), 0, 0, 0, 0);
         repudiationChoice = new LWChoice(); 
         repudiationLabel.setLabelFor(repudiationChoice);
         _addComponent(alertsContainer, repudiationChoice, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, 1, new Insets(0, 0, 0, 10), 0, 0, 1, 0);
         repudiationChoice.addItemListener(this);

         _addComponent(this, alertsContainer, GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
               GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10), 0, 0, 1, 0); 
      }
      

      // create a spread table which holds the sort order of queue tables
      EwtContainer sortOrderContainer = new EwtContainer();
      sortOrderContainer.setBorderPainter(UIManager.createGroupBoxPainter(_getMessage("4408"))); // "Sort Order"
      sortOrderContainer.setLayout(gbl);

      // add the table
      sortOrderTable = createTable();

      sortOrderTableScrollBox = new ScrollBox(sortOrderTable, 0, 0);
      _addComponent(sortOrderContainer, sortOrderTableScrollBox, GridBagConstraints.NORTHWEST,
         GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(5, 5, 5, 5), 0, 0,
            1, 1);
      // The sort order group is the only part added with y-weight 1, so it takes up the remaining
      // height.
      _addComponent(this, sortOrderContainer, GridBagConstraints.NORTHWEST,
         GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 10), 0, 0, 1, 1);
   }

   /**
    * Loads every control from obj. Any of the four caught exceptions stops the loading at the
    * point where it is thrown. The object payload check, the help settings and the initial focus
    * still run afterwards.
    */
   protected void initializePage()
   {
      // Reset before each parse, so a sort order without ENQ or PRIORITY columns leaves both at
      // -1.
      bEnqueueTimeOrder = -1;     // not in use, initially
      bPriorityOrder = -1;

      boolean bcreating = false;
      try
      {
         // get the queue table from the db if its already created
         bcreating = getVtoObject().isCreating();
         // obj must be initialised before any getter below is called. The caught
         // VboInitFailureException and VboInsufficientInitException cover this call and those
         // getters.
         obj.init(1);

         VtosSchemaObject tvto = (VtosSchemaObject)getVtoObject();
         schemaChoice.setDataSource(tvto.getSchemaSource());

         VdbStringResultSet tablespaces = null;
         // When altering, the tablespace cannot change, so the list holds only the stored value.
         // When creating, the 3139 entry comes first, followed by each row of the TablespaceList
         // query.
         if(!bcreating)
         {
            String ts = obj.getTablespace();
            tablespaceChoice.addItem(ts);
         }
         else
         {
            tablespaces = doSQLQuery(sqlList.getSQLItem("TablespaceList"));
            tablespaceChoice.addItem(_getMessage("3139"));
            int nItems = tablespaces.getNumRows();
            for (int i=0; i<nItems; i++)
            {
               tablespaceChoice.addItem(tablespaces.getItem(i, 0));
            }
          }

         // Name
         nameField.setText(obj.getObjectName());
         nameField.setEnabled(bcreating);
         
         // Schema
         schemaChoice.select(obj.getSchemaName());
         schemaChoice.setEnabled(bcreating);

         // Table Space
         String strTSpace= obj.getTablespace();
         // An empty stored tablespace is shown as the 3139 entry, the reverse of the mapping in
         // selectedTablespaceChoice.
         if(strTSpace.equals(""))
            strTSpace = _getMessage("3139");
         // If the value is not already in the list, select throws IllegalArgumentException. The
         // value is then appended and selected. For example, when altering a table with an empty
         // tablespace, the list holds only "", so the 3139 text is appended.
         try
         {
            tablespaceChoice.select(strTSpace);
         }
         catch(IllegalArgumentException e)
         {
            tablespaceChoice.addItem(strTSpace);
            tablespaceChoice.select(strTSpace);
         }         
         tablespaceChoice.setEnabled(bcreating);
         
         // Enable or disable these options depending on the current state
         rawPayloadChkBox.setEnabled(bcreating);
         objectChkBox.setEnabled(bcreating);

         objectSchemaChoice.setEnabled(bcreating);
         objectTypeChoice.setEnabled(bcreating);

         String payloadType  = obj.getPayloadType();
         String rawPayloadStr = _getMessage("4402");// 4402 = "Raw Payload"
         String objectPayloadStr = _getMessage("4403");   // 4403 = "Object Payload"

         // choices filled in only at creation time
         if (bcreating == true)
         {
            fillObjectSchemaAndTypeList();
         }
         
         // The stored payload type is compared, ignoring case, with the keywords RAW and OBJECT and
         // with the texts of messages 4402 and 4403; any other value leaves both payload boxes cleared.
         if (payloadType.equalsIgnoreCase("RAW") || payloadType.equalsIgnoreCase(rawPayloadStr))
         {
            rawPayloadChkBox.setState(true);
            objectChkBox.setState(false);
            // disable Choice components since payloadtype is raw 
            objectSchemaChoice.setEnabled(false);
            objectTypeChoice.setEnabled(false);
         }
         else if (payloadType.equalsIgnoreCase("OBJECT") || payloadType.equalsIgnoreCase(objectPayloadStr))
         {
            objectChkBox.setState(true);
            rawPayloadChkBox.setState(false);

            // show current object type, if any, grayed out
            if (bcreating == false)
            {
               String s = obj.getObjectType();
               String ss = obj.getObjectSchema();
               try
               {
                  objectTypeChoice.addItem(s);
                  objectTypeChoice.select(s);
               }
               catch (IllegalArgumentException e) {}
               // Defaults to disable objectTypeChoice and objectSchemaChoice when bcreating is false
               objectTypeChoice.setEnabled(bcreating);   
                      
               try
               {
                  objectSchemaChoice.addItem(ss);
                  objectSchemaChoice.select(ss);
               }
               catch (IllegalArgumentException e) {}
               objectSchemaChoice.setEnabled(bcreating);
            }

         }
         else   // unrecognized payload type
         {
            objectChkBox.setState(false);
            rawPayloadChkBox.setState(false);
         }
         
         // User Comment
         String usercomment = obj.getUserComment();
         userCommentField.setText(usercomment);
         // When altering, the user comment is editable only if _is81 is set
         userCommentField.setEnabled(bcreating || _is81);   
         
         allowMultiSubscribersChkBox.setEnabled(bcreating);
         allowTransMsgGroupingChkBox.setEnabled(bcreating);
         sortOrderTable.setEnabled(bcreating);

         // allowMultiSubscribers
         if(obj.isMultipleRecepient())
         {
            allowMultiSubscribersChkBox.setState(true);
         }
         else 
         {
            allowMultiSubscribersChkBox.setState(false);
         }

         // allowMsgGrouping
         if(obj.isTransactionalMessageGrouping())
         {
            allowTransMsgGroupingChkBox.setState(true);
         }
         else
         {
            allowTransMsgGroupingChkBox.setState(false);
         }

         // The entry order here, None, 4481 and 4482, must match the index mapping below and the
         // text mapping in selectedNonRepudiation.
         if (_is82)
         {
            // populate the drop down menu
            String noneStr         = _getMessage("4483");   // "None"
            String nonrepudiateStr = _getMessage("4481");
            String nonrepudiate2Str= _getMessage("4482");
            
            repudiationChoice.addItem(noneStr);
            repudiationChoice.addItem(nonrepudiateStr);
            repudiationChoice.addItem(nonrepudiate2Str);
                                                               
            if (bcreating == true)
            {
               repudiationChoice.select(0);   // default
            }
            else
            {
               NonRepudiationType nrt = obj.getNonRepudiation();
               // NON_REPUDIATE_SENDER selects entry 1 and NON_REPUDIATE_SNDRCV selects entry 2.
               // Any other value, including NONE, selects entry 0.
               if (nrt == NonRepudiationType.NON_REPUDIATE_SENDER)
                  repudiationChoice.select(1);
               else if (nrt == NonRepudiationType.NON_REPUDIATE_SNDRCV)
                  repudiationChoice.select(2);
               else
                  repudiationChoice.select(0);
            }
         }

         // parse the comma-separated sort order string
         String strSortOrder = obj.getSortOrder();
         // Splits at each comma, trimming only the remainder after it, and numbers the columns
         // from 1. For example, "ENQ_TIME, PRIORITY" gives "ENQ_TIME" at position 1, so
         // bEnqueueTimeOrder is 1. The trimmed remainder "PRIORITY" has no comma, so the tail
         // check below sets bPriorityOrder to 2.
         String strNextElement = "";
         int nIndex = 1;       // position of the column name, 1-based in sort order
         int nComma = strSortOrder.indexOf(',');
         while (nComma != -1)
         {
            strNextElement = strSortOrder.substring(0, nComma);

            // Any column whose upper-cased text starts with ENQ counts as the enqueue-time column.
            // PRIORITY must match exactly after upper-casing.
            if (strNextElement.toUpperCase().startsWith("ENQ"))
               bEnqueueTimeOrder = (short) nIndex;
            else if (strNextElement.toUpperCase().equals("PRIORITY"))
               bPriorityOrder = (short) nIndex;

            strSortOrder = strSortOrder.substring(nComma+1);
            strSortOrder = strSortOrder.trim();
            nComma = strSortOrder.indexOf(',');
            nIndex += 1;
         }

         // capture last element
         if (strSortOrder.toUpperCase().startsWith("ENQ"))
            bEnqueueTimeOrder = (short) nIndex;
         else if (strSortOrder.toUpperCase().equals("PRIORITY"))
            bPriorityOrder = (short) nIndex;

         ((VtosQTableSortOrderDataSource)sortOrderTable.getGrid().getDataSource()).populate(obj, null);
      }       
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + e.reason);
         e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("Exception: VtosQueueTableGenPage.initializePage: " + e.reason);
         e.printStackTrace();
      }

      // Queue's object payload is currently accepted only at create time
      boolean bobjopt_nosup = false;
      if (bcreating)
      {
         try
         {
            bobjopt_nosup = obj.isOptionSupported((short) 1); 
         } 
         catch (VdbLostConnectionException e) {} 
         catch (VdbSQLException e) {}
         objectChkBox.setEnabled(bobjopt_nosup);
      }

      setHelpBook("master");
      setHelpTopic("VtosQueueTableGenPage");

      // Focus goes to the name field only while creating. componentShown repeats this each time
      // the page becomes visible.
      setInitialFocus();
   }


   // --- focus events ---

   public void focusGained(FocusEvent event)
   {
      // ignore
   }

   /**
    * Losing focus is the normal moment when the name and comment are copied into obj.
    */
   public void focusLost(FocusEvent e)
   {
      Component c = e.getComponent();
      if (c == nameField)
         lostFocusNameField();
      else if (c == userCommentField)
         lostFocusUserCommentField();
   }

   // --- text events ---

   public void textValueChanged(TextEvent e)
   {
      if (e.getSource() == nameField)
      {
         if (getIsShowSQLMode())
            lostFocusNameField();
      }
      else if (e.getSource() == userCommentField)
      {
         if (getIsShowSQLMode())
            lostFocusUserCommentField();
      }
      setModified(true, true);
   }

   /**
    * Writes the name only when it differs from the stored one. This method does not flag the page
    * modified; textValueChanged does that.
    */
   private void lostFocusNameField()
   {
      String s = nameField.getMixedCaseText();
      if (!s.equals(obj.getObjectName()))
         obj.setObjectName(s);
   }

   /**
    * Unlike the name, a changed comment also flags the page modified here, because this runs on
    * focus loss outside Show SQL mode too.
    */
   private void lostFocusUserCommentField()
   {
      String s = userCommentField.getText();
      try
      {
         if (!s.equals(obj.getUserComment()))
         {
            obj.setUserComment(s);
            setModified(true, true);
         }
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + e.getMessage());
         e.printStackTrace();

      }
      catch (VboInitFailureException e)
      {
         VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + e.getMessage());
         e.printStackTrace();
      }
   }

   // --- item events ---

   public void itemStateChanged(ItemEvent e)
   {
      Object o = e.getSource();
      if (o == schemaChoice)
         selectedSchemaChoice();
      else if (o == tablespaceChoice)
         selectedTablespaceChoice();
      else if (o == rawPayloadChkBox)
         selectedRawPayloadChkBox();
      else if (o == objectChkBox)
         selectedObjectChkBox();
      else if (o == objectSchemaChoice)
         selectedObjectSchemaChoice();
      else if(o == objectTypeChoice)
         selectedObjectTypeChoice();
      else if(o == allowMultiSubscribersChkBox)
         selectedAllowMultiSubscribersChkBox();
      else if(o == allowTransMsgGroupingChkBox)
         selectedAllowTransMsgGroupingChkBox();
      else if(o == repudiationChoice)
         selectedNonRepudiation();
   }

   // --- component events ---

   public void componentResized(ComponentEvent e)
   { 
   }

   public void componentMoved(ComponentEvent e) 
   { 
   }

   public void componentShown(ComponentEvent e) 
   { 
      setInitialFocus();
   }

   public void componentHidden(ComponentEvent e) 
   { 
   }

   /**
    * nameField is null until onCreatePage has built it, so the check stops a component event that
    * arrives earlier from failing.
    */
   public void setInitialFocus()
   {
      // set focus on Name field if creating queue table
      if (getVtoObject().isCreating())
      {
         if (nameField != null)
            nameField.requestFocus();
      }

   }

   /**
    * Writes the schema and flags modification only when the selection differs from obj's schema
    * name.
    */
   private void selectedSchemaChoice()
   {
      String schema = schemaChoice.getSelectedItem();
      if (!schema.equals(obj.getSchemaName()))
      {
         obj.setSchemaName(schema);
         setModified(true, true);
      }
   }

   /**
    * Flags the page modified after every item event, changed or not, and even after a caught
    * exception. The 3139 entry is written as an empty tablespace.
    */
   private void selectedTablespaceChoice()
   {
      try
      {
         String tspace = tablespaceChoice.getSelectedItem();
         if (tspace.equals(_getMessage("3139")))
            tspace = "";
         obj.setTablespace(tspace);
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
      setModified(true, true);
   }

   /**
    * Acts only when the raw box becomes checked. The uncheck event from the same group is ignored,
    * and selectedObjectChkBox handles the matching check.
    */
   private void selectedRawPayloadChkBox()
   {
      try
      {
         if( rawPayloadChkBox.getState() )
         {
            String str = "RAW";
            if (!str.equals(obj.getPayloadType()))
            {
               obj.setPayloadType(str);
               setModified(true, true);
            }
            
            // objectSchemaChoice & objectTypeChoice set false as these aren't needed for
            // PayloadType for RAW
            objectSchemaChoice.setEnabled(false);
            objectTypeChoice.setEnabled(false);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * When the object box becomes checked, both object choices are enabled again. The previously
    * selected schema and type are kept, and obj's values are not reloaded.
    */
   private void selectedObjectChkBox()
   {
      try
      {
         if( objectChkBox.getState() )
         {
            String str = "OBJECT";
            if (!str.equals(obj.getPayloadType()))
            {
               obj.setPayloadType(str);
               setModified(true, true);
            }            

            // objectSchemaChoice & objectTypeChoice are made enabled.
            objectSchemaChoice.setEnabled(true);
            objectTypeChoice.setEnabled(true);
         }

      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage());
         e.printStackTrace();         
      }
   }

   /**
    * Compares the box with obj before writing, so repeated events for the same state cause no
    * change and no modified flag.
    */
   private void selectedAllowMultiSubscribersChkBox()
   {
      try
      {
         boolean multiRecepient = allowMultiSubscribersChkBox.getState();
         if(multiRecepient != obj.isMultipleRecepient())
         {
            obj.setMultipleRecepient(multiRecepient);
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Turning grouping on refills the sort order and hides grid row 0. Turning it off shows row 0
    * again without refilling. Both cases run only when the state differs from obj.
    */
   private void selectedAllowTransMsgGroupingChkBox()
   {
      try
      {
         boolean trans_msg_grouping = allowTransMsgGroupingChkBox.getState();
         if(trans_msg_grouping != obj.isTransactionalMessageGrouping())
         {
            obj.setTransactionalMessageGrouping(trans_msg_grouping);

            Grid grid = sortOrderTable.getGrid();

            // refill the sort order when grouping is allowed
            if (trans_msg_grouping)
               ((VtosQTableSortOrderDataSource)grid.getDataSource()).refillSortOrderForMessageGrouping();

            grid.setRowVisible(0, !trans_msg_grouping);     //not  visible when allow grouping

            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * A new owner rebuilds the type list with looking set to false, so obj's object type becomes
    * the first type of that owner, if it has any, before the schema itself is stored.
    */
   private void selectedObjectSchemaChoice()
   {
      try
      {
         String ss= objectSchemaChoice.getSelectedItem();
         if (!ss.equals(obj.getObjectSchema()))
         {
            fillObjectTypeList(ss,false);
            obj.setObjectSchema(ss);
            setModified(true, true);
         }
      }
      catch(VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   private void selectedObjectTypeChoice()
   {
      try
      {
         String ss = objectTypeChoice.getSelectedItem();
         if (!ss.equals(obj.getObjectType()))
         {
            obj.setObjectType(ss);
            setModified(true, true);
         }
      }
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Maps the selected text back to a type: the 4483 text gives NONE, the 4481 text gives
    * NON_REPUDIATE_SENDER, and any other entry gives NON_REPUDIATE_SNDRCV. The type is written
    * only if it differs from the current one.
    */
   private void selectedNonRepudiation()
   {
      try
      {
         NonRepudiationType nrt = obj.getNonRepudiation();

         // map the selected item to type of non-repudiation
         String s = repudiationChoice.getSelectedItem();
         NonRepudiationType required;

         if (s.equals(_getMessage("4483")))
            required = NonRepudiationType.NONE;
         else if (s.equals(_getMessage("4481")))
            required = NonRepudiationType.NON_REPUDIATE_SENDER;
         else
            required = NonRepudiationType.NON_REPUDIATE_SNDRCV;


         if (nrt != required)
         {
            obj.setNonRepudiation(required);
            setModified(true, true);
         }
      } 
      catch (VboInsufficientInitException e)
      {
         VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
         e.printStackTrace();
      }  
   }

   public void actionPerformed(ActionEvent e)
   {
   }

   /**
    * The same data source object is passed as both of the table's first two arguments. It also
    * receives this page.
    */
   private VtxSpreadTable createTable()
   {
      VtosQTableSortOrderDataSource dataSource = new VtosQTableSortOrderDataSource(this, null);

      VtxSpreadTable table = null;
      table = new VtxSpreadTable(dataSource, dataSource, null);
      setGenericSpreadTableProperties(table);

      // set column widths
      table.setColumnWidth(0, NAME_COL_WIDTH);
      table.setColumnWidth(1, ORDER_COL_WIDTH);

      table.setRowHeaderVisible(false);


      Grid grid = table.getGrid();

      grid.setDrawFocusCellHighlite(false);
      // Selection is set to VtxGridNoSelection, and both columns get the index order input
      // handler.
      grid.setGridSelection(new VtxGridNoSelection());

      grid.setColumnCellInputHandler(0, VtxIndexOrderInputHandler.getCellInputHandler());
      grid.setColumnCellInputHandler(1, VtxIndexOrderInputHandler.getCellInputHandler());

      ComplexAppearanceManager complexAppearanceManager = new ComplexAppearanceManager();
      grid.setAppearanceManager(complexAppearanceManager);

      // set the horizontal justification of the order column
      Appearance cellAppearance = complexAppearanceManager.getColumnAppearance(1);
      cellAppearance.setHorizontalJustify(3);
      complexAppearanceManager.setColumnAppearance(1, cellAppearance);

      return table;
   }

   /**
    * Returns the 1-based position found by initializePage, or -1 if no ENQ column was present.
    */
   public short getEnqueueTimeOrder()
   {
      return bEnqueueTimeOrder;
   }

   public short getPriorityOrder()
   {
      return bPriorityOrder;
   }

   /**
    * Fills the owner list with every row of GetObjectOwners. With no rows, nothing is selected and
    * the type list stays empty. The query is given two empty parameter lists.
    */
   private void fillObjectSchemaAndTypeList()
   {
      VdbParamList plObjectOwners= new VdbParamList();
      VdbParamList plBindList = new VdbParamList();

      try
      {
         VdbStringResultSet sObjectOwners = doSQLQuery(sqlList.getSQLItem("GetObjectOwners"), plObjectOwners, plBindList);

         // fill object schema and Type choices.
         int k = sObjectOwners.getNumRows();
         for(int i=0; i<k; i++)
         {
            objectSchemaChoice.addItem(sObjectOwners.getItem(i, 0));
         }

         // select the item from schema object owner choice list
         if(k> 0)
         {
            // A stored object schema is selected as is. If it is blank, the CheckUser result, read
            // from row 0, is tried, with the first owner as the fallback, and the chosen owner is
            // written into obj.
            String str = obj.getObjectSchema();
            if(!str.equals(""))
            {
               objectSchemaChoice.select(str);
            }
            else
            {
               VdbStringResultSet vs2 = doSQLQuery(sqlList.getSQLItem("CheckUser"), plObjectOwners, plBindList);
               String logonuser = vs2.getItem(0, 0);
               try 
               {
                  objectSchemaChoice.select(logonuser);
               }
               catch (IllegalArgumentException e)
               {
                  objectSchemaChoice.select(0);
               }
               //set the Schema Object Owner
               str = objectSchemaChoice.getSelectedItem();
               obj.setObjectSchema(str);
            }
            //fill Type list 
            fillObjectTypeList(str,true); 
         }
   
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + e.reason);
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("Exception: VtosQueueTableGenPage: " + e.reason);
        e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage());
        e.printStackTrace();
      }
   }

   /**
    * Clears and refills the type choice with the types owned by str, which is the only bind value.
    * When looking is set and obj already has a type, that type is selected. Otherwise the first
    * type, if any, is selected and stored in obj.
    */
   private void fillObjectTypeList(String str,boolean looking)
   {
      // clear the list.
      objectTypeChoice.removeAll();
         
      VdbParamList plObjectOwners= new VdbParamList();
      VdbParamList plBindList = new VdbParamList();
      plObjectOwners.addItem(str);   
      
      try
      {   
         // set type display choice list
         VdbStringResultSet sObjectType = doSQLQuery(sqlList.getSQLItem("GetObjectTypesForOwner"), plObjectOwners, plBindList);
         int k = sObjectType.getNumRows();
         for(int i= 0; i<k; i++)
         {
            objectTypeChoice.addItem(sObjectType.getItem(i, 0));
         }
         
         // select the item from ObjectType choice list
         str = obj.getObjectType();
         if(str != null && !str.equals("") && looking)
            objectTypeChoice.select(str);
         else if(k > 0)
         {
            objectTypeChoice.select(0);
            str = objectTypeChoice.getSelectedItem();
            obj.setObjectType(str);
         }

      }   
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage: " + e.reason);
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage: " + e.reason);
        e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosQueueTableGenPage exception: " + e.getMessage());
        e.printStackTrace();
      }
   }

   /**
    * Flags the page modified with the same arguments as the edit handlers in this class.
    */
   protected void qTableSortOrderChanged()
   {
      setModified(true, true);
   }

   // helper method for message lookup
   private static final String _getMessage(String messageNumber)
   {
      return VtosUtil.getMessage(messageNumber);
   }

   /**
    * Forwards every layout argument unchanged, in this order: anchor, fill, width, height, x, y,
    * insets, padding and weights.
    */
   private static final void _addComponent(Container parent, Component comp, 
      int anchor, int fill, int gridWidth, int gridheight,
      int gridx, int gridy, Insets insets, int ipadx, int ipady,
      double weightx, double weighty)
   {
      VtosUtil.addComponent(parent, comp, anchor, fill, gridWidth, gridheight, gridx, gridy,
         insets, ipadx, ipady, weightx, weighty);
   }

}
