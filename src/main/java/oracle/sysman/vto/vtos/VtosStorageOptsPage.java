/*
 * Builds and drives a property-sheet page that edits the parallel, logging, cache and monitoring
 * options of a VbosStorage object. onCreatePage builds the controls, and which groups appear
 * depends on bits of obj.availStorageParams(), the database version and option support.
 * initializePage then loads each control's state from obj. After that, listener callbacks write
 * each user change straight back to obj and flag the page modified. onSetActive picks the help
 * topic and reapplies enable states. In batch-update mode each section gets an enable checkbox in
 * its header, and a section stays disabled until its box is ticked.
 */
package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own focus, text, item and component listener, so each callback dispatches by
 * comparing the event source with the control fields.
 */
public class VtosStorageOptsPage extends VtoDBPropertyPage implements
        FocusListener, TextListener, ItemListener, ComponentListener
   {
   /**
    * Shared message bundle; the page title and every control caption come from it by key.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

   /**
    * Parallel radio of the parallel/no-parallel pair; it also serves as the header of the group
    * box holding the degree and instances controls.
    */
   private LWCheckbox parallelChkbox;

   private LWLabel degreeLabel;

   private LWCheckbox degreeDefaultChkbox;

   private LWCheckbox degreeValueChkbox;

   private VtxValidatedNumberField degreeValueField;

   /**
    * The four instances controls exist only when bDbLsTh81 was true at page creation; every use is
    * guarded by that flag.
    */
   private LWLabel instancesLabel;

   private LWCheckbox instancesDefaultChkbox;

   private LWCheckbox instancesValueChkbox;

   private VtxValidatedNumberField instancesValueField;

   private LWCheckbox cacheChkbox;

   /**
    * Created only in creating mode and left null otherwise; while it is unticked the two logging
    * radios stay disabled.
    */
   private LWCheckbox _overrideChkbox = null;

   private LWCheckbox _yesLoggingChkbox = null;

   private LWCheckbox _noLoggingChkbox = null;

   /**
    * Created only when not creating; it is the logging group header in that case.
    */
   private LWLabel loggingLabel = null;

   private LWCheckbox nocacheChkbox;

   private LWLabel cacheLabel = null;

   private LWLabel monitoringLabel = null;

   private LWLabel parallelLabel = null;

   private boolean degreeDefault = false;

   private int degree = -1;

   private boolean instancesDefault = false;

   private int instances = -1;

   /**
    * True only when the page is not in read-only mode and isOptionSupported((short) 2) returned
    * true; it gates the instances controls.
    */
   private boolean parallelServer = false;

   /**
    * True only when the page is not in read-only mode and isOptionSupported((short) 16) returned
    * true; it gates the parallel and degree controls.
    */
   private boolean parallelQuery = false;

   /**
    * True when compareDBVersionTo("8.1") returned a negative value; it decides whether the
    * instances controls are built and touched.
    */
   private boolean bDbLsTh81 = false;

   private LWCheckbox noparallelChkbox;

   private LWCheckbox monitoringChkbox;

   private LWCheckbox nomonitoringChkbox;

   /**
    * The storage object being edited; every getter and setter on this page goes through it.
    */
   private VbosStorage obj;

   /**
    * The four section enable checkboxes are created only in batch-update mode and are null
    * otherwise.
    */
   private LWCheckbox parallelEnableChkbox;

   private LWCheckbox loggingEnableChkbox;

   private LWCheckbox cacheEnableChkbox;

   private LWCheckbox monitoringEnableChkbox;

   public VtosStorageOptsPage(VbosStorage _obj,
           VtoObject _propertySheetMgrParent)
      {
      // The page title is read from the bundle before the super constructor runs, which is why the
      // bundle is a static field.
      super(m_msgBundle.getMessage("4101", false), _propertySheetMgrParent);
      obj = _obj;
      }

   public VtosStorageOptsPage(VbosStorage _obj)
      {
      super(m_msgBundle.getMessage("4101", false));
      obj = _obj;
      }

   public void setObject(VboObject base)
      {
      // Replaces the edited object with the narrowed form of base, which later callbacks then read
      // and write.
      obj = VbosStorageHelper.narrow(base);
      }

   protected VboObject getObject()
      {
      return obj;
      }

   public void onSetActive()
      {
      // The help book and topic depend on the wizard mode first, then on the concrete type of obj;
      // in the default mode batch updates use separate multi-object topics.
      if (isReorgWizMode())
         {
         getPS().setHelpBook("vdktrew");

         if (obj instanceof VbosCluster) getPS().setHelpTopic(
                 "vdktrewCluster_Options_Page");
         else if (obj instanceof VbosIndex) getPS().setHelpTopic(
                 "vdktrewIndex_Options_Page");
         else if (obj instanceof VbosTable) getPS().setHelpTopic(
                 "vdktrewTable_Options_Page");
         else if (obj instanceof VbosOnePartition) getPS().setHelpTopic(
                 "vdktrewIndex_Partition_Options_Page");
         }
      else if (isASMMode())
         {
         getPS().setHelpBook("master");

         if (obj instanceof VbosCluster) getPS().setHelpTopic(
                 "vtzCluster_Property_Sheet_Options_Page");
         else if (obj instanceof VbosIndex) getPS().setHelpTopic(
                 "vtzIndex_Property_Sheet_Options_Page");
         else if (obj instanceof VbosTable) getPS().setHelpTopic(
                 "vtzTable_Property_Sheet_Options_Page");
         else if (obj instanceof VbosOnePartition) getPS().setHelpTopic(
                 "vtzPartition_Property_Sheet_Options_Page");
         }
      else
         {
         getPS().setHelpBook("master");

         if (obj instanceof VbosCluster)
            {
            if (isBatchUpdateMode()) getPS().setHelpTopic("EditMultiClustersOptionsPage");
            else getPS().setHelpTopic("VtosClusterOptions");
            }
         else if (obj instanceof VbosIndex)
            {
            if (isBatchUpdateMode()) getPS().setHelpTopic("EditMultiIndexesOptionsPage");
            else getPS().setHelpTopic("VtosIndexOptions");
            }
         else if (obj instanceof VbosTable)
            {
            if (isBatchUpdateMode()) getPS().setHelpTopic("EditMultiTablesOptionsPage");
            else getPS().setHelpTopic("VtosTableOptions");
            }
         else if (obj instanceof VbosOnePartition) getPS().setHelpTopic(
                 "VtosOnePartitionOptions");
         }

      // The superclass activation runs after the help topic is chosen and before any enable states
      // are adjusted.
      super.onSetActive();

      // In batch mode each section's controls follow its enable checkbox, reapplied on every
      // activation, and the cluster check below is skipped.
      if (isBatchUpdateMode())
         {
         setParallelControlsEnable(parallelEnableChkbox.getState());
         setLoggingControlsEnable(loggingEnableChkbox.getState());
         setCacheControlsEnable(cacheEnableChkbox.getState());
         setMonitoringControlsEnable(monitoringEnableChkbox.getState());
         return;
         }

      try
         {
         // Only tables are checked; any other storage type keeps its enable states.
         if (!(obj instanceof VbosTable)) return;
         VbosTable vt = (VbosTable) obj;
         // A table that uses a cluster has its parallel, logging and cache controls disabled, but
         // its monitoring controls stay as they are.
         if (vt.isClusterUsed())
            {
            parallelChkbox.setEnabled(false);
            noparallelChkbox.setEnabled(false);
            parallelLabel.setEnabled(false);
            degreeLabel.setEnabled(false);
            degreeDefaultChkbox.setEnabled(false);
            degreeValueChkbox.setEnabled(false);
            degreeValueField.setEnabled(false);
            if (bDbLsTh81)
               {
               instancesLabel.setEnabled(false);
               instancesDefaultChkbox.setEnabled(false);
               instancesValueChkbox.setEnabled(false);
               instancesValueField.setEnabled(false);
               }
            // Which logging header exists depends on the creating mode, so only the one that was
            // built is disabled.
            if (!isCreating()) loggingLabel.setEnabled(false);
            else _overrideChkbox.setEnabled(false);
            _yesLoggingChkbox.setEnabled(false);
            _noLoggingChkbox.setEnabled(false);
            cacheLabel.setEnabled(false);
            cacheChkbox.setEnabled(false);
            nocacheChkbox.setEnabled(false);
            }
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("Exception: VtosStorageOptsPage.onCreatePage: "
                 + e.getMessage());
         e.printStackTrace();
         }
      }

   protected void onCreatePage()
      {
      // Runs once to build the controls; initializePage fills in their states afterwards.
      boolean bCreatingMode = isCreating();

      // Despite its name, bReadOnly is true when the sheet's object is NOT in read-only mode; all
      // parallel controls require it.
      boolean bReadOnly = getPS().getObject().isReadOnlyMode() ? false : true;

      // Bit mask that decides which option groups are shown: 0x0800 and 0x1000 gate parallel query
      // and server, and 0x8000, 0x10000 and 0x20000 gate the logging, cache and monitoring boxes.
      int storageOpts = obj.availStorageParams();

      try
         {
         if (bReadOnly)
            {
            // When bReadOnly is false these stay false, so every parallel control ends up
            // disabled.
            parallelServer = isOptionSupported((short) 2);
            parallelQuery = isOptionSupported((short) 16);
            }
         // If the version query throws, bDbLsTh81 keeps its previous value, which is false on a
         // fresh page, so the instances controls are not built.
         bDbLsTh81 = (compareDBVersionTo("8.1") >= 0) ? false : true;
         }
      catch (VdbSQLException e)
         {
         VxxtTRACE.out("Exception: VtosStorageOptsPage.createPage: "
                 + e.getMessage());
         e.printStackTrace();
         }
      catch (VdbLostConnectionException e)
         {
         VxxtTRACE.out("Exception: VtosStorageOptsPage.createPage: "
                 + e.reason);
         e.printStackTrace();
         }

      // Both conditions must hold; for example storageOpts 0x1800 with parallelQuery true and
      // parallelServer false gives bParallelQuery true and bParallelServer false.
      boolean bParallelQuery = (((storageOpts & 0x0800) > 0) && parallelQuery) ? true
              : false;
      boolean bParallelServer = (((storageOpts & 0x1000) > 0) && parallelServer) ? true
              : false;

      //
      // Parallel Executions layer
      //
      GridBagLayout gbl = new GridBagLayout();
      // These constraints are set up but every component below is placed through
      // VtosUtil.addComponent with its own explicit values.
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      c.weightx = 1.0;
      c.weighty = 1.0;
      setLayout(gbl);

      // Listening to this page's own component events lets componentShown move focus when the page
      // appears.
      addComponentListener(this);
      EwtContainer parallelContainer = new EwtContainer();
      // The same GridBagLayout instance is set on several containers; GridBagLayout keeps its
      // constraints per component, so they do not clash.
      parallelContainer.setLayout(gbl);

      // Each LWCheckboxGroup makes its pair of boxes mutually exclusive, so they act as radio
      // buttons; initializePage later sets the real states.
      LWCheckboxGroup parallelChkboxGroup = new LWCheckboxGroup();
      parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("4122", false),
              parallelChkboxGroup, true);
      parallelChkbox.addItemListener(this);

      noparallelChkbox = new LWCheckbox(m_msgBundle.getMessage("5905", false),
              parallelChkboxGroup, true);
      noparallelChkbox.addItemListener(this);

      parallelLabel = new LWLabel(m_msgBundle.getMessage("4122", false));
      // Below 8.1 either parallel capability enables the pair; from 8.1 on only parallel query
      // does. For example, bParallelServer true and bParallelQuery false enables it below 8.1 but
      // disables it from 8.1.
      if (bDbLsTh81)
         {
         boolean bEnabled = bReadOnly && (bParallelQuery || bParallelServer) ? true
                 : false;
         parallelChkbox.setEnabled(bEnabled);
         noparallelChkbox.setEnabled(bEnabled);
         parallelLabel.setEnabled(bEnabled);
         }
      else
         {
         boolean bEnabled = bReadOnly && bParallelQuery ? true : false;
         parallelChkbox.setEnabled(bEnabled);
         noparallelChkbox.setEnabled(bEnabled);
         parallelLabel.setEnabled(bEnabled);
         }

      // degree components
      LWCheckboxGroup dcGroup = new LWCheckboxGroup();

      degreeLabel = new LWLabel(m_msgBundle.getMessage("4123", false), 1);
      VtosUtil.addComponent(parallelContainer, degreeLabel,
              GridBagConstraints.WEST, 0, 1, 1,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
      // Degree controls depend on parallel query alone; selectedParallelChkbox later also requires
      // the parallel radio to be ticked.
      degreeLabel.setEnabled(bReadOnly && bParallelQuery);

      degreeDefaultChkbox = new LWCheckbox(
              m_msgBundle.getMessage("3044", false), dcGroup, true);
      degreeDefaultChkbox.addItemListener(this);
      VtosUtil.addComponent(parallelContainer, degreeDefaultChkbox,
              GridBagConstraints.WEST, 0, 1, 1,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
      degreeDefaultChkbox.setEnabled(bReadOnly && bParallelQuery);

      degreeValueChkbox = new LWCheckbox(
              m_msgBundle.getMessage("4109", false), dcGroup, false);
      degreeValueChkbox.addItemListener(this);
      VtosUtil.addComponent(parallelContainer, degreeValueChkbox,
              GridBagConstraints.WEST, 0, 1, 1,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
      degreeValueChkbox.setEnabled(bReadOnly && bParallelQuery);

      degreeValueField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
      degreeValueField.setColumns(10);
      degreeValueField.addTextListener(this);
      degreeValueField.addFocusListener(this);
      degreeValueField.setSigned(false);
      VtosUtil.addComponent(parallelContainer, degreeValueField,
              GridBagConstraints.WEST, 0, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
      degreeValueField.setEnabled(bReadOnly && bParallelQuery);

      // Instances controls depend on parallel server support and are built only for databases
      // below 8.1.
      if (bDbLsTh81) // add instances components
         {
         LWCheckboxGroup insCheckboxGroup = new LWCheckboxGroup();

         instancesLabel = new LWLabel(m_msgBundle.getMessage("4124", false),
                 1);
         VtosUtil.addComponent(parallelContainer, instancesLabel,
                 GridBagConstraints.WEST, 0, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0);
         instancesLabel.setEnabled(bReadOnly && bParallelServer);

         instancesDefaultChkbox = new LWCheckbox(m_msgBundle
                 .getMessage("3044", false), insCheckboxGroup, true);
         instancesDefaultChkbox.addItemListener(this);
         VtosUtil.addComponent(parallelContainer, instancesDefaultChkbox,
                 GridBagConstraints.WEST, 0, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0);
         instancesDefaultChkbox.setEnabled(bReadOnly && bParallelServer);

         instancesValueChkbox = new LWCheckbox(
                 m_msgBundle.getMessage("4109", false), insCheckboxGroup,
                 false);
         instancesValueChkbox.addItemListener(this);
         VtosUtil.addComponent(parallelContainer, instancesValueChkbox,
                 GridBagConstraints.WEST, 0, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0);
         instancesValueChkbox.setEnabled(bReadOnly && bParallelServer);

         instancesValueField = new VtxValidatedNumberField(0,
                 Integer.MAX_VALUE);
         instancesValueField.setColumns(10);
         instancesValueField.addTextListener(this);
         instancesValueField.addFocusListener(this);
         instancesValueField.setSigned(false);
         VtosUtil.addComponent(parallelContainer, instancesValueField,
                 GridBagConstraints.WEST, 0, 1, 1,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0);
         instancesValueField.setEnabled(bReadOnly && bParallelServer);
         }

      // The parallel radio becomes the header of this box, so the degree and instances options sit
      // visually under it.
      GroupBoxContainer parallelGBC = new GroupBoxContainer(parallelChkbox,
              parallelContainer);

      //
      // Parallel options layer
      //
      EwtContainer optsContainer = new EwtContainer();
      optsContainer.setLayout(gbl);

      VtosUtil.addComponent(optsContainer, parallelGBC,
              GridBagConstraints.WEST, 2, 1, 1,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(0, 5, 2, 5), 0, 0, 0.0, 0.0);

      // The no-parallel radio is placed beside the parallel group box, not inside it.
      VtosUtil.addComponent(optsContainer, noparallelChkbox,
              GridBagConstraints.NORTH, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(0, 15, 2, 5), 0, 0, 1.0, 0.0);

      // Parallel Box
      GroupBoxContainer otherGBC = null;
      // Outside batch mode the section header is a plain label; in batch mode an enable checkbox
      // replaces it and drives selectedParallelEnableChkbox.
      if (!isBatchUpdateMode())
         {
         otherGBC = new GroupBoxContainer(new LWLabel(m_msgBundle
                 .getMessage("5907", false)), optsContainer);
         }
      else
         {
         parallelEnableChkbox = new LWCheckbox(m_msgBundle.getMessage("5907",
                 false));
         parallelEnableChkbox.addItemListener(this);
         otherGBC = new GroupBoxContainer(parallelEnableChkbox, optsContainer);
         }

      EwtContainer loggingContainer = new EwtContainer();
      loggingContainer.setLayout(gbl);

      EwtContainer logBoxContainer = new EwtContainer();
      logBoxContainer.setLayout(gbl);

      //
      // Logging/Nologging component
      LWCheckboxGroup optsChkboxGroup;

      GroupBoxContainer otherGBC1 = null;
      // In creating mode the logging box header is the override checkbox; otherwise it is a label.
      if (bCreatingMode)
         {
         _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5617",
                 false), false);
         _overrideChkbox.addItemListener(this);
         otherGBC1 = new GroupBoxContainer(_overrideChkbox, logBoxContainer);
         }
      else
         {
         loggingLabel = new LWLabel(
                 m_msgBundle.getMessage("5908", false));
         otherGBC1 = new GroupBoxContainer(loggingLabel, logBoxContainer);
         }
      // Batch mode replaces whichever header was chosen just above with the logging enable
      // checkbox.
      if (isBatchUpdateMode())
         {
         loggingEnableChkbox = new LWCheckbox(m_msgBundle.getMessage("5908",
                 false));
         otherGBC1 = new GroupBoxContainer(loggingEnableChkbox,
                 logBoxContainer);
         loggingEnableChkbox.addItemListener(this);
         }
      // A new group is assigned to this variable for each section, so logging, cache and
      // monitoring each form their own exclusive pair.
      optsChkboxGroup = new LWCheckboxGroup();
      _yesLoggingChkbox = new LWCheckbox(m_msgBundle.getMessage("5619",
              false), optsChkboxGroup, true);
      _yesLoggingChkbox.addItemListener(this);
      VtosUtil.addComponent(logBoxContainer, _yesLoggingChkbox,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 10, 0, 5), 0, 0, 1.0, 0.0);
      _noLoggingChkbox = new LWCheckbox(m_msgBundle.getMessage("5620",
              false), optsChkboxGroup, true);
      _noLoggingChkbox.addItemListener(this);
      VtosUtil.addComponent(logBoxContainer, _noLoggingChkbox,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);

      //
      // Add Parallel box
      //
      VtosUtil.addComponent(loggingContainer, otherGBC,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      //
      // Override Logging Parameters
      //
      if ((storageOpts & 0x8000) > 0)
         {
         // When bit 0x8000 is clear the logging controls are still built but never added, so later
         // calls on them need no null checks.
         VtosUtil.addComponent(loggingContainer, otherGBC1,
                 GridBagConstraints.NORTHWEST, 2, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
         }

      //
      // Cache/Nocache component
      //
      optsChkboxGroup = new LWCheckboxGroup();
      cacheChkbox = new LWCheckbox(m_msgBundle.getMessage("5621", false),
              optsChkboxGroup, true);
      cacheChkbox.addItemListener(this);
      nocacheChkbox = new LWCheckbox(m_msgBundle.getMessage("5906", false),
              optsChkboxGroup, true);
      nocacheChkbox.addItemListener(this);

      EwtContainer cacheContainer = new EwtContainer();
      cacheContainer.setLayout(gbl);
      VtosUtil.addComponent(cacheContainer, cacheChkbox,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 10, 0, 5), 0, 0, 1.0, 0.0);
      VtosUtil.addComponent(cacheContainer, nocacheChkbox,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);

      GroupBoxContainer otherGBC2 = null;
      cacheLabel = new LWLabel(m_msgBundle.getMessage("5909", false));
      if (!isBatchUpdateMode())
         {
         otherGBC2 = new GroupBoxContainer(cacheLabel, cacheContainer);
         }
      else
         {
         cacheEnableChkbox = new LWCheckbox(m_msgBundle
                 .getMessage("5909", false));
         otherGBC2 = new GroupBoxContainer(cacheEnableChkbox, cacheContainer);
         cacheEnableChkbox.addItemListener(this);
         }
      // Cache controls are always built, so initializePage can set them even when bit 0x10000
      // hides the box.
      if ((storageOpts & 0x10000) > 0)
         {
         VtosUtil.addComponent(loggingContainer, otherGBC2,
                 GridBagConstraints.NORTHWEST, 2, 1, 0,
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(10, 5, 5, 5), 0, 0, 1.0, 0.0);
         }

      //
      // Monitoring/No Monitoring component
      //
      optsChkboxGroup = new LWCheckboxGroup();
      monitoringChkbox = new LWCheckbox(
              m_msgBundle.getMessage("5663", false), optsChkboxGroup, true);
      monitoringChkbox.addItemListener(this);
      nomonitoringChkbox = new LWCheckbox(m_msgBundle.getMessage("5669",
              false), optsChkboxGroup, true);
      nomonitoringChkbox.addItemListener(this);
      EwtContainer monContainer = new EwtContainer();
      monContainer.setLayout(gbl);
      VtosUtil.addComponent(monContainer, monitoringChkbox,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 10, 0, 5), 0, 0, 1.0, 0.0);
      VtosUtil.addComponent(monContainer, nomonitoringChkbox,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(5, 10, 5, 5), 0, 0, 1.0, 0.0);

      GroupBoxContainer otherGBC3 = null;
      monitoringLabel = new LWLabel(m_msgBundle.getMessage("5910", false));
      if (!isBatchUpdateMode())
         {
         otherGBC3 = new GroupBoxContainer(monitoringLabel, monContainer);
         }
      else
         {
         monitoringEnableChkbox = new LWCheckbox(m_msgBundle.getMessage(
                 "5910", false));
         otherGBC3 = new GroupBoxContainer(monitoringEnableChkbox,
                 monContainer);
         monitoringEnableChkbox.addItemListener(this);
         }
      // Monitoring controls are likewise built even when bit 0x20000 hides the box.
      if ((storageOpts & 0x20000) > 0) VtosUtil.addComponent(
              loggingContainer, otherGBC3, GridBagConstraints.NORTHWEST, 2,
              1, 0, GridBagConstraints.RELATIVE,
              GridBagConstraints.RELATIVE, new Insets(10, 5, 5, 5), 0, 0,
              1.0, 0.0);

      // The outer container takes all spare width and height of the page.
      VtosUtil.addComponent(this, loggingContainer,
              GridBagConstraints.NORTHWEST, 2, 1, 0,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
              new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
      }

   protected void initializePage()
      {
      try
         {
         boolean bCreatingMode = isCreating();

         // obj must be initialised before any getter; tables get an extra init call first.
         if (obj instanceof VbosTable)
            {
            obj.init(0x02);
            }
         obj.init(192);

         // In creating mode the logging radios are usable only while the override box is ticked.
         if (bCreatingMode)
            {
            if (_overrideChkbox != null)
               _overrideChkbox.setState(obj.getOverrideDefaultLogging());
            _yesLoggingChkbox.setEnabled(_overrideChkbox.getState());
            _noLoggingChkbox.setEnabled(_overrideChkbox.getState());
            }

         // Each pair is set from obj, one radio true and its partner false, so exactly one of them
         // is selected.
         boolean bLogging = obj.isLogging();
         _yesLoggingChkbox.setState(bLogging);
         _noLoggingChkbox.setState(!bLogging);

         boolean bEnable = obj.isCache();
         cacheChkbox.setState(bEnable);
         nocacheChkbox.setState(!bEnable);

         bEnable = obj.isMonitoring();
         monitoringChkbox.setState(bEnable);
         nomonitoringChkbox.setState(!bEnable);

         bEnable = obj.isParallel();

         parallelChkbox.setState(bEnable);
         noparallelChkbox.setState(!bEnable);

         // With parallel on, obj's default flag picks the radio; a non-default degree is shown as
         // text, for example getDegree() 4 shows "4".
         if (parallelChkbox.getState())
            {
            if (obj.isDegreeDefault())
               {
               degreeDefaultChkbox.setState(true);
               degreeValueField.setText("");
               }
            else
               {
               degreeValueChkbox.setState(true);
               degreeValueField.setText(Integer.toString(obj.getDegree()));
               }

            if (bDbLsTh81)
               {
               if (obj.isInstancesDefault())
                  {
                  instancesDefaultChkbox.setState(true);
                  instancesValueField.setText("");
                  }
               else
                  {
                  instancesValueChkbox.setState(true);
                  instancesValueField.setText(Integer.toString(obj
                          .getInstances()));
                  }
               }
            }
         else
            {
            degreeDefaultChkbox.setState(true);
            degreeValueField.setText("");
            if (bDbLsTh81)
               {
               instancesDefaultChkbox.setState(true);
               instancesValueField.setText("");
               }
            }
         // Passing false recomputes the dependent enable states without marking the page modified,
         // so loading values does not count as an edit.
         selectedParallelChkbox(false);
         }
      catch (VboInitFailureException ee)
         {
         VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: "
                 + ee.getMessage());
         ee.printStackTrace();
         }
      catch (VboInsufficientInitException ieie)
         {
         VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: "
                 + ieie.getMessage());
         ieie.printStackTrace();
         }

      // In batch mode every section starts disabled, both in the UI and in obj, until the user
      // ticks that section's enable box.
      if (isBatchUpdateMode())
         {
         setParallelControlsEnable(false);
         obj.setParallelEnable(false);
         if (bDbLsTh81)
            {
            instancesDefaultChkbox.setEnabled(false);
            instancesValueChkbox.setEnabled(false);
            instancesValueField.setEnabled(false);
            }
         degreeDefaultChkbox.setEnabled(false);
         degreeValueChkbox.setEnabled(false);
         degreeValueField.setEnabled(false);
         setLoggingControlsEnable(false);
         obj.setLoggingEnable(false);
         setCacheControlsEnable(false);
         obj.setCacheEnable(false);
         setMonitoringControlsEnable(false);
         obj.setMonitoringEnable(false);
         }

      // Focus moves only in creating mode; see setInitialFocus.
      setInitialFocus();
      }

   public void focusGained(FocusEvent fe)
      {
      return;
      }

   /**
    * Leaving a number field is the normal point where its text is written to obj.
    */
   public void focusLost(FocusEvent fe)
      {
      if (fe.getComponent() == degreeValueField) lostFocusDegreeValueField();
      else if (fe.getComponent() == instancesValueField) lostFocusInstancesValueField();
      }

   /**
    * When getIsShowSQLMode() is true the value is written to obj on every edit instead of waiting
    * for focus loss; any edit marks the page modified either way.
    */
   public void textValueChanged(TextEvent te)
      {
      if (te.getSource() == degreeValueField)
         {
         if (getIsShowSQLMode()) lostFocusDegreeValueField();
         }
      else if (te.getSource() == instancesValueField)
         {
         if (getIsShowSQLMode()) lostFocusInstancesValueField();
         }

      setModified(true, true);
      }

   /**
    * Radio handlers act only on SELECTED events, while the cache, override, monitoring, parallel
    * and enable handlers read getState() on every event. No branch matches noparallelChkbox,
    * nocacheChkbox or nomonitoringChkbox, so events from those boxes do nothing here.
    */
   public void itemStateChanged(ItemEvent ie)
      {
      if (ie.getSource() == parallelChkbox) selectedParallelChkbox(true);
      else if (ie.getSource() == degreeDefaultChkbox)
         {
         if (ie.getStateChange() == ItemEvent.SELECTED)
            selectedDegreeDefaultChkbox();
         }
      else if (ie.getSource() == degreeValueChkbox)
         {
         if (ie.getStateChange() == ItemEvent.SELECTED)
            selectedDegreeValueChkbox();
         }
      else if (ie.getSource() == instancesDefaultChkbox)
         {
         if (ie.getStateChange() == ItemEvent.SELECTED)
            selectedInstancesDefaultChkbox();
         }
      else if (ie.getSource() == instancesValueChkbox)
         {
         if (ie.getStateChange() == ItemEvent.SELECTED)
            selectedInstancesValueChkbox();
         }
      else if (ie.getSource() == _yesLoggingChkbox)
         {
         if (ie.getStateChange() == ItemEvent.SELECTED)
            selectedYesLoggingChkBox();
         }
      else if (ie.getSource() == _noLoggingChkbox)
         {
         if (ie.getStateChange() == ItemEvent.SELECTED)
            selectedNoLoggingChkBox();
         }
      else if (ie.getSource() == cacheChkbox)
         {
         selectedCacheChkBox();
         }
      else if (ie.getSource() == _overrideChkbox)
         {
         selectedOverrideChkbox();
         }
      else if (ie.getSource() == monitoringChkbox)
         {
         selectedMonitoringChkBox();
         }
      else if (ie.getSource() == parallelEnableChkbox)
         {
         selectedParallelEnableChkbox();
         }
      else if (ie.getSource() == loggingEnableChkbox)
         {
         selectedLoggingEnableChkbox();
         }
      else if (ie.getSource() == cacheEnableChkbox)
         {
         selectedCacheEnableChkbox();
         }
      else if (ie.getSource() == monitoringEnableChkbox)
         {
         selectedMonitoringEnableChkbox();
         }
      }

   public void componentResized(ComponentEvent ce)
      {
      }

   public void componentMoved(ComponentEvent ce)
      {
      }

   /**
    * Showing the page again moves focus back to the parallel radio when creating.
    */
   public void componentShown(ComponentEvent ce)
      {
      setInitialFocus();
      }

   public void componentHidden(ComponentEvent ce)
      {
      }

   /**
    * Does nothing outside creating mode or before onCreatePage has built the parallel radio.
    */
   public void setInitialFocus()
      {
      if (!isCreating()) return;
      if (parallelChkbox != null) parallelChkbox.requestFocus();
      }

   /**
    * Trimmed empty text maps to -1; otherwise the text is parsed, so " 8 " becomes setDegree(8).
    */
   private void lostFocusDegreeValueField()
      {
      try
         {
         String degreeText = degreeValueField.getText().trim();
         if (degreeText.equals("")) obj.setDegree(-1);
         else obj.setDegree((new Integer(degreeText)).intValue());
         }
      catch (VboInsufficientInitException ieie)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + ieie.getMessage());
         ieie.printStackTrace();
         }
      }

   /**
    * Same mapping as the degree field: empty becomes -1, otherwise the parsed number.
    */
   private void lostFocusInstancesValueField()
      {
      try
         {
         String instancesText = instancesValueField.getText().trim();
         if (instancesText.equals("")) obj.setInstances(-1);
         else
            obj.setInstances((new Integer(instancesText)).intValue());
         }
      catch (VboInsufficientInitException ieie)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + ieie.getMessage());
         ieie.printStackTrace();
         }
      }

   // fModify - true to call setModified(), otherwise, false
   private void selectedParallelChkbox(boolean fModify)
      {
      // The radio state is pushed to obj first, and the dependent controls are then enabled to
      // match it.
      boolean bEnableChecked = parallelChkbox.getState();
      try
         {
         obj.setParallel(bEnableChecked);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }

      // Unticking parallel resets both selections to default and clears their fields, so stale
      // numbers are not shown.
      if (!bEnableChecked)
         {
         degreeDefaultChkbox.setState(true);
         degreeValueField.setText("");
         if (bDbLsTh81)
            {
            instancesDefaultChkbox.setState(true);
            instancesValueField.setText("");
            }
         }
      // A dependent control is enabled only when parallel is ticked and the matching option is
      // supported (for instances, also offered by the storage object). A value field additionally
      // needs its "value" radio selected.
      degreeLabel.setEnabled(bEnableChecked && parallelQuery);
      degreeDefaultChkbox.setEnabled(bEnableChecked && parallelQuery);
      degreeValueChkbox.setEnabled(bEnableChecked && parallelQuery);
      degreeValueField.setEnabled(bEnableChecked && parallelQuery
              && degreeValueChkbox.getState());

      if (bDbLsTh81)
         {
         // Recomputed from obj's current parameters rather than reusing the value from
         // onCreatePage.
         boolean bParallelServer = ((obj.availStorageParams() & 0x1000) > 0) && parallelServer;
         instancesLabel.setEnabled(bEnableChecked && bParallelServer);
         instancesDefaultChkbox.setEnabled(bEnableChecked && bParallelServer);
         instancesValueChkbox.setEnabled(bEnableChecked && bParallelServer);
         instancesValueField.setEnabled(bEnableChecked && bParallelServer
                 && instancesValueChkbox.getState());
         }

      // Only user-driven calls pass true; initializePage passes false.
      if (fModify) setModified(true, true);
      }

   private void selectedDegreeDefaultChkbox()
      {
      try
         {
         // If obj already uses the default degree nothing changes, the field is left as is and the
         // page is not marked modified.
         if (obj.isDegreeDefault()) return;
         else obj.setDegreeDefault(true);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      // If the init check throws, the field is still cleared and disabled.
      degreeValueField.setText("");
      degreeValueField.setEnabled(false);
      setModified(true, true);
      }

   private void selectedDegreeValueChkbox()
      {
      try
         {
         // This acts only when switching away from default; if obj is already non-default the
         // method returns before touching the field.
         if (obj.isDegreeDefault()) obj.setDegreeDefault(false);
         else return;
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      degreeValueField.setEnabled(true);
      // Focus goes to the newly enabled field, so the value is written when the user leaves it.
      degreeValueField.requestFocus();
      setModified(true, true);
      }

   private void selectedOverrideChkbox()
      {
      // Only reached in creating mode, because _overrideChkbox exists only then.
      obj.setOverrideDefaultLogging(_overrideChkbox.getState());
      _yesLoggingChkbox.setEnabled(_overrideChkbox.getState());
      _noLoggingChkbox.setEnabled(_overrideChkbox.getState());
      setModified(true, true);
      }

   // set logging yes 
   private void selectedYesLoggingChkBox()
      {
      try
         {
         // The radio group guarantees that only one of yes or no is selected; this handler runs
         // only on the SELECTED event.
         obj.setLogging(true);
         setModified(true, true);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      }

   // set logging no 
   private void selectedNoLoggingChkBox()
      {
      try
         {
         obj.setLogging(false);
         setModified(true, true);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      }

   // set/unset cache 
   private void selectedCacheChkBox()
      {
      try
         {
         // Reads the box state rather than the event, so both select and deselect events write the
         // current value.
         obj.setCache(cacheChkbox.getState());
         setModified(true, true);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      }

   // set/unset monitoring
   private void selectedMonitoringChkBox()
      {
      try
         {
         // Same pattern as cache: the current box state is written on every event from this box.
         obj.setMonitoring(monitoringChkbox.getState());
         setModified(true, true);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      }

   private void selectedInstancesDefaultChkbox()
      {
      try
         {
         // Mirrors selectedDegreeDefaultChkbox for instances, with the same early return when obj
         // already uses the default.
         if (obj.isInstancesDefault()) return;
         else obj.setInstancesDefault(true);
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      instancesValueField.setText("");
      instancesValueField.setEnabled(false);
      setModified(true, true);
      }

   private void selectedInstancesValueChkbox()
      {
      try
         {
         // Mirrors selectedDegreeValueChkbox: it acts only when obj was at default.
         if (obj.isInstancesDefault()) obj.setInstancesDefault(false);
         else return;
         }
      catch (VboInsufficientInitException e)
         {
         VxxtTRACE.out("VtosStorageOptsPage exception: " + e.getMessage());
         e.printStackTrace();
         }
      instancesValueField.setEnabled(true);
      instancesValueField.requestFocus();
      setModified(true, true);
      }

   /**
    * Applies a global enable while keeping dependencies: degree controls also need parallel
    * ticked, and the logging radios also need override ticked. Instances and monitoring controls
    * are not touched.
    */
   public void enableAllControls(boolean bEnabled)
      {
      boolean bParallelChecked = parallelChkbox.getState();

      parallelChkbox.setEnabled(bEnabled && parallelQuery);
      degreeDefaultChkbox.setEnabled(bEnabled && bParallelChecked
              && parallelQuery);
      degreeValueChkbox
              .setEnabled(bEnabled && bParallelChecked && parallelQuery);
      degreeValueField.setEnabled(bEnabled && bParallelChecked && parallelQuery
              && degreeValueChkbox.getState());

      _overrideChkbox.setEnabled(bEnabled);
      _yesLoggingChkbox.setEnabled(bEnabled && _overrideChkbox.getState());
      _noLoggingChkbox.setEnabled(bEnabled && _overrideChkbox.getState());
      cacheChkbox.setEnabled(bEnabled);
      nocacheChkbox.setEnabled(bEnabled);
      }

   /**
    * The four set*ControlsEnable helpers switch only the two radios of one section, not dependent
    * labels or fields.
    */
   private void setParallelControlsEnable(boolean bEnable)
      {
      parallelChkbox.setEnabled(bEnable);
      noparallelChkbox.setEnabled(bEnable);
      }

   private void setLoggingControlsEnable(boolean bEnable)
      {
      _yesLoggingChkbox.setEnabled(bEnable);
      _noLoggingChkbox.setEnabled(bEnable);
      }

   private void setCacheControlsEnable(boolean bEnable)
      {
      cacheChkbox.setEnabled(bEnable);
      nocacheChkbox.setEnabled(bEnable);
      }

   private void setMonitoringControlsEnable(boolean bEnable)
      {
      monitoringChkbox.setEnabled(bEnable);
      nomonitoringChkbox.setEnabled(bEnable);
      }

   /**
    * Records in obj whether the parallel section applies to the batch, then toggles its radios.
    */
   private void selectedParallelEnableChkbox()
      {
      boolean bEnable = parallelEnableChkbox.getState();
      obj.setParallelEnable(bEnable);
      setParallelControlsEnable(bEnable);
      boolean bParallelChkboxState = parallelChkbox.getState();

      // Disabling hides the degree and instances controls only if parallel was ticked; if it was
      // not, they are already disabled.
      if (!bEnable)
         {
         if (bParallelChkboxState)
            {
            degreeLabel.setEnabled(false);
            degreeDefaultChkbox.setEnabled(false);
            degreeValueChkbox.setEnabled(false);
            degreeValueField.setEnabled(false);

            if (bDbLsTh81)
               {
               instancesLabel.setEnabled(false);
               instancesDefaultChkbox.setEnabled(false);
               instancesValueChkbox.setEnabled(false);
               instancesValueField.setEnabled(false);
               }
            }
         }
      else
         {
         // Re-enabling with parallel ticked reruns selectedParallelChkbox to restore the dependent
         // enables; with it unticked they stay disabled.
         if (bParallelChkboxState) selectedParallelChkbox(true);
         }
      setModified(true, true);
      }

   private void selectedLoggingEnableChkbox()
      {
      // The logging, cache and monitoring enable handlers are the same: they tell obj whether the
      // section applies, toggle its radios and mark the page modified.
      boolean bEnable = loggingEnableChkbox.getState();
      obj.setLoggingEnable(bEnable);
      setLoggingControlsEnable(bEnable);
      setModified(true, true);
      }

   private void selectedCacheEnableChkbox()
      {
      boolean bEnable = cacheEnableChkbox.getState();
      obj.setCacheEnable(bEnable);
      setCacheControlsEnable(bEnable);
      setModified(true, true);
      }

   private void selectedMonitoringEnableChkbox()
      {
      boolean bEnable = monitoringEnableChkbox.getState();
      obj.setMonitoringEnable(bEnable);
      setMonitoringControlsEnable(bEnable);
      setModified(true, true);
      }
   }
