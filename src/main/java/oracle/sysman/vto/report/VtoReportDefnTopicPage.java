/*
 * Builds and runs the topics page of the report-definition property sheet, where available
 * elements for a report type are moved from a source list into an ordered destination tree.
 * onCreatePage builds the widgets once and then calls onSetActive. Each activation reads the
 * destination type from the sheet's first page, fetches that type's elements from the client
 * registry, sorts them by display name and caches them per type. On the first activation only, the
 * saved elements are loaded into the tree for the sheet's create mode. storeDefinitionInfo later
 * turns the tree items back into the definition's ReportElement array and returns any validation
 * errors.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ElementDefinition;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementDisplay;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoReportDefnTopicPage extends VtoDBPropertyPage
                                    implements FocusListener,
                                               ItemListener,
                                               TextListener,
                                               ComponentListener,
                                               ActionListener,
                                               WindowListener
{
    /**
     * One bundle is shared by all instances; the page title, accessible name and list labels are
     * looked up in it by message key.
     */
    private static MessageBundle msgBundle =  MessageBundle.getMessageBundle("VtReporting");
    /**
     * Created on first use by getCollator and then reused, so every sort runs under the same
     * default-locale rules.
     */
    private Collator _coll = null;

    private VtoElementSource                      m_source;

    private VtoElementHTreeWithControls           m_destination;
    private VtoSelectionComponent                 selectionComponent;
    private VtxGBPanel                            commonPanel;
    private VtoElementHTree                       m_tree;
    private ScrollBox                             m_treePanel;

    /**
     * Always held as the narrowed report definition, because setBasicInfo reads its saved elements
     * and storeDefinitionInfo writes them back.
     */
    private VboReportDefn obj = null;

    /**
     * Set once the widgets exist, so repeated onCreatePage calls do not build and add a second
     * set.
     */
    private boolean isCreated = false;
    private String m_targetType = "";
    /**
     * Destination type seen on the previous activation; onSetActive compares the current type
     * against it to decide whether to clear the tree.
     */
    private String m_reportType = "";
    VboDBServer m_dbServer = null;
    EMClient m_client = null;

    /**
     * Cleared after the first activation so that saved topics are loaded into the tree only once.
     */
    private boolean      m_isFirstTime = true;
    private boolean      m_isTopicsEmpty = true;

    /**
     * Maps a report type to its sorted selection array, so the registry is queried only once for
     * each type that has at least one element.
     */
    private Hashtable m_htTopicObjects = new Hashtable(4);

    public VtoReportDefnTopicPage( VboReportDefn obj, EMClient client  )
    {
        super( msgBundle.getMessage("4014",false));
        String accessibleName = msgBundle.getMessage("4014",false);
      	AccessibleContext ac = this.getAccessibleContext();
      	if (ac != null)
      	{
           		ac.setAccessibleName(accessibleName);
      	}
        this.obj = obj;
        // setObject overwrites the plain assignment above with the narrowed view of the same
        // object.
        setObject( obj );
        this.m_client = client;
        VxxtTRACE.out("Got the Client");


        if (m_client == null)
        {
          VxxtTRACE.out("Client is null!");
        }
        setLayout(new BorderLayout(0, 0));

        setHelp();
    }

    public void setObject( VboObject object )
    {
        VboObject _obj = object;
        obj = VboReportDefnHelper.narrow(_obj);


    }



    protected void resetPage()
    {
      // Passing null empties the destination tree.
      m_destination.init(null);


    }

    protected void onSetActive()
    {
        VxxtTRACE.out( getClass().getName() + "::OnSetActive IN" );
        super.onSetActive();
     
        // The sheet's first page must be a VtoReportDefnGenPage; its destination type selects
        // which elements are offered.
        VtoReportDefnGenPage p = (VtoReportDefnGenPage)getPS().getPageAt(0);

        // A change of type, for example from one database type to another, empties the chosen
        // topics, since elements of the old type do not apply.
        if(!(m_reportType.equalsIgnoreCase(p.getDestinationType()))) m_destination.init(null);
        m_reportType = p.getDestinationType();
        EMSelection[] m_arrDestinationSelections = null;
        EMSelection[] m_arrDestinationSelections1 = null;
        EMSelection[] m_arrDestinationSelections2 = null;
        m_targetType = m_reportType;

        // With an empty type the array stays null and the source list is initialised with null.
        if(m_targetType.length() > 0)
        {
          m_arrDestinationSelections1 = getSelectionForType(m_targetType);

          // A null result means the type is not yet cached, so the registry is asked for its
          // elements.
          if(m_arrDestinationSelections1 == null)
          {
            VxxqGenericQueue queue = new VxxqGenericQueue();
            VxxqGenericQueue objFailQueue = new VxxqGenericQueue();

            try
            {
              // A failed lookup is only traced; the queue then stays empty and an empty source
              // list is shown.
              getReportDefinitionObjects(m_targetType,queue,objFailQueue);
            }
            catch (Exception E)
            {
              VxxtTRACE.out(E);
            }


            // The queue is drained into an array sized from its count, keeping registry order
            // until the sort.
            int nCount = queue.getItemCount();
            m_arrDestinationSelections1 = new EMSelection[nCount];
            for(int j = 0; j < nCount; j++)
            {
              m_arrDestinationSelections1[j] = (EMSelection) queue.dequeue();
            }

              Collator collator = getCollator();
              CollationKey keys[] = new CollationKey[m_arrDestinationSelections1.length];
              // Display names that yield no collation key get this one, so the sort never sees a
              // null key.
              CollationKey emptyKey = collator.getCollationKey("");
              int l = 0;
              while(l < m_arrDestinationSelections1.length)
              {
                  keys[l] = collator.getCollationKey(((VtoCommonElementDefinitionObject)m_arrDestinationSelections1[l].getData()).
                                                     getNlsDisplayName());
                  if(keys[l] == null)
                      keys[l] = emptyKey;
                  l++;
              }
              // An empty result is not cached, so that type is queried again on every activation.
              if(m_arrDestinationSelections1.length > 0)
              {
                  VxxSortVector.quickSortItemsByCollKey(keys, m_arrDestinationSelections1);
                  // Only the first sorted selection is given the combined display labels of the
                  // target type and the node type, along with the raw type.
                  String strService = getTypeDisplayStr(m_targetType)+","+getTypeDisplayStr("oracle_sysman_node");
                  m_arrDestinationSelections1[0].setTargetType(strService);
                  m_arrDestinationSelections1[0].setVtoType(m_targetType);
                  storeSelectionForType(m_targetType,m_arrDestinationSelections1);
              }

          }

        }
        
        // The tree panel is embedded again on every activation, after the source list has been
        // refreshed.
        m_source.init(m_arrDestinationSelections1);
        m_destination.embedTreePanel(m_treePanel);
        m_tree.setDoubleClickEnabled(true);
        validate();
        // Loading saved topics needs the cache filled above, because setBasicInfo resolves each
        // saved element through getSelection.
        if(m_isFirstTime)
        {
          setDefinitionInfo();
          m_isFirstTime = false;
        }
    }

    private Collator getCollator()
    {
        if(_coll == null)
        {
            _coll = Collator.getInstance();
        }
        return _coll;
    }

    protected void setDestination(VtoElementHTreeWithControls m_destination)
    {
        this.m_destination = m_destination;
        selectionComponent.setDestination(m_destination);
        selectionComponent.validate();
        validate();
    }



    private String getTypeDisplayStr(String strType)
    {
      String label = strType;
      String className = null;
      try
      {
          // The registry yields the name of a display-driver class for the type; a failure leaves
          // the raw type as the label.
          className = m_client.getEMClientRegistry().getDisplayDriver(strType);
      }
      catch(Exception e)
      {
           VxxtTRACE.out("Got an exception in getTypeDisplayStr!");
           VxxtTRACE.out(e);
      }
    
      try {
          DisplayDriver displayDriver = null;
                  if (className != null) {
                          // The driver is created by reflection; any failure here also falls back
                          // to the raw type string.
                          displayDriver = (DisplayDriver) Class.forName(className).newInstance();
                          label = displayDriver.getLabel(strType,null);
                  }
                  if ( label == null || label.equals(""))
                  {
                      label = strType;
                  }
      }
      catch(Exception e) { }

      return label;
    }

    // gets the elements available for the given type and returns them in
	// 'queue'; elements that fail to initialize go to 'objFailQueue'
    protected void getReportDefinitionObjects(String strTarget, VxxqGenericQueue queue, VxxqGenericQueue objFailQueue)
	    throws RegistryException
	{ 
		ElementDefinition elements[] = null;
     
        try
        {
      		// Any registry exception is traced and leaves elements null, so nothing is enqueued.
      		elements = m_client.getEMClientRegistry().getAvailableElements(strTarget);

    	} catch(Exception e)
        {
  		  VxxtTRACE.out("Got exception in getReportDefinitionObjects for type : " + strTarget);
          VxxtTRACE.out(e);
 		}
        
		if(elements != null)
		{
	    	VtoCommonElementDefinitionObject dpArr[] = new VtoCommonElementDefinitionObject[elements.length];

	    	for(int i = 0; i < dpArr.length; i++)
	    	{
	 	    	dpArr[i] = new VtoCommonElementDefinitionObject(elements[i]);
                VxxtTRACE.out("The topics found in getReportDefinitionObjects : ");
                VxxtTRACE.out("DiscriptorClass :  "+elements[i].getDescriptorClass());
                String[] targets = elements[i].getReportTypes();
                for(int k = 0; k < targets.length; k++)
                {
                  VxxtTRACE.out("Target [" + k + "] : "+targets[k]);
                }

	 	    	try
	 	     	{
	 				// An element that fails to initialise leaves a null slot, and its exception
	 				// goes to the failure queue instead of a selection.
	 				dpArr[i].init();
	 			}
				catch(VtoElementInitException e)
				{
	 		     	dpArr[i] = null;
					objFailQueue.enqueue(e);
				}

          		if(dpArr[i] != null)
				{
              			// Each successful definition is wrapped in a selection whose data is the
              			// initialised definition object, which the sort and getSelection read
              			// back.
              			EMSelection se = new	EMSelection("Report_Topics", "Elements");
              			se.setData(dpArr[i]);
              			queue.enqueue(se);
				}
			}
		}

	}

	protected void storeSelectionForType(String type, EMSelection[] selections)
    {
      // A later store for the same type replaces the earlier array.
      m_htTopicObjects.put(type,selections);
    }

    protected EMSelection[] getSelectionForType(String type)
    {
      return (EMSelection[]) m_htTopicObjects.get(type);
    }


    public EMSelection getSelection(String ParamObjectClass)
    {
        EMSelection selection = null;
        boolean nSelectionRestult = true;
        VtoReportDefnGenPage p = (VtoReportDefnGenPage)getPS().getPageAt(0);

        // Expects an array cached for page 0's current type; onSetActive stores one only when it
        // finds at least one element.
        EMSelection[] m_arrDestinationSelections = getSelectionForType(p.getDestinationType());

        // Linear scan that stops at the first definition whose element class name equals the
        // argument; null is returned when none matches.
        for (int i = 0; i < m_arrDestinationSelections.length && nSelectionRestult == true; i++)
        {
            if (((VtoCommonElementDefinitionObject) m_arrDestinationSelections[i].getData()).getElementClassName().equals(ParamObjectClass))
            {
                VxxtTRACE.out("The Selection was found!");
                selection = m_arrDestinationSelections[i];
                nSelectionRestult = false;


            }
        }

        return selection;
    }


    public void setBasicInfo()
    {

      EMSelection[] arrDestinationSelections = null;
      EMSelection selection = null;

      try
      {

        // The saved element count sizes the selection array; a saved element that cannot be
        // resolved leaves a null slot.
        int nCount = obj.getNumberOfElements();
        arrDestinationSelections = new EMSelection[nCount];
        VxxtTRACE.out("Ready to do the setDefinitionInfo Topic!");
        VxxtTRACE.out("There are this many Elements : "+nCount); 

      if(nCount > 0)
      {
        ReportElement[] elements = obj.getElements();
        for (int i = 0; i < nCount; i++)
        {
          try
          {
		  	arrDestinationSelections[i] = getSelection(elements[i].descriptorClass);
          }
          catch(Exception e2)
          {
            VxxtTRACE.out("Element [" +elements[i].descriptorClass+"] could not be found!");
            VxxtTRACE.out(e2);
          }
        }
        // The tree is filled from the resolved selections before its items are walked, so the walk
        // below sees the loaded topics.
        m_destination.init(arrDestinationSelections);

        



          VtoElementHTree tree2 = m_destination.getCommonTree();
          // Tree items are walked in visible order in step with the saved elements array, so item
          // n receives the parameters of element n.
          VtoElementHTreeItem item = (VtoElementHTreeItem) m_destination.getCommonTree().getFirstVisibleItem();
          int cnt = 0;

          while(item != null)
          {


            item.getElementDisplay().setParameters(elements[cnt].parameters );
            ElementHeader head = item.getElementDisplay().getHeader();
            if(! head.getHeaderStr().equals("") )
            {
              String hdr = "";

              // Indentation is one filler per level above 1, so a level-3 header gets two fillers
              // before its text and a level-1 header none.
              for(int j = 1; j < head.getHeaderLevel(); j++)
              {
                  hdr = hdr +VtoReportDefnParameterPage.HEADING_FILLER;
              }
              item.setLabel(hdr+head.getHeaderStr());


            }

            item = (VtoElementHTreeItem) item.getNext();
            cnt++;
          }
      }



      }catch(Exception e)
      {
        VxxtTRACE.out(e);
      }
    }


    private void setDefinitionInfo()
    {
      // CREATE_LIKE, CREATE_FOREIGN and EDIT load the saved topics. VIEW loads them and then
      // disables every control on the page, CREATE_NEW starts empty, and any other value does
      // nothing.
      int nMode = ((VtoReportDefnPropertySheet)this.getPS()).getCreateMode();
      VxxtTRACE.out("Get Creationg Mode : "+nMode);
      try
      {


        if(nMode == VtoReportDefnPropertySheet.CREATE_NEW)
        {
          VxxtTRACE.out("The Definition mode is CREATE_NEW");
        }
        else if(nMode == VtoReportDefnPropertySheet.CREATE_LIKE)
        {
          VxxtTRACE.out("The Definition mode is CREATE_LIKE");
          setBasicInfo();
        }
        else if(nMode == VtoReportDefnPropertySheet.CREATE_FOREIGN)
        {
          VxxtTRACE.out("The Definition mode is CREATE_FOREIGN");
          setBasicInfo();
        }
        else if(nMode == VtoReportDefnPropertySheet.VIEW)
        {
          VxxtTRACE.out("The Definition mode is VIEW");
          setBasicInfo();
          m_source.setEnabled(false);
          m_destination.setEnabled(false);
          m_destination.enableOrderButtons(false);
          m_treePanel.setEnabled(false);
          m_tree.setEnabled(false);
          selectionComponent.setEnabled(false);




        }
        else if(nMode == VtoReportDefnPropertySheet.EDIT)
        {
          VxxtTRACE.out("The Definition mode is EDIT Topic");
          setBasicInfo();
        }




      }catch (Exception e)
      {
          VxxtTRACE.out("Got an exception in setDefinitionInfo of VtoReportDefnTopicPage!");
          VxxtTRACE.out(e);
      }
    }

    public Hashtable storeDefinitionInfo()
    {

        m_htTopicObjects.elements();
        Vector v = new Vector(1,1);
        Hashtable htErrors = new Hashtable(4);

        // The walk starts at the first visible item of the tree on the sheet's third page, which
        // must be a VtoReportDefnParameterPage.
        VtoElementHTreeItem item = (VtoElementHTreeItem) ((VtoReportDefnParameterPage)getPS().getPageAt(2)).getTree().getFirstVisibleItem();




         byte[] metricsParameters = null;
        while (item != null)
        {
            VxxtTRACE.out("The Items Name : "+item.getBaseElementName());

            BaseElementDisplay display = item.getElementDisplay();
            
            Vector errorsVec = display.validate();
            
			// Errors are gathered rather than stopping the save, so every item still becomes a
			// ReportElement.
			if(!errorsVec.isEmpty())
			{
				String label = item.getName();

                String value = display.getHeader().getHeaderStr();
				
				// The non-blank header text is the error key, otherwise the item name; two items
				// with the same key keep only the later error list.
				if(value.trim().length() != 0)
					htErrors.put(value,errorsVec);
				else htErrors.put(label, errorsVec);
            }
            
            
        	BaseElementDescriptor desc = item.getElementDescriptor();

          	VxxtTRACE.out("This is not a Chart element there is info to store!");
          	try
          	{
            	VxxtTRACE.out("Ready to do the topicDisplay.getParameters()!");
              // If reading the parameters throws, the element is still saved with null parameters.
              metricsParameters = display.getParameters();
          	}catch (Exception e)
          	{
            	VxxtTRACE.out("Got exception in TopicPage storeDefinitionInfo");
            	VxxtTRACE.out(e);
            	metricsParameters = null;
          	}


          	VxxtTRACE.out("Ready to create the ReportElement!");
          	// The element stores the runtime class name of the descriptor, which getSelection
          	// later matches against element class names when the definition is reloaded.
          	ReportElement elem = new ReportElement(desc.getClass().getName(),metricsParameters);

          	VxxtTRACE.out("This is the info that got saved for the Report : ");
            VxxtTRACE.out("**************************************************");
            VxxtTRACE.out("getDescriptorClass : "+desc.getClass().getName());
            VxxtTRACE.out("getInfoClass : "+desc.getInfoClass());
            VxxtTRACE.out("getRendererClass : "+desc.getRendererClass());

              VxxtTRACE.out("The info saved : "+metricsParameters);
            v.addElement(elem);
            item = (VtoElementHTreeItem) m_destination.getCommonTree().getNextVisibleItem(item);
        }

        ReportElement[] newElements = new ReportElement[v.size()];
        VxxtTRACE.out("Ready to copy all ReportElements! "+v.size());
        v.copyInto( newElements);
        try
        {
          VxxtTRACE.out("Ready to obj.setElements! ");

          // A failure to set the elements is only traced; the caller still receives the validation
          // errors.
          obj.setElements(newElements);


        }catch (Exception e2)
        {
            VxxtTRACE.out("Got exception2 in TopicPage storeDefinitionInfo");
            VxxtTRACE.out(e2);
        }



        // Maps each header text or item name to that item's validation error list; an empty table
        // means no item reported errors.
        return htErrors;
    }



    protected VboObject getObject()
    {
        return obj;
    }

    protected ScrollBox getTreePanel()
    {
        return m_treePanel;
    }

    protected VtoElementHTree getTree()
    {
        return m_destination.getCommonTree();
    }


    protected void setHelp()
    {
        this.setHelpTopic("VtReportingTopicPageHelpID");
    }


    protected void onCreatePage()
    {
        VxxtTRACE.out("$$$$$$$$$$$$ VtoReportDefnTopicPage.onCreatePage");
        if(!isCreated)
        {
            VxxtTRACE.out("$$$Do work in  VtoReportDefnTopicPage.onCreatePage");
            // Add a Component Listener
            addComponentListener(this);
            // Create the source list of available topics
            m_source = new VtoElementSource();

            // Create the destination tree
            m_tree = new VtoElementHTree(getImageLoader());
            // The scroll box wraps the destination tree and is embedded into the destination
            // control below and again on each activation.
            m_treePanel = new ScrollBox();
            m_treePanel.setSize(100, 100);
            m_treePanel.setHDisplayPolicy(0);
            m_treePanel.setVDisplayPolicy(0);
            m_treePanel.add(m_tree);

            m_destination = new VtoElementHTreeWithControls(getFrame(), getImageLoader(), m_tree);
            m_destination.enableEventPanel();
            m_destination.init();
            m_destination.embedTreePanel(m_treePanel);

            // Create the selection component
            selectionComponent = new VtoSelectionComponent(getImageLoader());
            // The selection component moves items from the source list to the destination tree.
            selectionComponent.setDestination(m_destination);
            selectionComponent.setSource(m_source);
            selectionComponent.setSourceLabel(getTextLabel("4016"));
            selectionComponent.setDestinationLabel(getTextLabel("4015"));

            // Lay out the common panel
            commonPanel = new VtxGBPanel(new GridBagLayout());

            commonPanel.add(selectionComponent, 0, 1, 1, 1, 1, 10, 1.0D, 1.0D, 10, 10, 10, 10);

            add("Center", commonPanel);

            isCreated = true;

            // The first activation runs here right after construction, so the page is populated as
            // soon as it is built.
            onSetActive();
        }
    }


    public boolean isTopicsEmpty()
    {
      // Empty means the destination tree has no child under its root.
      if ((VtoElementHTreeItem) m_destination.getCommonTree().getFirstRootChild() == null)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    protected void initializePage()
    {
        setInitialFocus();
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    public void focusLost(FocusEvent focusevent)
    {
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
    }


    public void textValueChanged(TextEvent textevent)
    {
        // Any text change in a listened field marks the page as modified.
        setModified(true, true);
    }

    private String getTextLabel(String s)
    {
        return msgBundle.getMessage(s,false);
    }

    public void componentResized(ComponentEvent Event)
    {
    }

    public void componentMoved(ComponentEvent Event)
    {
    }

    public void componentShown(ComponentEvent Event)
    {
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent Event) {
    }

    public void actionPerformed(ActionEvent actionevent)
    {
    }

    public void setInitialFocus()
    {
    }

    private void displayStatus()
    {
    }

    public void windowOpened(WindowEvent windowevent)
    {
    }

    public void windowClosing(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

}
