package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.dbUI.db.Column;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;

//=======================================================================================================================
/**
 *Display a dialog box to create a Search Object (Filter, Result Set, both, or none).
 *
 */
//=======================================================================================================================
public class CreateOptionsDialog extends BufferedDialog implements ActionListener, ItemListener, KeyListener, TextListener, WindowListener
{
	   //******************************************************************************************************************
	   // Member Variables
	   //******************************************************************************************************************
	   private BufferedFrame            m_frame;
	   /**
	    * Supplies the result set count that limits the save choices and the columns checked before
	    * a results save.
	    */
	   private SearchObjectPropertySheet m_ps;
	   // 1 = criteria, 2 = results, 3 = both
	   private int                      m_searchObjectType = 1;
	   /**
	    * Refreshed from the name field on every getSearchObjectName call, so it holds the last
	    * trimmed text read, not a separately set value.
	    */
	   private String                   m_searchObjectName="";
		
	   /**
	    * Only onOk sets this, and only after validation passes. Cancel, Escape and the close box
	    * all dispose with it still false, so callers read isOkPressed once the dialog is gone.
	    */
	   private boolean m_okPressed            = false;

	   private LWTextField               m_nameField;
	   private LWCheckbox                m_saveSrchChkBox;
	   private LWCheckbox                m_saveResultsChkBox;
	   private LWCheckbox                m_saveBothChkBox;

	   /**
	    * Created with empty labels and unchecked in layoutDialog; their state is reached only
	    * through the isUseSame and setUseSame accessors.
	    */
	   private LWCheckbox                m_checkboxUseSameRedoLogFiles;
	   private LWCheckbox                m_checkboxUseSameStartStopTimes;

	   private PushButton                m_okButton;
	   private PushButton                m_cancelButton;
	   private HelpButton                m_helpButton;
	      

	   
	  //******************************************************************************************************************
	  /**
	   *  Constructor
	   *
	   *@param frame the frame
	   *@param ps the search object property sheet to save
	   */
	  //******************************************************************************************************************
	   public CreateOptionsDialog(BufferedFrame frame, SearchObjectPropertySheet ps)
		{
			// The true argument requests a modal dialog.
			super(frame, MsgStr.getMessage("6180"), true);      // "Create Search Object"
			m_frame = frame;
			m_ps = ps;

			setHelpBook("master");
			setHelpTopic("LMViewerCreateSearchObjectDialogBox");
			// layoutDialog reads m_ps, so m_ps must be assigned before this call.
			layoutDialog();

			// Listeners are added after layout; closing the window and pressing Escape both
			// dispose without setting m_okPressed.
			addWindowListener(this);
			addKeyListener(this);

        }



		
		  //******************************************************************************************************************
		  /**
		   *  Layout the dialog box
		   *
		   */
		  //******************************************************************************************************************
		   private void layoutDialog()
			{

				// Every edit calls setControlButtonState, which enables OK only while the trimmed
				// name is non-empty.
				m_nameField     = new LWTextField();
			    m_nameField.addTextListener(this);

				// Statement Name
				LWLabel lwlName = new LWLabel(MsgStr.getMessage("6218"));   // "Name:"
				lwlName.setLabelFor(m_nameField);
				EwtComponent namePanel = new EwtComponent();
				namePanel.setLayout(new BorderLayout(5, 0));
				namePanel.add("West", lwlName);
				namePanel.add("Center", m_nameField);

			   // Create the save options function
				EwtContainer saveOptionsPanel = new EwtContainer();
				saveOptionsPanel.setLayout(new BorderLayout());
				saveOptionsPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 7, 5, 5), MsgStr.getMessage("6182")));   // "Save"
				// The shared group makes the three boxes mutually exclusive. Filter Only starts
				// selected, which matches the initial m_searchObjectType of 1.
				LWCheckboxGroup cbGroup = new LWCheckboxGroup();
				m_saveSrchChkBox = new LWCheckbox(MsgStr.getMessage("6183"), cbGroup, true);                                            // Filter Only
				m_saveResultsChkBox = new LWCheckbox(MsgStr.getMessage("6184"), cbGroup, false);                                        // Result Set Only
				m_saveBothChkBox = new LWCheckbox(MsgStr.getMessage("6185"), cbGroup, false);                                           // Both
				// itemStateChanged maps the selected box to the type codes 1, 2 and 3.
				m_saveSrchChkBox.addItemListener(this);
				m_saveResultsChkBox.addItemListener(this);
				m_saveBothChkBox.addItemListener(this);
				saveOptionsPanel.add("North", m_saveSrchChkBox);
				saveOptionsPanel.add("Center", m_saveResultsChkBox);
				saveOptionsPanel.add("South", m_saveBothChkBox);

                // Create the About Saved Search Objects function
				ImageBundle  bundle    = new ImageBundle("Vtx");
				Image        icon      = bundle.getImage("1023");
				ImageCanvas  iconLabel = new ImageCanvas(icon);
				MultiLineLabel multiLineLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), MsgStr.getMessage("6181"));   // "About Saved Search Objects"
				EwtComponent multiLinePanel = new EwtComponent();
				multiLinePanel.setLayout(new BorderLayout(10, 0));
				multiLinePanel.add("West", iconLabel);
				multiLinePanel.add("Center", multiLineLabel);

				// Button panel
			    EwtComponent btnPanel = new EwtComponent();
				buildButtonPanel(btnPanel);
				

				// Combine the three
			    EwtComponent topPanel = new EwtComponent();
				topPanel.setLayout(new BorderLayout(0, 15));
				topPanel.setBorderPainter(new FixedBorderPainter(15, 7, 5, 7));
				topPanel.add("North", namePanel);
				topPanel.add("Center", saveOptionsPanel);
				topPanel.add("South", multiLinePanel);

				// Main panel
			    EwtComponent mainPanel = new EwtComponent();
			    mainPanel.setLayout(new BorderLayout());
				mainPanel.add("North", topPanel);
				mainPanel.add("Center", btnPanel);
				
				add(mainPanel);
				
				m_checkboxUseSameRedoLogFiles    = new LWCheckbox("", false);
				m_checkboxUseSameStartStopTimes  = new LWCheckbox("", false);

				// If there are no result sets on the opened search object,
				// don't allow the user to change its type.
				if (m_ps.getResultsTableCount() == 0) {
					// With no result sets, only Filter Only can be chosen from the dialog.
					m_saveResultsChkBox.setEnabled(false);
					m_saveBothChkBox.setEnabled(false);
				}
								
				// pack runs first, then setSize forces a fixed 400 x 270 before the window is
				// centered on the frame.
				pack();
				m_nameField.requestFocus();
				setSize(400, 270);
				WindowUtils.centerWindow(this, m_frame);
				// Runs after every label and button has been added to the dialog.
				MnemonicUtils.processMnemonic(this);
				
			}
		   
			

	   
		  //******************************************************************************************************************
		  /**
		   *  Layout the Button panel
		   *
		   *@param container the container with the button panel
		   */
		  //******************************************************************************************************************
		   private void buildButtonPanel(EwtComponent container)
			{
				VtxButtonPanel numericButtonPanel = new VtxButtonPanel();
				numericButtonPanel.setShowSeparator(false);
				m_okButton = numericButtonPanel.add(MsgStr.getMessage("6031"));                 // OK
				m_cancelButton = numericButtonPanel.add(MsgStr.getMessage("6035"));             // Cancel
				m_helpButton = (HelpButton) numericButtonPanel.add(new HelpButton());
				m_okButton.setLeftmost(true);
				m_cancelButton.setRightmost(true);
				m_okButton.addActionListener(this);
				m_cancelButton.addActionListener(this);
				container.setLayout(new BorderLayout());
				container.add("South", numericButtonPanel);
			
				// OK starts disabled because the name field starts empty, and Cancel is the
				// default button until a name is typed.
				m_okButton.setEnabled(false);
				(m_cancelButton).setDefault(true);
				
			}



		 
		  //******************************************************************************************************************
		  /**
		   *  Handle the actions
		   *
		   *@param ae the event to handle
		   */
		  //******************************************************************************************************************
	     public void actionPerformed(ActionEvent ae)
	     {
	        // Cancel disposes without setting m_okPressed.
	        if (ae.getSource() == m_cancelButton)    dispose();
	        else if (ae.getSource() == m_okButton)   onOk();
	     }



		
		  //******************************************************************************************************************
		  /**
		   * <p>
		   * Ok pressed
		   * </p>
		   */
		  //******************************************************************************************************************
	      private void onOk()
	      {
	    	  // Upper bound on the trimmed name length. Message 6186 also states 64, so the two
	    	  // must change together.
	    	  final int MAX_OBJ_NAME_CHARACTERS = 64;
	    	  
	  		  // Verify the required fields
	      	  int size = getSearchObjectName().length();
			  // Length is measured after trim, so "  abc  " counts as 3 and a name of only spaces
			  // counts as 0.
			  if ((size <= 0) || (size > MAX_OBJ_NAME_CHARACTERS)) {
				  
				  if (size > MAX_OBJ_NAME_CHARACTERS) {					  
					  // The size fills the {0} argument of the message, so a 70 character name
					  // reports 70.
					  Object[] parms = {new Integer(size)};
					  new AppAlert(m_frame, MsgStr.getMessage("6186", parms), 1, 1).runAlert();   // "NAME is {0} in length and exceeds 64 characters.Please specify a shorter name."
				  }
				  else {
					  // Empty name. setControlButtonState normally keeps OK disabled in this
					  // state.
					  new AppAlert(m_frame, MsgStr.getMessage("6187"), 1, 1).runAlert();

				  }
				  
		    	  // The dialog stays open with m_okPressed false so the user can correct the name.
		    	  m_nameField.requestFocus();
				  return;
			  }
			  else if (checkForTxNameColumn()) {
				  // This is the only path that sets m_okPressed, and it is reached only when the
				  // name length is 1 to 64 and the TX_NAME check passes.
				  m_okPressed = true;
		          dispose();
			  }
		  }


		 
		  //******************************************************************************************************************
		  /**
		   *Check if the query for filter or results returns TX_NAME column. If TX_NAME is  present in filter query, but not
		   *in result query, show user a warning dialog and return false
		   * @return True if the search object can be saved, false otherwise
		   */
		  //******************************************************************************************************************
		  private boolean checkForTxNameColumn() {
			
			  // Only types 2 (results) and 3 (both) are checked; Filter Only always passes.
			  if (m_searchObjectType == 2 || m_searchObjectType == 3 ) {
				  // check for TX_NAME
				  oracle.bali.dbUI.db.Column[] columns = m_ps.getColumns();		  			 
				  // A column named TX_NAME in any letter case blocks the save when the repository
				  // flag is false. The first match decides.
				  for (int i = 0; i < columns.length; i++) {
					    oracle.bali.dbUI.db.Column column=columns[i];
					  	if (column.getName().equalsIgnoreCase("TX_NAME")) {
					  		if (! m_ps.isTxNameColumnInRepository()) {	
					  			// Show message to user and return false
					  			new AppAlert(m_frame, MsgStr.getMessage("6225"), 2, 1).runAlert();    // This search object cannot be saved because it has TX_NAME as column but when user does Filter Rows, result query does not select TX_NAME. If you want to save this search object with TX_NAME set true in repository, Then you have to modify result query selection so that TX_NAME is selected by result query.
					  			// The dialog stays open, so the user must change the type or the
					  			// query before saving.
					  			return false; 
						    }
					    }
				   }
			  }

			  return true;
		  }
	   
	   
	   
		  //******************************************************************************************************************
		  /**
		   *  Has the OK button  been pressed
		   *
		   *@return boolean True if the OK button has been pressed; false otherwise
		   */
		  //******************************************************************************************************************
	     public boolean isOkPressed()
	     {
	        return m_okPressed;
	     }
	
	
		
		  //******************************************************************************************************************
		  /**
		   *  Returns the type: Criteria, results or both
		   *
		   *@return the type of the search object that is being stored in repository
		   */
		  //******************************************************************************************************************

	 public int getSearchObjectType()
	     {
	        return m_searchObjectType;
	     }
	
	
		
		  //******************************************************************************************************************
		  /**
		   *  Sets the type: Criteria, results or both
		   *
		   *@param srchObjectType the type of the search object that they want to store
		   */
		  //******************************************************************************************************************
	     public void setSearchObjectType(int srchObjectType)
	     {
	        // Stored as given. Any value other than 2 or 3 selects Filter Only in the group.
	        m_searchObjectType = srchObjectType;
	        switch (m_searchObjectType)
	        {
	           case 1:     m_saveSrchChkBox.setState(true);      break;
	           case 2:     m_saveResultsChkBox.setState(true);   break;
	           case 3:     m_saveBothChkBox.setState(true);      break;
	           default:    m_saveSrchChkBox.setState(true);      break;
	        }
	     }
	
	
		
		  //******************************************************************************************************************
		  /**
		   *  Returns the search object name
		   *
		   *@return the search object name that the user entered
		   */
		  //******************************************************************************************************************
	     public String getSearchObjectName()
	     {
	    	 // Trims and caches on every call, so all callers, including each keystroke check, see
	    	 // the trimmed text.
	    	 m_searchObjectName = m_nameField.getText().trim();
	         return m_searchObjectName;
	     }



	  //******************************************************************************************************************
	  /**
	   *Gets whether or not they want to use the same redo log file info we save in this search object when we scan
	   *
	   * @return boolean True if use the same redo log files is set, false otherwise
	   */
	  //******************************************************************************************************************
	
	  public boolean isUseSameRedoLogFiles()
	     {
	        return m_checkboxUseSameRedoLogFiles.getState();
	     }



	  //******************************************************************************************************************
	  /**
	   *Sets whether or not they want to use the same redo log file info we save in this search object when we scan
	   *
	   *@param v use the same redo log file info we save in this search object when we scan = true.
	   */
	  //******************************************************************************************************************
	
	  public void setUseSameRedoLogFiles(boolean v)
	     {
	        m_checkboxUseSameRedoLogFiles.setState(v);
	     }
	


	  //******************************************************************************************************************
	  /**
	   *Gets whether or not they want to use the same start/stop times we save in this search object when we scan
	   *
	   * @return boolean True if use the same start/stop times is set, false otherwise
	   */
	  //******************************************************************************************************************
	
	  public boolean isUseSameStartStopTimes()
	     {
	        return m_checkboxUseSameStartStopTimes.getState();
	     }



	  //******************************************************************************************************************
	  /**
	   *  Sets whether or not they want to use the same start/stop times we save in this search object when we scan
	   *
	   *@param v use the same start/stop times we save in this search object when we scan = true.
	   */
	  //******************************************************************************************************************

	     public void setUseSameStartStopTimes(boolean v)
	     {
	        m_checkboxUseSameStartStopTimes.setState(v);
	     }



	      //******************************************************************************************************************
		  /**
		   *  Enable the OK button if there's a name for the search object; disable it otherwise
		   *
		   */
		  //******************************************************************************************************************
			private void setControlButtonState()
			{
				boolean allow;
				// A name of only spaces trims to empty and keeps OK disabled.
				allow = (getSearchObjectName().length() != 0);
				m_okButton.setEnabled(allow);
				// The default button follows the name: OK when a name exists, otherwise Cancel.
				// Exactly one of them is always the default.
				m_okButton.setDefault(allow);
				m_cancelButton.setDefault(!allow);
			}
	

		
		  //******************************************************************************************************************
		  /**
		   *   Handle an item state change event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		  public void itemStateChanged(ItemEvent evt )
		  {
		   // Deselection events from the group are ignored, so each change of choice updates the
		   // type once.
		   if ( evt.getStateChange() != ItemEvent.SELECTED ) return;

		   if ( evt.getSource() == m_saveSrchChkBox )  m_searchObjectType = 1;
		   else if ( evt.getSource() == m_saveResultsChkBox )  m_searchObjectType = 2;
		   else if ( evt.getSource() == m_saveBothChkBox ) m_searchObjectType = 3;
		 }
		
		
		   
		  //******************************************************************************************************************
		  /**
		   *  Handle a text changed event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		  public void textValueChanged( TextEvent evt) 
			{
				if ( evt.getSource() == m_nameField) setControlButtonState();
			}
		
		
		
		  //******************************************************************************************************************
		  /**
		   *  Handle a window opened event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowOpened ( WindowEvent evt ) {}



		 
		  //******************************************************************************************************************
		  /**
		   *  Handle a window close event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowClosing ( WindowEvent evt ) { dispose (); }



		  //******************************************************************************************************************
		  /**
		   *  Handle a window closed  event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowClosed  ( WindowEvent evt ) {}



		  //******************************************************************************************************************
		  /**
		   *  Handle a window iconified  event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowIconified( WindowEvent evt ) {}
		 

		 
		  //******************************************************************************************************************
		  /**
		   *  Handle a window deiconified  event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowDeiconified( WindowEvent evt ) {}
		 


		  //******************************************************************************************************************
		  /**
		   *  Handle a window activated  event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowActivated( WindowEvent evt ) {}
		 

		 
		  //******************************************************************************************************************
		  /**
		   *  Handle a window deactivated  event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void windowDeactivated( WindowEvent evt ) {}



		  //******************************************************************************************************************
		  /**
		   *  Handle a key-typed  event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		  public void keyTyped    ( KeyEvent evt )  {}



		  //******************************************************************************************************************
		  /**
		   *  Handle a key released event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void keyReleased ( KeyEvent evt )  {}



		  //******************************************************************************************************************
		  /**
		   *  Handle a key pressed event.
		   *
		   *@param evt the event to handle
		   */
		  //******************************************************************************************************************
		   public void keyPressed  ( KeyEvent evt )
		    {
				// Escape closes like Cancel and leaves m_okPressed false. It depends on the key
				// listener registered in the constructor.
				if (evt.getKeyCode() == KeyEvent.VK_ESCAPE)  dispose();
			}
	

}
