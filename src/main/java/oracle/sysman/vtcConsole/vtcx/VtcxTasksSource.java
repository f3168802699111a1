/*
 * Builds and hosts a selectable tree of event tests or job tasks for a given selection and reports
 * picks back as Selection objects. init resets the root, reads each Selection's tagged task object
 * and, based on the first one's task type, routes them to populateEventTests or populateJobTasks.
 * Both of those walk a folder path from getFolderArray, creating missing folder nodes and adding
 * one leaf per task. An optional basic/full checkbox panel, shown only when the
 * TASKS.ENHANCED_DISPLAY system property is true, toggles fullFlag and rebuilds the tree through
 * init. Folder display names are cached in a static table shared by all instances.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.consoleIntegration.DisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree used to display tasks component.
 * It contains event tests and Jobs tasks.
 */
public class VtcxTasksSource extends EwtContainer implements VtcxDataSelectionInterface, DTreeSelectionListener,
                                                             DTreeActivateListener, ItemListener

{
  public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtc");
  private DTree m_tree = new DTree();
  private Vector selectComponentListeners = new Vector();
  private boolean initialized = false;
  private VtcxTaskTreeParent root = null;
  private boolean fullFlag = false;
  /**
   * Scratch holder for the folder path of the task currently being placed, overwritten for each
   * task.
   */
  private String[] tmpArray = null;
  private VtcxClient m_client = null;
  private static Hashtable m_allFolders = null;
  /**
   * Static cache from raw folder name to display label, shared by every instance and created
   * lazily on first lookup.
   */
  private static Hashtable m_folderNLSNames = null;
  private DTreeSelection m_selection = null;
  private boolean selectionReset = false;
  /**
   * Parallel to the Selection array given to init: entry i is the task object of Selection i, and
   * the populate methods read their leaf data from it by the same index.
   */
  private VtcxCommonTaskDefinitionObject[] commonObjs = null;
  private GridBagLayout m_layout;
  /**
   * Last data passed to init, kept so itemStateChanged can rebuild the tree after a mode switch.
   */
  private Selection[] m_data = null;
  private String m_selectedTarget = null;
  private String m_selectedTargetVxxType = null;
  private String m_nodeTarget = null;
  private VtxGBPanel m_modePanel = null;
  private LWCheckboxGroup listMode = null;
  private LWCheckbox fullMode = null;
  private LWCheckbox basicMode = null;

  /**
   * Test level values compared against TestDefinition.getLevel; a null level counts as BASIC.
   */
  private static final String BASIC = "0";
  private static final String ADVANCED = "1";

  private static final String folderSeparator = "/";
  private static final String taskNameSeparator = "/";
  private static final String DISPLAY_LEVELS = "TASKS.ENHANCED_DISPLAY";
  private EMClientRegistry m_clientRegistry = null;

  public VtcxTasksSource(EMClientRegistry clientRegistry)
  {
    createControls();
    m_clientRegistry = clientRegistry;
  }


  public VtcxTasksSource(EMClientRegistry clientRegistry, VtcxClient client)
  {
    this(clientRegistry);
    m_client = client;
  }

  public void setNodeTargetDisplayString(String target)
  {
    this.m_nodeTarget = target;
  }

  //since init() method is called multiple times
  //this is to remove old items
  private void reInitControls()
  {
    // Nothing to clear on the first call, before any root exists.
    if (root == null) return;

    root.removeItems(0, root.getItemCount());
  }

  public void init(Object[] data)
  {
    // Throws ClassCastException unless the array really is a Selection[].
    m_data = (Selection[])data;
    reInitControls();
    // A fresh root is set on every call, so the tree always shows only the data of this call.
    root = new VtcxTaskTreeParent("", null);
    m_tree.setRoot(root);
    // Target processing

    Selection[] selectionDatas = (Selection[])data;
    // An empty array leaves an empty tree with no target or task objects recorded.
    if (selectionDatas.length == 0) return;
    VtcxTaggedTaskObject td = (VtcxTaggedTaskObject)selectionDatas[0].getData();
    m_selectedTarget = td.getTargetType();
    m_selectedTargetVxxType = td.getVxxTargetType();
    commonObjs = new VtcxCommonTaskDefinitionObject[data.length];
    for (int i=0;i<commonObjs.length;i++)
    {
      td = (VtcxTaggedTaskObject)selectionDatas[i].getData();
      commonObjs[i] = td.getTaskDefinitionObject();
    }

    if (data.length > 0)
    {
      // The first task's type decides the branch for the whole array, so mixed arrays are not
      // split between tests and jobs.
      if (commonObjs[0].getTask() instanceof TestDefinition)
        populateEventTests(commonObjs);
      else if (commonObjs[0].getTask() instanceof TaskDefinition)
        populateJobTasks(commonObjs);
      else VxxtTRACE.out(getClass().getName() + ": Undefined type");
    }


    // Expands the top-level node whose label equals the selected target type, when such a node was
    // created.
    DTreeItem item = root.getChild(m_selectedTarget);
    if (item != null)
      item.setExpanded(true);
  }

  private void populateJobTasks(VtcxCommonTaskDefinitionObject[] jobDefs)
  {
    // remove existing ui
    if (m_modePanel != null)
      remove(m_modePanel);

    if (jobDefs == null) return;

    TaskDefinition def = null;
    for (int i = 0; i < jobDefs.length; i++)
    {
      def = (TaskDefinition)jobDefs[i].getTask();
      tmpArray = getFolderArray(def.getTargets(), def.getFolder());
      VtcxTaskTreeParent startingPoint = root;
      VtcxTaskTreeParent newStartingPoint = null;
      VtcxTaskTreeChild child = null;
      String tmp = null;
      if (tmpArray != null)
      {
        for (int j = 0; j < tmpArray.length; j++)
        {
          tmp = getFolderDisplayName(tmpArray[j]);
          // Reuses an existing folder node with this label at this depth, so tasks sharing a path
          // share folder nodes; new folders are inserted alphabetically.
          if (!startingPoint.isChild(tmp))
          {
            newStartingPoint = new VtcxTaskTreeParent(tmp, null);
            startingPoint.addItemAlphabetically(newStartingPoint);
            startingPoint = newStartingPoint;
          }
          else
          {
            startingPoint = (VtcxTaskTreeParent)startingPoint.getChild(tmp);
          }
        }
      }
      child = new VtcxTaskTreeChild(commonObjs[i].getNlsDisplayName(),commonObjs[i].getIcon(), commonObjs[i]);
      startingPoint.addItemAtLeaf(child);
    }
  }


  private void populateEventTests(VtcxCommonTaskDefinitionObject[] testDefs)
  {
    if (testDefs == null) return;
    TestDefinition def = null;
    String level = null;
    for (int i = 0; i < testDefs.length; i++)
    {
      def = (TestDefinition)testDefs[i].getTask();
      level = def.getLevel();

      if (level == null)
        level = BASIC;

      // Shows level "0" always and level "1" only in full mode; any other level value is never
      // shown.
      if ((level.equals(BASIC)) || (level.equals(ADVANCED) && fullFlag))
      {

        tmpArray = getFolderArray(def.getTargets(), def.getFolder());
        VtcxTaskTreeParent startingPoint = root;
        VtcxTaskTreeParent newStartingPoint = null;
        VtcxTaskTreeChild child = null;
        String tmp = null;
        if (tmpArray != null)
        {
          for (int j = 0; j < tmpArray.length; j++)
          {
            tmp = getFolderDisplayName(tmpArray[j]);
            if (!startingPoint.isChild(tmp))
            {
              newStartingPoint = new VtcxTaskTreeParent(tmp, null);
              startingPoint.addItemAlphabetically(newStartingPoint);
              startingPoint = newStartingPoint;
            }
            else
            {
              startingPoint = (VtcxTaskTreeParent)startingPoint.getChild(tmp);
            }
          }
        }
        child = new VtcxTaskTreeChild(commonObjs[i].getNlsDisplayName(), commonObjs[i].getIcon(), commonObjs[i]);
        startingPoint.addItemAtLeaf(child);
      }
    }
  }

  private String[] getFolderArray(String[] targets, String folder)
  {
    String[] tmp = null;
    StringTokenizer st = null;
    int length = 0;

    if (folder != null)
    {
     st = new StringTokenizer(folder, folderSeparator);
     length = st.countTokens();
    }

    // One slot for the top-level target node plus one per folder token; with a null folder the
    // result holds just the top-level entry.
    tmp = new String[length+1];

    boolean use_nodeTarget = true;
    // If any of the task's targets matches the selected VXX target type, ignoring case, the task
    // goes under the selected target type; otherwise it goes under the node target string. For
    // example, targets {"db"}, VXX type "DB", folder "A/B" gives {selectedTarget, "A", "B"}.
    for (int i=0;i<targets.length;i++)
    {
      if (targets[i].equalsIgnoreCase(m_selectedTargetVxxType))
      {
        use_nodeTarget = false;
        break;
      }
    }

    if (use_nodeTarget)
      tmp[0] = m_nodeTarget;
    else
      tmp[0] = m_selectedTarget;

    if (tmp.length > 1)
    {
      // StringTokenizer skips empty tokens, so "A//B" yields two folders, matching countTokens.
      for (int i=1;i<tmp.length;i++)
        tmp[i] = st.nextToken();
    }

    return tmp;
  }

  private String getFolderDisplayName(String _folderName)
  {
    String tmp = null;
    String className = null;
    DisplayDriver dd = null;

    // Without a registry no lookup is made and the raw name is used.
    if (m_clientRegistry != null)
    {
      if (m_folderNLSNames == null)
        m_folderNLSNames = new Hashtable();

      tmp = (String)m_folderNLSNames.get(_folderName);
      if (tmp == null)
      {
        try
        {
          className = m_clientRegistry.getFolderDisplayClass(_folderName);
          // Only labels obtained from a display class are cached; names without a class are looked
          // up again on each call.
          if (className != null)
          {
            dd = (DisplayDriver)Class.forName(className).newInstance();
            tmp = dd.getLabel(_folderName);
            m_folderNLSNames.put(_folderName, tmp);
          }
          else
            tmp = _folderName;

        }
        catch(ClassNotFoundException ce)
        {
          // On any reflection failure tmp stays null and the raw folder name is returned below.
          VxxtTRACE.out("Class not found");
        }
        catch(InstantiationException ie)
        {
          VxxtTRACE.out("InstantiationException");
        }
        catch(IllegalAccessException iae)
        {
          VxxtTRACE.out("Illegal Access Exception");
        }
      }
    }
    if (tmp == null)
      tmp = _folderName;

    return tmp;
  }







  /////////////////////////////////////////////////////////////////////
  ////////////// implements VtcxDataSelectionInterface//////////////////

  /**
   *  notifies the browser that data was placed in box
   *  @param data - data that came out of box
   */

  public void dataSelected(Selection[] data)
  {
    // Marks the client modified only when a non-empty array is given.
    if ((m_client != null) && (data != null) && (data.length > 0))
      m_client.setObjModified();
  }

  /**
   *  gets the object that was selected
   *  @return data, the object selected
   */

  public Selection[] getSelectedData()
  {
    // traverse all the items of all the selection ranges
    DTreeItem items[] = m_selection.getSelectionRanges().getItems();

    // now filter out all the folders from this selection

    Vector vInitialSelectionNoFolders = new Vector();
    // Folder nodes are dropped, so only task leaves are returned.
    for (int iVect=0;iVect<items.length;iVect++)
      if (!(items[iVect] instanceof VtcxTaskTreeParent))
        vInitialSelectionNoFolders.addElement(items[iVect]);

    // Returns null rather than an empty array when nothing but folders, or nothing at all, is
    // selected.
    if (vInitialSelectionNoFolders.size()==0) return null;
    if (m_client != null)
      m_client.setObjModified();

    Selection[] data = new Selection[vInitialSelectionNoFolders.size()];
    for (int iVect=0;iVect<vInitialSelectionNoFolders.size();iVect++)
    {
      // Each returned Selection wraps the leaf's task object under fixed type strings, whether the
      // task is a test or a job.
      data[iVect] = new Selection("JOB|EVENT", "TASK|TEST");
      VtcxCommonTaskDefinitionObject oneTask =
      ((VtcxTaskTreeChild)vInitialSelectionNoFolders.elementAt(iVect)).getData();
      data[iVect].setData(oneTask);
    }
    return data;
  }

  /**
   * Get DTree
   * @return DTree
   */
  public DTree getDTree()
  {
    return m_tree;
  }


  /**
   * Add action listener
   * @param comp - to add
   */

  public void addDoubleClickListener(ActionListener comp)
  {
    selectComponentListeners.addElement(comp);
  }

  /**
   * Remove action listener
   * @param comp - to remove
   * @return true if the listener was removed
   */

  public boolean removeDoubleClickListener(ActionListener comp)
  {
    return selectComponentListeners.removeElement(comp);
  }

  /**
   * Return component
   * @return component
   */

  public Object getDoubleClickedComponent()
  {
    return this;
  }


  /**
   * Get accessible component.
   * @return component
   */
  public Component getAccessibleComponent()
  {
    return m_tree;
  }


  private void insertData(Selection[] data)
  {

  }


  private void createControls()
  {
    m_layout = new GridBagLayout();
    setLayout(m_layout);

    fullFlag = false;
    m_tree.setToolTipValue(new VtcxTaskTreeToolTipClient());

    m_selection = new DTreeMultipleSelection();
    m_tree.setSelection(m_selection);

    m_tree.addSelectionListener(this);
    m_tree.addActivateListener(this);

    ScrollBox scrollBox = new ScrollBox(m_tree);

    boolean enhancedDisplay = false;
    try
    {
      // Boolean.getBoolean reads a system property, true only when it equals "true" ignoring case;
      // where reading it is forbidden the panel stays hidden.
      enhancedDisplay = Boolean.getBoolean(DISPLAY_LEVELS);
    }
    catch(SecurityException se)
    {
      enhancedDisplay = false;
    }
    if (enhancedDisplay)
    {
      String MOFull = new String(msgFile.getMessage("8212", false));
      String MOBasic = new String(msgFile.getMessage("8211", false));

      // The shared group makes the two checkboxes mutually exclusive; basic starts checked to
      // match fullFlag being false.
      listMode = new LWCheckboxGroup();
      fullMode = new LWCheckbox(MOFull, false, listMode);
      basicMode = new LWCheckbox(MOBasic, true, listMode);

      m_modePanel = new VtxGBPanel();
      m_modePanel.add(basicMode,
        0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);
      m_modePanel.add(fullMode,
        0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);

      //view mode
      add(m_modePanel, 0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);

      fullMode.addItemListener(this);
      basicMode.addItemListener(this);
    }

    // The tree's scroll box sits in row 1 with both weights 1.0, so it takes all extra space below
    // the optional mode panel in row 0.
    add(scrollBox,
      0, 1, 1, 1, 1, GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0, 0, 0);
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Any event whose item is not the full checkbox switches to basic mode; the tree is then
    // rebuilt from the last data.
    if (e.getItem() == fullMode)
      fullFlag = true;
    else
      fullFlag = false;

    init(m_data);
  }

  public void add(Component comp, int gridx, int gridy,
          int gridwidth, int gridheight,
          int fill, int anchor, double weightx,
          double weighty, int top, int left, int bottom,
          int right, int ipadx, int ipady)
  {
    GridBagConstraints gbc =
            new GridBagConstraints();

    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    // Insets are set only when the four margins sum to more than zero, otherwise the default
    // insets of GridBagConstraints stay.
    if ((top + left + bottom + right) > 0)
    {
      gbc.insets = new Insets(top, left, bottom, right);
    }
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;

    m_layout.setConstraints(comp, gbc);
    add(comp);
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    // The tree is enabled or disabled along with its container.
    m_tree.setEnabled(b);
  }

  Vector getSelectComponentListeners()
  {
    return selectComponentListeners;
  }

  public Object getMultipleSelection()
  {
    return null;
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent e)
  {}

  public void dTreeSelectionChanged(DTreeSelectionEvent e)
  {
    DTreeItem[] oldSelectedItems = e.getOldSelectionRanges().getItems();
    DTreeItem[] newSelectedItems = e.getNewSelectionRanges().getItems();
    DTreeItem oneItem = null;
    boolean oldOneFound = false;
    // Finds the first item in the new selection that was not in the old one, comparing by
    // identity.
    for (int i=0;i<newSelectedItems.length;i++)
    {
      oldOneFound = false;
      for(int j=0;j<oldSelectedItems.length;j++)
      {
        if (oldSelectedItems[j] == newSelectedItems[i])  // compared by identity
        {
          oldOneFound = true;
          break;
        }
      }
      if (oldOneFound == false)   // if not previous item was found then this one is the new one!
      {
        oneItem = newSelectedItems[i];
        break;
      }
    }
    // When that newly added item is a folder, it is passed to the selection model's selectItem and
    // selectionReset is set.
    if (oneItem instanceof VtcxTaskTreeParent)
    {
      m_selection.selectItem(oneItem);
      selectionReset = true;
      return;
    }
  }

  public void dTreeItemActivate(DTreeItemEvent e)
  {
    // Each registered listener gets an ActionEvent with this container as source, id 0 and a null
    // command.
    for(int i = 0; i < selectComponentListeners.size(); i++)
      ((ActionListener)selectComponentListeners.elementAt(i)).actionPerformed
              (new ActionEvent(this, 0, null));
  }
}
