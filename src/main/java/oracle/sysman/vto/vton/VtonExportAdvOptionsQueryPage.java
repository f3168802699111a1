/*
 * Edits the query text of an export object in a scrollable text area under a word-wrapped label.
 * initializePage runs init(1) on the export object, loads getQuery into the text area, and locks
 * the text when getIsDirect is true. Each text change, and each time the text area loses focus,
 * copies the whole text back through setQuery, and text changes also mark the page modified.
 * setEditable greys out the label and scroll box and makes the text area read-only.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page for Export advanced options if using query.
 */
public class VtonExportAdvOptionsQueryPage extends VtoDBPropertyPage
                                             implements FocusListener,
                                                        TextListener,
                                                        ComponentListener
{
  //=========  CONSTRUCTOR methods =========
       private static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle("Vton");

  /**
   * Create wizard VTON Export Advanced Options Query page
   * @param export VbonExport
   */
   public VtonExportAdvOptionsQueryPage(VbonExport export)
   {
     // The title comes from the shared "Vton" message bundle. This constructor leaves clientObj
     // null and keeps the page editable.
     super(m_msgBundle.getMessage("3315",false));
	   _obj = export;
   }

   /**
    * Create wizard VTON Export Advanced Options Query page
    * @param export VbonExport
    */
    public VtonExportAdvOptionsQueryPage(VbonExport export,
                                                     VtonExportAdvOptions
                                                     clientObj)
    {
      super(m_msgBundle.getMessage("3315",false));
    	_obj = export;
    	this.clientObj = clientObj;
    }

    /**
    	 * Create wizard VTON Export Advanced Options Query page
    	 * @param export VbonExport
       * @param editable boolean
       */
    public VtonExportAdvOptionsQueryPage(VbonExport export,
                                                     VtonExportAdvOptions
                                                     clientObj, boolean editable)
    {
      super(m_msgBundle.getMessage("3315",false));
    	_obj = export;
    	this.clientObj = clientObj;
      // Stored only here, and applied inside initializePage after the query is loaded.
      m_editable = editable;
    }



   /**
    * Creates the image bundle on the first call and caches it, so later calls reuse it.
    */
   private ImageBundle getImgBundle()
    {
        if(m_imgBundle == null)
        {
          m_imgBundle = new ImageBundle
          (getImageLoader(), "Vton");
        }

        return m_imgBundle;
    }

  //=========  PUBLIC INSTANCE METHODS =========

  public void setObject(VboObject object)
   {
    // Narrows the generic object to a VbonExport. Query reads and writes on this page go to it.
    this._obj = VbonExportHelper.narrow(object);
   }

  protected VboObject getObject()
   {
   	return _obj;
   }

  public void onSetActive()
   {
     super.onSetActive();
   }

  /**
   * The page's GridBagLayout holds one cell that fills in both directions with full weights, so
   * innerPanel1 takes all the space inside 10-pixel margins.
   */
  protected void onCreatePage()
   {
     setLayout(gbl);

     EwtContainer innerPanel1 = new EwtContainer();
     // BorderLayout puts the label at North and gives all remaining space to the scrolling text
     // area at Center.
     innerPanel1.setLayout(new BorderLayout());

     addComponent(this, innerPanel1, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH, 1, 0
                  , -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);

     nlsMultiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3316",false));
     nlsMultiLineLabel.setAlignment(1);

     queryTextArea = new LWTextArea();
     queryScroll = new ScrollBox(queryTextArea, 0, 0);
     // The page listens to the text area for focus, component and text events, and those events
     // drive the saving of the query.
     queryTextArea.addFocusListener(this);
     queryTextArea.addComponentListener(this);
     queryTextArea.addTextListener(this);
    // Ties the label to the text area for accessibility, so the label text describes the field.
    AccessibleUtils.setLabeledBy(queryTextArea, nlsMultiLineLabel);

    innerPanel1.add(nlsMultiLineLabel, "North");
    innerPanel1.add(queryScroll, "Center");
   }

   private void addComponent(Container container,
                           Component component,
                           int anchor,
                           int fill,
                           int gridheight,
                           int gridwidth,
                           int gridx,
                           int gridy,
                           Insets insets,
                           int ipadx,
                           int ipady,
                           double weightx,
                           double weighty)
   {
     // Uses the target container's layout, so that container must already have a GridBagLayout or
     // this cast fails.
     GridBagLayout gbl = (GridBagLayout)container.getLayout();

     GridBagConstraints gc = new GridBagConstraints();
     gc.anchor = anchor;
     gc.fill = fill;
     gc.gridheight = gridheight;
     gc.gridwidth = gridwidth;
     gc.gridx = gridx;
     gc.gridy = gridy;
     gc.insets = insets;
     gc.ipadx = ipadx;
     gc.ipady = ipady;
     gc.weightx = weightx;
     gc.weighty = weighty;

     gbl.setConstraints(component, gc);

     container.add(component);
   }

   protected void initializePage()
   {
     // With no export object the method returns before loading anything, and setInitialFocus is
     // not called.
     if (_obj == null)
       return;
     try
     {
      // The object must be initialised before getQuery and getIsDirect are called. Failures are
      // caught and traced below.
      _obj.init(1);
      // Skips loading the text when onCreatePage has not yet created the text area.
      if(queryTextArea != null)
      {
	       String queryStmt = _obj.getQuery();
	       queryTextArea.setText(queryStmt);

         // For a direct export the text area becomes read-only even when the page itself is
         // editable.
         if( _obj.getIsDirect())  //don't allow query text changes
         {
		       queryTextArea.setEditable(false);
         }
	    }
      // Read-only mode disables the label and scroll box and stops edits in the text area.
      if (!m_editable)
      {
        setEditable(false);
      }
      setHelpBook("master");
      setHelpTopic("VtonExportWizardAdvOptionsQueryPage");
    } catch(VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtonExportAdvOptionsQueryPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    } catch(VboInsufficientInitException e)
    {
        VxxtTRACE.out("Exception: VtonExportAdvOptionsQueryPage.initializePage: " + e.getMessage());
      e.printStackTrace();
     }
    // Runs whether or not loading succeeded, moving focus into the text area once it exists.
    setInitialFocus();
   }

  /**
   * The text area is made non-editable rather than disabled, while the label and scroll box are
   * disabled. The null checks let this run before onCreatePage.
   */
  public void setEditable(boolean editable)
  {
    if(nlsMultiLineLabel != null)
      nlsMultiLineLabel.setEnabled(editable);
    if(queryTextArea != null)
      queryTextArea.setEditable(editable);
    if(queryScroll != null)
      queryScroll.setEnabled(editable);
  }
   /**
    * Listen to focus get event
    * @param fe FocusEvent
    * @see  java.awt.event.FocusEvent
    */
   public void focusGained(FocusEvent fe)
   {
   }

   /**
    * Listen to focus lost event
    * @param fe FocusEvent
    * @see  java.awt.event.FocusEvent
    */
   public void focusLost(FocusEvent fe)
   {
    // Losing focus saves the current text again, so the export object holds the final text even
    // when the user leaves the field without a further text event.
    if(fe.getComponent() == queryTextArea)
    {
        onQueryTextAreaChanged();
    }
   }

   /**
    * Listen to text events
    *
    * @param e the text event
    * @see  java.awt.event.TextEvent
    */
 public void textValueChanged(TextEvent e)
 {
	// Each text event saves the whole text, and the page is marked modified for any text event.
	if(e.getSource() == queryTextArea)
	{
		onQueryTextAreaChanged();
	}

	setModified(true);
 }

 /**
  * 	query text area changed
  */
 private void onQueryTextAreaChanged()
 {
	// Copies the entire current text to the export object. If that fails the error is only traced,
	// and the text area keeps what was typed.
	try
	{
		String tmp = queryTextArea.getText();
		_obj.setQuery(tmp);

	} catch(VboInsufficientInitException e)
	{
    VxxtTRACE.out("Exception: VtonExportAdvOptionsQueryPage.onQueryTextAreaChanged: " + e.getMessage());
	  e.printStackTrace();
	}
 }
  /**
	* Listen to component sizing events
	*
	* @param e the component event
	* @see  java.awt.event.ComponentEvent
	*/
  public void componentResized(ComponentEvent e)
   {
   }


  /**
   * Listen to component moving events
   *
   * @param e the component event
   * @see  java.awt.event.ComponentEvent
   */
  public void componentMoved(ComponentEvent e)
   {
   }

    /**
   * Listen to component shown event
   *
   * @param e the component event
   * @see  java.awt.event.ComponentEvent
   */
  public void componentShown(ComponentEvent e)
   {
     // Showing the text area puts focus back into it through setInitialFocus.
     setInitialFocus();
   }

  /**
  	* Listen to component hidden event
  	*
  	* @param e the component event
  	* @see  java.awt.event.ComponentEvent
  	*/
  public void componentHidden(ComponentEvent e)
   {
   }

    public void setInitialFocus()
    {
      // Returns quietly if the text area has not been created yet, which lets initializePage and
      // componentShown call this method at any time.
      if (queryTextArea == null)
          return;

        queryTextArea.requestFocus();
    }


  //////////////////////////////////////////////////////////////////////
  //
  //
  // PRIVATE INSTANCE METHODS
  //
  //
  //////////////////////////////////////////////////////////////////////
  private void _debug(String debugString)
   {
        // Sends the message to the shared trace output.
        VxxtTRACE.out(debugString);
   }



   //=========  PRIVATE INSTANCE DATA =========
   private VbonExport _obj;
     private VtonExportAdvOptions clientObj;
           private ImageBundle m_imgBundle;
   private boolean m_keydown = false;
/**
 * Starts true. Only the three-argument constructor can turn the page read-only.
 */
private boolean m_editable = true;

/**
 * Layout for the page itself only, since innerPanel1 uses a BorderLayout.
 */
private GridBagLayout gbl = new GridBagLayout();

/** text area for query information */
private LWTextArea queryTextArea = null;

/** Scroll Panel */
private ScrollBox queryScroll = null;

/** label for text area */
private MultiLineLabel nlsMultiLineLabel = null;

}
