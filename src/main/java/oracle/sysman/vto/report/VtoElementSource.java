/*
 * Shows the element definitions carried by an EMSelection array in a multi-select DTree, with each
 * element placed under a folder node, and returns the selected leaves as new EMSelection objects.
 * init stores the data, reads the target values from the first selection, installs a new root and
 * lets populateJobElements attach a leaf for each definition. When the TASKS.ENHANCED_DISPLAY
 * system property is true, two grouped checkboxes appear, and changing them re-runs init with the
 * stored data. A newly selected folder node is passed back to selectItem, and activating an item
 * sends an ActionEvent to every registered double-click listener.
 */
package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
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
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

   /**
  * Tree of element definitions, grouped by folder,
  * from which the user can select elements.
  *
  */

public class VtoElementSource extends EwtContainer implements VtoDataSelectionInterface, 
                                                              DTreeSelectionListener,
                                                              DTreeActivateListener,
                                                              ItemListener
{
    /**
     * Supplies the checkbox labels, message numbers "8211" and "8212".
     */
    public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtc");
   
    // General tree to store context within.
    private DTree m_tree;

    // Vector to store components notified when a double click occurs
    private Vector selectComponentListeners = new Vector();

    private DTree tree = null;
    private boolean initialized = false;
    /**
     * Current root of m_tree; init replaces it on every call after reInitControls has emptied the
     * old one.
     */
    private VtoElementTreeParent root = null;
    private boolean fullFlag = false;
    private String [] tmpArray = null;
    private static Hashtable m_allFolders = null;
    /**
     * Static cache shared by all instances, created on first use, mapping a folder name to the
     * label returned by its display class.
     */
    private static Hashtable m_folderNLSNames = null;
    /**
     * Multiple-selection model installed in createControls; getSelectedData reads it and
     * dTreeSelectionChanged calls selectItem on it.
     */
    private DTreeSelection m_selection = null;
    /**
     * Set to true whenever dTreeSelectionChanged reselects a folder node.
     */
    private boolean selectionReset= false;
    /**
     * Rebuilt by each init with the same length and order as the data array, so index i matches
     * selection i.
     */
    private VtoCommonElementDefinitionObject [] commonObjs = null;

    // Layout for this container
    private GridBagLayout m_layout;

    // Data from caller
    private EMSelection[] m_data = null;

    // Master target ...
    private String m_selectedTarget = null;
    /**
     * VTO type of the first selection, compared in getFolderArray against the folder values.
     */
    private String m_selectedTargetVxxType = null;
    /**
     * Second comma-separated token of the first selection's target type.
     */
    private String m_nodeTarget = null;

    /**
     * Exists only when the display-levels property is set; populateJobElements removes it from
     * this container if present.
     */
    private VtxGBPanel     m_modePanel = null;
    
    private LWCheckboxGroup listMode = null;
    private LWCheckbox fullMode = null;
    private LWCheckbox basicMode = null;
    private static final String BASIC = "0";
    private static final String ADVANCED = "0";
    /**
     * Used by getFolderArray to split a folder string into path tokens.
     */
    private static final String folderSeparator = "/";
    private static final String taskNameSeparator = "/";
    /**
     * System property read with Boolean.getBoolean in createControls.
     */
    private static final String DISPLAY_LEVELS = "TASKS.ENHANCED_DISPLAY";

    /**
     * Stays null with the no-argument constructor, in which case getFolderDisplayName returns
     * folder names unchanged.
     */
    private EMClientRegistry m_clientRegistry = null;


    /**
     * Create a new VtoElementSource.
      */
    public VtoElementSource(EMClientRegistry clientReg)
    {   
        createControls();
        m_clientRegistry = clientReg;
    }

      public VtoElementSource()
      {
        createControls();
    }

    /**
     * Does nothing before the first init, when no root exists yet.
     */
    private void reInitControls()
    {
        // Nothing created yet ...
        if (root == null)
        {
            return;
        }

        // Remove items from root
        root.removeItems(0, root.getItemCount());
    }

    /**
     * Data must be a non-empty EMSelection array whose first target type has at least two comma
     * tokens, otherwise the cast, the index or nextToken throws.
     */
    public void init(Object[] Data)
    {
        // Save off data
       m_data = (EMSelection[]) Data;

       reInitControls();

      // Create new root
        root = new VtoElementTreeParent("", null);
       // The new root is installed before population so items are added to the tree that is shown.
       m_tree.setRoot(root);
        // Get the selected task to define context
        EMSelection[] selections = (EMSelection[])Data;
        // For a target type "T1,T2", m_selectedTarget becomes "T1" and m_nodeTarget "T2"; any
        // further tokens are ignored.
        StringTokenizer targetTokenizer = new StringTokenizer(selections[0].getTargetType(), ",");

        m_selectedTarget = targetTokenizer.nextToken();
       m_nodeTarget = targetTokenizer.nextToken();
       m_selectedTargetVxxType = selections[0].getVtoType();

       commonObjs = new VtoCommonElementDefinitionObject[Data.length];
       for (int i = 0; i < commonObjs.length; i++)
        {
            commonObjs[i] = (VtoCommonElementDefinitionObject) selections[i].getData();
        }
       // Only the first element's type is checked; if it is not an ElementDefinition the tree
       // stays empty apart from the root.
       if(Data.length > 0)
       {
           if(commonObjs[0].getElement() instanceof ElementDefinition)
           {
               populateJobElements(commonObjs);
           }
           else
           {
              VxxtTRACE.out(this.getClass().getName()+": Undefined type");
           }
       }
      // expand the first level in the tree
       DTreeItem item = root.getChild(m_selectedTarget);
       // Expands the top-level node whose name equals m_selectedTarget, which matches only when
       // some folder string equals that target.
       if(item != null)
       {
         item.setExpanded(true);
       }
     }
   /**
    * The whole folder string, separators included, names one node directly under the root, created
    * once and reused for every element with the same folder.
    */
   private void populateJobElements(VtoCommonElementDefinitionObject[] elements)
   {
       if(m_modePanel != null)
	 remove(m_modePanel);
       // With null input the existing items are left as they are.
       if(elements == null)
	 return;
       
       root.removeItems(0,root.getItemCount());
       for(int i=0; i <elements.length;i++)
       {
	   elements[i].getElement();
	   // Each element starts again from the root, so the tree has only one folder level.
	   VtoElementTreeParent anchor = root;
	   VtoElementTreeParent leaf = null;

	 // for the given folder location add this object at that leaf
	 String fullString = elements[i].getElementDiscriptor().getFolder();
	
	   // New folder nodes are inserted alphabetically among the root's children.
	   if(!anchor.isChild(fullString)) // if the string is not child, then create the intermediate node
	   {
	       leaf = new VtoElementTreeParent(fullString, null);
	       // add the leaf to parent
	       anchor.addItemAlphabetically(leaf);
	       anchor = leaf;
	 }
	   else
	   {
	     anchor = (VtoElementTreeParent)anchor.getChild(fullString);
	   
	   }
	   
	   // Label, icon and data come from the commonObjs field, which init passes in as elements, so
	   // index i refers to the same object.
	   anchor.addItemAtLeaf(new VtoElementTreeChild(commonObjs[i].getNlsDisplayName(),
							commonObjs[i].getIcon(),
							commonObjs[i]));
	   
	    anchor.setExpanded(true);
      }
   }
    /**
     * Build the folder path for a folder string: the first entry is the
     * selected target or the node target, followed by the folder tokens.
     */
  private String[] getFolderArray(String[] allFolderValues, String folderString)
    {
        //developed logic to calculate the array length depending on folder string
        StringTokenizer tokenizer = null;
        // The array has one slot per folder token plus one; a null folder string gives a
        // one-element array holding only the target.
        int tokenCount = 0;
        if (folderString != null)
        {
            tokenizer = new StringTokenizer(folderString, folderSeparator);
           tokenCount = tokenizer.countTokens();
        }
        String[] finalFolderArray = new String[tokenCount + 1];
        boolean flag = true;
        // A case-insensitive match of the VTO type among allFolderValues selects m_selectedTarget
        // for slot 0; otherwise m_nodeTarget is used. For "A/B" with a match the result is
        // {m_selectedTarget, "A", "B"}.
        for (int i = 0; i < allFolderValues.length; i++)
        {
            if (allFolderValues[i].equalsIgnoreCase(m_selectedTargetVxxType))
           {
                flag = false;
               break;
           }
        }
        if (flag)
           finalFolderArray[0] = m_nodeTarget;
       else
            finalFolderArray[0] = m_selectedTarget;
        // The tokenizer is non-null here because a length above one needs at least one token from
        // a non-null folder string.
        if (finalFolderArray.length > 1)
       {
            for (int i = 1; i < finalFolderArray.length; i++)
            {
                finalFolderArray[i] = tokenizer.nextToken();
            }
        }
        return finalFolderArray;
    }

    /**
     * Localizes the folder name
     */
  private String getFolderDisplayName(String folderName)
   {
        // Cached labels are reused; on a miss the registry's display class is created by
        // reflection and asked for the label, which is then cached.
        String nlsFolderName = null;
        if (m_clientRegistry != null)
        {
           if (m_folderNLSNames == null)
          {
                m_folderNLSNames = new Hashtable();
           }

            nlsFolderName = (String) m_folderNLSNames.get(folderName);
            if (nlsFolderName == null)
            {
                try
                {
                    String classTocall = m_clientRegistry.getFolderDisplayClass(folderName);
                    if (classTocall != null)
                    {
                        DisplayDriver dd = (DisplayDriver) Class.forName(classTocall).newInstance();
                        nlsFolderName = dd.getLabel(folderName);
                        m_folderNLSNames.put(folderName, nlsFolderName);
                    }
                    else
                    {
                        // Without a display class the raw name is returned and not cached, so the
                        // registry is asked again next time.
                        nlsFolderName = folderName;
                    }
                }
                catch (ClassNotFoundException e)
                {
                   VxxtTRACE.out("Class not found");
               }
                catch (InstantiationException e)
                {
                    VxxtTRACE.out("InstantiationException");
                }
                catch (IllegalAccessException e)
                {
                   VxxtTRACE.out("Illegal Access Exception");
                }
            }
        }
        // Also covers the reflection failures, which are only traced.
        if (nlsFolderName == null)
       {
            nlsFolderName = folderName;
        }
        return nlsFolderName;
    }

    /*EMSelection[] Data mandatory overwriting */
    public EMSelection[] getSelectedData()
    {
       // Takes every item in the current selection ranges and keeps only non-folder items.
       DTreeItem[] items = m_selection.getSelectionRanges().getItems();
        Vector v = new Vector();

        for (int x = 0; x < items.length; x++)
        {
           if (! (items[x] instanceof VtoElementTreeParent)) v.addElement(items[x]);
       }
        // Returns null rather than an empty array when nothing or only folders are selected.
        if (v.size() == 0) return null;

        EMSelection[] arr = new EMSelection[v.size()];
        VtoCommonElementDefinitionObject o = null;
        for (int x = 0; x < v.size(); x++)
        {
            // Each result is a new EMSelection with fixed type strings, carrying the leaf's
            // definition object as its data.
            arr[x] = new EMSelection("JOB|EVENT", "TASK|TEST");
            VtoElementTreeChild ch = (VtoElementTreeChild) v.elementAt(x);
            o = (VtoCommonElementDefinitionObject)ch.getData();
           arr[x].setData(o);
        }
        return arr;
    }

  public void dataSelected(EMSelection[] Data)
    {
       }

    // Add double click listener
    public void addDoubleClickListener(ActionListener listener)
    {
        // Backed by a Vector, so the same listener can be added twice and removal drops only its
        // first occurrence.
        selectComponentListeners.addElement(listener);
    }

    public boolean removeDoubleClickListener(ActionListener listener)
    {
        return selectComponentListeners.removeElement(listener);
    }

    public Object getDoubleClickedComponent()
    {
      // This container, not the inner tree, is reported as the double-clicked component.
      return this;
    }

    private void insertData(EMSelection[] Data)
    {
    }

    private void createControls()
    {
        // The layout is installed first because the general add method uses m_layout.
        m_layout = new GridBagLayout();
        setLayout(m_layout);
        fullFlag = false;

        m_tree = new DTree();
        m_selection = new DTreeMultipleSelection();
        m_tree.setSelection(m_selection);
        m_tree.addSelectionListener(this);
        m_tree.addActivateListener(this);

        ScrollBox scrollBox = new ScrollBox(m_tree);
        scrollBox.setHDisplayPolicy(0);
        scrollBox.setVDisplayPolicy(0);
        boolean displayLevels = false;
        try
       {
            // True only when the property is set to "true" in any letter case; a SecurityException
            // leaves it false.
            displayLevels = Boolean.getBoolean(DISPLAY_LEVELS);
        }
        catch (SecurityException e)
        {
        }

        if (displayLevels)
        {
            String fullLabel = new String(msgFile.getMessage("8212", false));
            String basicLabel = new String(msgFile.getMessage("8211", false));
           listMode = new LWCheckboxGroup();
            // Both boxes share one group, with the basic box selected at first.
            fullMode = new LWCheckbox(fullLabel, false, listMode);
            basicMode = new LWCheckbox(basicLabel, true, listMode);
            m_modePanel = new VtxGBPanel();
            m_modePanel.add(basicMode, 0, 0 , 1, 1 , GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0 , 0, 0, 0, 0, 0);
            m_modePanel.add(fullMode,  0, 1 , 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);
            add(m_modePanel, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);
            fullMode.addItemListener(this);
            basicMode.addItemListener(this);
        }
        // The scroll box sits in row 1, below the optional mode panel, and its weights give it all
        // extra space.
        add(scrollBox, 0, 1, 1, 1, GridBagConstraints.BOTH,
            GridBagConstraints.CENTER, 1.0, 1.0,
            0, 0, 0, 0, 0, 0);
   }
    /**
     * Sets fullFlag only when the event's item is the full checkbox and then rebuilds the tree
     * from the data stored by the last init, so init must have run first.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if(e.getItem() == fullMode)
	fullFlag = true;
         else
         fullFlag = false;

       init(m_data);
    }
    /**
     * Add a component to the content pane of the panel.
     * @param comp A <code>Component</code> instance.
     * @param gridx The grid column.
     * @param gridy The grid row.
     * @param gridwidth The number of columns to span.
     * @param gridheight The number of rows to span.
     * @param fill A <code>GridBagConstraints</code> fill identifier designating how components will be sized.
     * @param anchor A <code>GridBagConstraints</code> anchor identifier designating where components will be placed.
     * @param weightx The amount of space allocated along the x axis.
     * @param weighty The amount of space allocated along the y axis.
     * @param top Padding value.
     * @param left Padding value.
     * @param bottom Padding value.
     * @param right Padding value.
     * @param ipadx Internal padding.
     * @param ipady Internal padding.
     */
  public void add(Component comp,
                    int gridx,
                    int gridy,
                    int gridwidth,
                    int gridheight,
                    int fill,
                    int anchor,
                    double weightx,
                    double weighty,
                    int top,
                    int left,
                    int bottom,
                    int right,
                    int ipadx,
                    int ipady)
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = gridx;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.gridwidth = gridwidth;
        gridBagConstraints.gridheight = gridheight;
        gridBagConstraints.fill = fill;
        gridBagConstraints.anchor = anchor;
        gridBagConstraints.weightx = weightx;
        gridBagConstraints.weighty = weighty;
        // As elsewhere, insets are set only when the four values sum above zero.
        if ((top + bottom + left + right) > 0)
        {
            gridBagConstraints.insets = new Insets(top, left, bottom, right);
        }
        gridBagConstraints.ipadx = ipadx;
        gridBagConstraints.ipady = ipady;

        m_layout.setConstraints(comp, gridBagConstraints);
        add(comp);
    }

  public void setImage(Image image)
    {
    }

    public void setGroupImage(Image image)
    {
    }

    public void setEnabled(boolean b)
    {
        // Enables or disables the container first and then the tree.
        super.setEnabled(b);
        m_tree.setEnabled(b);
     }

    Vector getSelectComponentListeners()
    {
      // Returns the live listener Vector, not a copy.
      return selectComponentListeners;
    }

    public Object getMultipleSelection()
    {
        return null;
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent event)
    {
    }

    /**
     * Finds the first item in the new selection that is absent from the old one, compared by
     * identity. For old {leafA} and new {leafA, folderF} the result is folderF. A change that only
     * removes items finds nothing and does nothing.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent event)
    {


        DTreeItem[] old = event.getOldSelectionRanges().getItems();
        DTreeItem[] items = event.getNewSelectionRanges().getItems();

        DTreeItem current = null;

        // Locate most recent selection ...
        for (int x = 0; x < items.length; x++)
        {
            boolean found = false;
            for (int y = 0; y < old.length; y++)
            {
                if (old[y] == items[x])
                {
                    found = true;
                    break;
                }
            } //end-for

            // Find the entry not found ...
            if (!found)
            {
                current = items[x];
                break;
            }
        }

        // Reselect folder on parent folder click
        if (current instanceof VtoElementTreeParent)
       {
            // A newly selected folder node is passed to selectItem and the reset flag is recorded.
            m_selection.selectItem(current);
            selectionReset = true;
            return;
        }
    }

    public void dTreeItemActivate(DTreeItemEvent event)
    {
       // Every registered listener receives an ActionEvent with this container as source, id 0 and
       // a null command.
       for (int i = 0; i < selectComponentListeners.size(); i++)
        {
            ((ActionListener) selectComponentListeners.elementAt(i)).actionPerformed(new ActionEvent(this, 0, null));
        }
    }

    public static void main(String[] args)
    {
    }
}
