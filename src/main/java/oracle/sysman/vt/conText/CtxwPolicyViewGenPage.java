/*
 * Builds and runs one property page for a text index policy. onCreatePage picks the layout once,
 * from the menu selection and from whether the policy is being created. The possible layouts are a
 * create view, a resume view, a sync view, an optimize view, or a general view that switches
 * between an alter card and a resume card. initializePage then fills the schema, table and column
 * choices, and on the general view it loads the stopword and section tables from database queries;
 * onSetActive rebuilds the add-stopword/add-section area each time the page is shown. The item,
 * spin box, key and table listeners call setUIStatus to enable dependent controls, and call
 * updateRemoteObject or the keyPressed helpers to copy values and mode flags onto the shared
 * CtxwsPolicyView and mark the page modified. The loaded result sets decide which table rows are
 * stored, and so read-only, and which are new and editable.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.stringFilter.UpperCaseFilter;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewSQLList;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*  ********************************************************************
**  CtxwPolicyViewGenPage - general page of the policy view.
**  The page has four different views of the GUI:
**      (1) PolicyViewGenPage
**      (2) PolicyViewResumePage with general options
**      (3) PolicyViewSyncPage with general options
**      (4) PolicyViewOptPage with general options
**  ********************************************************************/

public class CtxwPolicyViewGenPage extends CtxwDBPropertyPage implements
	oracle.ewt.spinBox.SpinBoxListener,       // up/down pair spinner
	java.awt.event.ItemListener,
	java.awt.event.FocusListener,             // lose focus on text fields
	java.awt.event.TextListener,              // typed text of textfields
	java.awt.event.ComponentListener,         // listener for grid resize
	oracle.ewt.dataSource.TwoDDataSourceListener, // for SpreadTable data source call back
	oracle.ewt.table.TableEditListener,       //for changes in table
	java.awt.event.KeyListener
{

    // Handle Target page User Interface
  private oracle.ewt.EwtComponent	  addPanel;
  /**
   * addPanel holds the add-stopword and add-section checkboxes, and addPanel2 holds the scroll
   * boxes of their two tables. onSetActive empties addStopPanel and adds these back. When stoplist
   * or section preferences are already set, it first wraps addPanel with addInfoPanel inside
   * addNorthPanel.
   */
  private oracle.ewt.EwtComponent	  addPanel2;
  private oracle.ewt.EwtComponent	  addInfoPanel;
  private oracle.ewt.EwtComponent	  addNorthPanel;
  private oracle.ewt.EwtComponent	  addStopPanel;

  /**
   * Uses a CardLayout with the cards "AlterPanel" and "ResumePanel". It is built only on the
   * general view, and initializePage shows one card or the other depending on whether the index
   * status reads "INDEXED".
   */
  private oracle.ewt.EwtComponent	  cardsPanel;
  /**
   * Created only for the sync (7004) and optimize (7005) selections. It takes the place of the
   * table-owner group at the bottom of mainPol and shows an image beside a wrapped status message.
   */
  private oracle.ewt.EwtComponent	  jobInfoPanel;

  private oracle.ewt.imageCanvas.ImageCanvas   image;
  private oracle.ewt.imageCanvas.ImageCanvas   image2;
  private oracle.ewt.lwAWT.LWLabel	  policyLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField  policyName;
  private oracle.ewt.lwAWT.LWLabel	  schemaLabel;
  private oracle.ewt.lwAWT.LWChoice	  schemaChoice;
  private oracle.ewt.lwAWT.LWLabel	  tableOwnerLabel;
  private oracle.ewt.lwAWT.LWChoice	  tableOwnerChoice;
  private oracle.ewt.lwAWT.LWLabel	  tableNameLabel;
  private oracle.ewt.lwAWT.LWChoice	  tableNameChoice;
  private oracle.ewt.lwAWT.LWLabel	  textExprLabel;
  private oracle.ewt.lwAWT.LWChoice	  columnNameChoice;
  /**
   * The fields ending in 2 are the widgets of the ResumePanel card. onCreatePage builds them only
   * when the policy is not being created and the selection is 0 or CTXCAT, so any code that reads
   * them needs the same test or m_isResume.
   */
  private oracle.ewt.lwAWT.LWLabel	  policyLabel2;
  private oracle.ewt.lwAWT.lwText.LWTextField  policyName2;
  private oracle.ewt.lwAWT.LWLabel	  schemaLabel2;
  private oracle.ewt.lwAWT.LWChoice	  schemaChoice2;
  private oracle.ewt.lwAWT.LWLabel	  tableOwnerLabel2;
  private oracle.ewt.lwAWT.LWChoice	  tableOwnerChoice2;
  private oracle.ewt.lwAWT.LWLabel	  tableNameLabel2;
  private oracle.ewt.lwAWT.LWChoice	  tableNameChoice2;
  private oracle.ewt.lwAWT.LWLabel	  textExprLabel2;
  private oracle.ewt.lwAWT.LWChoice	  columnNameChoice2;
  private oracle.ewt.lwAWT.LWLabel	  memSizeLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField  memSizeText;
  /**
   * One-letter unit appended to the spin value when the memory size is stored. It starts as "M"
   * and is later taken from the first letter of the memSizeChoice item, so "Gigabytes" gives "G",
   * and a spin value of 12 then gives "12G".
   */
  private String 		  memSizeBytes;
  private oracle.ewt.lwAWT.LWLabel	  descriptionLabel;
  private oracle.ewt.lwAWT.lwText.LWTextArea  descriptionText;
  /**
   * The sync layout assigns this field twice, first in jobInfoPanel and then in jobPanel, so it
   * ends up referring to the second label. setUIStatus writes status text into it only for the
   * resume cases.
   */
  private oracle.sysman.vtx.VtxConstrainedMLLabel
                                              statusLabel;
  private oracle.ewt.lwAWT.LWLabel	  statusValue;
  /**
   * Range 1 to 999, so any value it supplies is positive. This single instance is placed into
   * whichever memory grid the current mode builds.
   */
  private oracle.ewt.spinBox.NumericSpinBox	  memSizeSpin;
  private oracle.ewt.lwAWT.LWChoice	  memSizeChoice;
  private oracle.sysman.vtx.VtxConstrainedMLLabel
                              	              infoLabel;
  private oracle.ewt.lwAWT.LWLabel		prefStoreLabel;
  private oracle.ewt.lwAWT.LWChoice		prefStoreChoice;
  private oracle.ewt.lwAWT.LWLabel		prefFilterLabel;
  private oracle.ewt.lwAWT.LWChoice		prefFilterChoice;
  private oracle.ewt.lwAWT.LWLabel		prefLexerLabel;
  private oracle.ewt.lwAWT.LWChoice		prefLexerChoice;
  private oracle.ewt.lwAWT.LWLabel		prefWordListLabel;
  private oracle.ewt.lwAWT.LWChoice		prefWordListChoice;
  private oracle.ewt.lwAWT.LWLabel		prefStopListLabel;
  private oracle.ewt.lwAWT.LWChoice		prefStopListChoice;
  private oracle.ewt.lwAWT.LWLabel		prefEngineLabel;
  private oracle.ewt.lwAWT.LWChoice             prefEngineChoice;
  private oracle.ewt.lwAWT.LWLabel		prefSectionGroupLabel;
  private oracle.ewt.lwAWT.LWChoice		prefSectionGroupChoice;
  /**
   * populateCheckbox is created only while the policy is being created; onlineCheckbox is created
   * in the other modes. Code that touches either one must follow the same split.
   */
  private oracle.ewt.lwAWT.LWCheckbox	  populateCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox	  onlineCheckbox;
  /**
   * Makes the three optimize checkboxes mutually exclusive. setUIStatus reads the selected one and
   * enables maxTimeText for full optimize and tokenText for token optimize.
   */
  private oracle.ewt.lwAWT.LWCheckboxGroup    optsChkGroup;
  private oracle.ewt.lwAWT.LWCheckbox	  replaceCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   resumeCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   syncCheckbox;
  private oracle.ewt.lwAWT.LWCheckboxGroup    addStopChkGroup;
  private oracle.ewt.lwAWT.LWCheckbox   addStopCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   addSWCheckbox;
  private oracle.ewt.lwAWT.LWLabel	  stopWordLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField  stopWordText;
  private oracle.ewt.lwAWT.LWCheckbox   addSSCheckbox;
  private oracle.ewt.lwAWT.LWLabel	  stopSectionLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField  stopSectionText;
  private oracle.ewt.lwAWT.LWButton	  viewStopListButton;
  private oracle.ewt.lwAWT.LWLabel	  defMemLabel;
  /**
   * Pairs useDefaultCheckbox and setMemoryCheckbox as radio choices. Each mode branch of
   * onCreatePage creates its own group, and setUIStatus enables the spin box and unit choice only
   * while setMemoryCheckbox is the selected one.
   */
  private oracle.ewt.lwAWT.LWCheckboxGroup    memChkGroup;
  private oracle.ewt.lwAWT.LWCheckbox   useDefaultCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   setMemoryCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   optimizeCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   optimizeFullCheckbox;
  private oracle.ewt.lwAWT.LWCheckbox   optimizeTokenCheckbox;
  private oracle.ewt.EwtContainer	  ewtcontainerMaxTime;
  private oracle.ewt.lwAWT.LWLabel	  maxTimeLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField  maxTimeText;
  private oracle.ewt.lwAWT.LWLabel      tokenLabel;
  private oracle.ewt.lwAWT.lwText.LWTextField  tokenText;
  private oracle.ewt.layout.GroupBoxContainer  stopPanel;
  private oracle.ewt.layout.GroupBoxContainer  resPanel;



  // other class members
  private CtxwsPolicyView	   obj;		// Object.
  /**
   * Both SQL lists are built in initializePage from the user type. Until then, getSQLList returns
   * null, and the queries that read ctxwPolView_sqlList (GetStoplistItems, GetSectionItems,
   * GetDefaultMem, GetIndexStatus) cannot run.
   */
  private CtxwSchemaSQLList        sqlList;
  private CtxwsPolicyViewSQLList   ctxwPolView_sqlList; // CtxwPolicyView SQLList



  // this allows localization of ALL text for both English as well as
  // other languages IF a localized string exists
  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle;
  /**
   * Loads the "Ctxw" message bundle once per class from the oracle.sysman.resources package. Every
   * label and message id on this page is looked up through it.
   */
  static
  {
    msgBundle = new oracle.sysman.emSDK.common.nls.MessageBundle("Ctxw");
    msgBundle.setPackage("oracle.sysman.resources");
  }

  private java.awt.GridBagLayout	m_layout = null;
  private java.awt.GridBagConstraints	m_cons = null;
  /**
   * Set in initializePage when the index status is not "INDEXED". It decides which card is shown,
   * which widget set (plain or 2) gets populated, and how setUIStatus fills the status label.
   */
  private boolean   m_isResume = false; //is this a resume of missing data
  private boolean   m_isRename = false; //changing policy name
  private boolean   m_isCTXCAT = false; //this is actually CTXCAT
  private boolean	m_alert = false;//do we pop up error alerts
  /**
   * Fixed by the constructor. onCreatePage, initializePage, setUIStatus and onSetActive branch on
   * it, using the values 0, 7003 (resume), 7004 (sync), 7005 (optimize) and 7008 (CTXCAT) as
   * marked in the code.
   */
  private int menuSelection = 0;

  private oracle.ewt.table.SpreadTable stopwordTable;
  private oracle.ewt.table.SpreadTable sectionTable;
  private oracle.ewt.scrolling.scrollBox.ScrollBox stopwordTableScrollBox;
  private oracle.ewt.scrolling.scrollBox.ScrollBox sectionTableScrollBox;
  /**
   * Back the stopword and section tables. This page registers as their data source listener, and
   * keyPressedStopwordField and keyPressedSectionField call addRow on them to grow the tables.
   */
  private CtxwPolicyViewStopwordDataSource wordDS;
  private CtxwPolicyViewStopsectionDataSource sectionDS;
  private oracle.ewt.lwAWT.lwText.LWTextField stopwordNameField;
  private oracle.ewt.lwAWT.LWChoice stopwordLangChoice;
  private oracle.ewt.lwAWT.lwText.LWTextField sectionNameField;
  private oracle.ewt.lwAWT.lwText.LWTextField sectionTagField;
  private oracle.ewt.lwAWT.LWChoice sectionTypeChoice;

  /**
   * Stay null until populateStoplistTable runs. numRows reads null as zero rows. Their row counts
   * split the stored rows, which cellEditing makes read-only, from the new rows that can be typed
   * into.
   */
  private VdbStringResultSet vdbWordsResultSet = null;
  private VdbStringResultSet vdbSectionsResultSet = null;

  private java.util.Vector words;

  private boolean m_bWordResized = false;
  private boolean m_bSectionResized = false;

  /**
   * Number of visible columns, used by componentResized to share out the grid width and by the
   * add-section handler to pick its placeholder text. They are only ever set to 1, 2 or 3, so the
   * division in componentResized never divides by zero.
   */
  private short m_numSectionTableCols = 1;
  private short m_numStopwordTableCols = 1;

  /**
   * Creates the page for the given policy and menu selection.
   */
  public CtxwPolicyViewGenPage(CtxwsPolicyView req_obj, int selTab)
  {
    // The page title comes from message 4002. The words vector is created here but never filled by
    // the code below.
    super(msgBundle.getMessage("4002", false));
    obj = req_obj;
    words = new java.util.Vector();
    // set this since this qualifies the subclassed property page action
    setReinitOnApply(true);
    // Must be set before onCreatePage runs, because every layout choice there reads
    // getMenuSelection. Selection 7008 also sets m_isCTXCAT, which takes the general path but
    // leaves out the section table.
    setMenuSelection(selTab);
    if(selTab == 7008) // CTXCAT index
    	m_isCTXCAT = true;
  }


  /**
   * Called when page becomes active
   * @param  none
   * @return none
   */
  protected void onSetActive()
  {
      // The superclass hook runs first. After it, the add-stopword area is rebuilt, which only
      // matters on the general view; resume, sync and optimize modes skip that work.
      super.onSetActive();

	try{
			// modes of resume, sync and optimize jobs
			boolean bResume = (obj.getMode() == 1
					   ||obj.getMode() == 2
					   ||obj.getMode() == 5
		                	   ||obj.getMode() == 6
					   ||obj.getMode() == 7
                               ||m_isResume);
			//display stopList panel if not onResume
			if(!bResume && !obj.isCreating()){
            	// Taken when the string from getStringBitSet contains no "2". The plain layout is
            	// used, and the column counts follow the stoplist and section objects: section
            	// settings apply from version 8.1.6 on, stoplist settings from 8.1.7 on.
            	if (obj.getStringBitSet().indexOf("2") == -1)   {
                	addStopPanel.removeAll();
                	addStopPanel.invalidateCanvas();
                	addStopPanel.add("North", addPanel);
					addStopPanel.add("Center", addPanel2);
                    addSWCheckbox.setEnabled(true);

                    if (obj.compareDBProductVersionTo("8.1.7") >= 0)   {
                        if (obj.getStopListObject().equalsIgnoreCase("MULTI_STOPLIST"))   {
                            // A MULTI_STOPLIST stores a language with each word, so the table
                            // shows two columns; any other stoplist shows only the word column.
                            m_numStopwordTableCols = 2;
                        }	
			else    {
	                            m_numStopwordTableCols = 1; 
			}

                        if(!m_isCTXCAT)   {
                        	// AUTO_SECTION_GROUP needs only a section name (1 column). Other
                        	// groups show name, tag and type (3 columns). This is skipped for
                        	// CTXCAT, which has no section table.
                        	if (obj.getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP"))   {
                                	m_numSectionTableCols = 1;
                        	}	
		    		else    {
					        m_numSectionTableCols = 3;
		    		}

                        	// With a NULL_SECTION_GROUP the user cannot add sections, so the
                        	// add-section checkbox is disabled.
                        	addSSCheckbox.setEnabled(!(obj.getSectionObject().equalsIgnoreCase("NULL_SECTION_GROUP")));
                    	}
                    }
                    else if (obj.compareDBProductVersionTo("8.1.6") >= 0)   {
                        if (obj.getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP"))   {
                        	m_numSectionTableCols = 1;
                        }	
		                else    {
			                        m_numSectionTableCols = 3;
		 	                }
                        
                        addSSCheckbox.setEnabled(!(obj.getSectionObject().equalsIgnoreCase("NULL_SECTION_GROUP")));
                    }

            	}
            	else if (!obj.getPrefStopListState() && !obj.getPrefSectionState())   {
                	// no preferences set: both checkboxes are enabled
                	addStopPanel.removeAll();
                	// invalidateCanvas follows removeAll so that the panel repaints with the
                	// children added back below.
                	addStopPanel.invalidateCanvas();
                	addStopPanel.add("North", addPanel);
                	addStopPanel.add("Center", addPanel2);
                	addSWCheckbox.setEnabled(true);
                	addSSCheckbox.setEnabled(true);
            	}
            	else   {
                	//stoplist object doesn't exists BUT preferences are set.
                	addStopPanel.removeAll();
                	addStopPanel.invalidateCanvas();
                	// Preferences are set: addInfoPanel sits under the checkboxes inside
                	// addNorthPanel. Each table first follows its checkbox state, and is then
                	// forced off when its preference is set.
                	addNorthPanel.add("North", addPanel);
                	addNorthPanel.add("Center", addInfoPanel);
                	addStopPanel.add("North", addNorthPanel);
                	addStopPanel.add("Center", addPanel2);
                	addSWCheckbox.setEnabled(true);
                	stopwordTable.setEnabled(addSWCheckbox.getState());
                	addSSCheckbox.setEnabled(true);
                	sectionTable.setEnabled(addSSCheckbox.getState());
                
                		if (obj.getPrefStopListState())   {
                    		addSWCheckbox.setEnabled(false);
                    		stopwordTable.setEnabled(false);
                		}
                		if (obj.getPrefSectionState())   {
                		 	addSSCheckbox.setEnabled(false);
                 			sectionTable.setEnabled(false);
                		}
                	// Only the informational label is disabled; the layout built above stays in
                	// place.
                	infoLabel.setEnabled(false);
            	}
			}
		}catch (VboInsufficientInitException e)	{
			System.out.println("Exception: CtxwPolicyViewGenPage.onSetActive: " + e.getMessage());
			e.printStackTrace();
		}

	// Only on the general selection (0) of an existing, non-resume policy can the name field be
	// edited, which allows a rename. In every other existing-policy mode it stays read-only.
	if(!obj.isCreating()){
 		if(getMenuSelection() == 0 && !m_isResume){
        	policyName.setEnabled(true);
		}else
			policyName.setEnabled(false);
	}
  }


  /**
   * Sets the policy for generation of Context indexes and
   * the option settings for creating such indexes
   * @param  ((Object)CtxwsPolicyView) req_obj
   * @return none
   */
  public void setObject(VboObject req_obj) {
    VxxtTRACE.out("Entering CtxwPolicyViewGenPage.setObject()", 5);
    // narrow converts the generic VboObject into the CtxwsPolicyView that the rest of the page
    // calls.
    obj = CtxwsPolicyViewHelper.narrow(req_obj);
  }

  /**
   * Gets the Object to Context Policy for generation of indexes
   * (create, replace, update, delete, optimize) on demand.
   * @param  none
   * @return Object
   */
  protected VboObject getObject() {
    VxxtTRACE.out("Entering CtxwPolicyViewGenPage.getObject()", 5);
    return obj;
  }

  /**
   * method needed to pass correct layout to the world
   */
  public Dimension getPreferredSize() {

    // Returns the minimum size, so the layout never asks for more room than that.
    return getMinimumSize();
  }



  /**
   * Method called when initializing
   * Sets the user interface depending on menuSelection.
   * @param  none
   * @return void
   */
  protected void onCreatePage() {

    String tmp;

    // The page registers as its own component listener. Which optional fields get created below
    // depends on phase1 and the menu selection, and fields that are not created stay null.
    this.setLayout(new java.awt.BorderLayout());
    this.addComponentListener(this);
    // phase1 is true while a new policy is being created. It picks the create layout and the
    // populate checkbox in place of the online checkbox.
    boolean phase1 = obj.isCreating();

    this.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(5, 5, 5, 5));

    // Set up two panels to allow changeover b/t "Policy Resume" and "Policy Generate"
    cardsPanel = new oracle.ewt.EwtComponent();
    // The card names added at the end, "AlterPanel" and "ResumePanel", are the keys initializePage
    // passes to CardLayout.show, so the strings must match exactly.
    cardsPanel.setLayout(new java.awt.CardLayout());

    // "AlterPanel" card
    EwtComponent policy_general = new oracle.ewt.EwtComponent();
    policy_general.setLayout(new java.awt.BorderLayout(15, 10));

    // "ResumePanel" card
    EwtComponent pol_resume = new oracle.ewt.EwtComponent();
    pol_resume.setLayout(new java.awt.BorderLayout(15, 10));

    EwtComponent createPanel = new oracle.ewt.EwtComponent();
    createPanel.setLayout(new java.awt.BorderLayout(15, 10));

    EwtComponent pol_general = new oracle.ewt.EwtComponent();
    pol_general.setLayout(new java.awt.BorderLayout(15, 10));

    EwtComponent resumePanel = new oracle.ewt.EwtComponent();
    resumePanel.setLayout(new java.awt.BorderLayout(15, 10));

    EwtComponent mainPol = new oracle.ewt.EwtComponent();
    mainPol.setLayout(new java.awt.BorderLayout(10, 10));

    EwtComponent mainPol2 = new oracle.ewt.EwtComponent();
    mainPol2.setLayout(new java.awt.BorderLayout(10, 10));

    // The policy/schema panels
    CtxwGridPanel policyPanel = new CtxwGridPanel(2,2);
    CtxwGridPanel policyPanel2 = new CtxwGridPanel(2,2);

    if (true)   {
    	addPanel = new oracle.ewt.EwtComponent();
        addPanel2 = new oracle.ewt.EwtComponent();
		addInfoPanel = new oracle.ewt.EwtComponent();
    }

    String s;

    // First Panel element:  the image
    oracle.sysman.vxx.vxxn.VxxnImage img1 =
    new oracle.sysman.vxx.vxxn.VxxnImage(getImageLoader(), "Ctxw");
    img1.setPackage("oracle.sysman.resources");
    // The same image (4000) is reused for image2 on the resume card.
    image = new oracle.ewt.imageCanvas.ImageCanvas(img1.getImage("4000"));

     // Policy labels
    if (true)   {
       s = msgBundle.getMessage("4005", false);

       policyLabel = new  oracle.ewt.lwAWT.LWLabel(s, 1);

       oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(policyLabel);
       policyPanel.addLabel(policyLabel);

    }
    // Policy Text
    if (true)   {
	policyName = new  oracle.ewt.lwAWT.lwText.LWTextField();
	// Names are limited to 25 characters and forced to upper case as they are typed. The page
	// listens for focus and text events on this field.
	policyName.setMaximumChars(25); // default for oracle object.
	policyName.setValueStringFilter( UpperCaseFilter.getStringFilter());
	policyName.addFocusListener(this);
	policyName.addTextListener(this);
	policyLabel.setLabelFor(policyName);
	policyPanel.addComp(policyName, 2);
    }

    // Schema labels
    if (true)   {
       s = msgBundle.getMessage("4004", false);

       schemaLabel = new  oracle.ewt.lwAWT.LWLabel(s, 1);
       oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(schemaLabel);

       policyPanel.addLabel(schemaLabel);
    }
    // Schema Choice
    if (true)   {
        schemaChoice = new  oracle.ewt.lwAWT.LWChoice();
	schemaChoice.addItemListener(this);
	schemaLabel.setLabelFor(schemaChoice);
	policyPanel.addComp(schemaChoice, 2);
    }


    //second panel element: image
    if (!(phase1) && (getMenuSelection() == 0 || m_isCTXCAT))   {
        this.image2 = new oracle.ewt.imageCanvas.ImageCanvas(img1.getImage("4000"));

        // Policy labels
    	if (true)   {
       		s = msgBundle.getMessage("4005", false);

       		policyLabel2 = new  oracle.ewt.lwAWT.LWLabel(s, 1);

       		oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(policyLabel2);
       		policyPanel2.addLabel(policyLabel2);

    	}
    	// Policy Text
    	if (true)   {
			policyName2 = new  oracle.ewt.lwAWT.lwText.LWTextField();
			policyName2.setMaximumChars(25); // default for oracle object.
			policyName2.setValueStringFilter( UpperCaseFilter.getStringFilter());
			policyName2.addFocusListener(this);
			policyName2.addTextListener(this);
			policyLabel2.setLabelFor(policyName2);
			policyPanel2.addComp(policyName2, 2);
    	}
		// Schema labels
    	if (true)   {
       		s = msgBundle.getMessage("4004", false);

       		schemaLabel2 = new  oracle.ewt.lwAWT.LWLabel(s, 1);
       		oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(schemaLabel2);

       		policyPanel2.addLabel(schemaLabel2);
    	}
    	// Schema Choice
    	if (true)   {
        		schemaChoice2 = new  oracle.ewt.lwAWT.LWChoice();
				schemaChoice2.addItemListener(this);
				schemaLabel2.setLabelFor(schemaChoice2);
				policyPanel2.addComp(schemaChoice2, 2);
    	}
    }

    // Table owner/name/column panels
    CtxwGridPanel tPanel = new CtxwGridPanel(3,2);
    CtxwGridPanel tPanel2 = new CtxwGridPanel(3,2);

    // The table owner, name and column group exists only outside sync and optimize. Those two
    // modes show jobInfoPanel with a status message in its place.
    if (getMenuSelection() != 7004 && getMenuSelection() != 7005)   {
        s = msgBundle.getMessage("4064", false);
        tPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 9, 5), s));
        tPanel2.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 9, 5), s));

        // table owner
        s = msgBundle.getMessage("4006", false);
        tableOwnerLabel = new oracle.ewt.lwAWT.LWLabel(s, 1);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(tableOwnerLabel);
        tPanel.addLabel(tableOwnerLabel);
        tableOwnerChoice = new oracle.ewt.lwAWT.LWChoice();
        tableOwnerChoice.addItemListener(this);
        tableOwnerLabel.setLabelFor(tableOwnerChoice);
        tPanel.addComp(tableOwnerChoice, 2);

        // Table name
        s = msgBundle.getMessage("4007", false);
        tableNameLabel = new oracle.ewt.lwAWT.LWLabel(s, 1);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(tableNameLabel);
        tPanel.addLabel(tableNameLabel);
        tableNameChoice = new oracle.ewt.lwAWT.LWChoice();
        tableNameChoice.addItemListener(this);
        tableNameLabel.setLabelFor(tableNameChoice);
        tPanel.addComp(tableNameChoice, 2);

        // Text Expr column name
        s = msgBundle.getMessage("4008", false);
        textExprLabel = new oracle.ewt.lwAWT.LWLabel(s, 1);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(textExprLabel);
        tPanel.addLabel(textExprLabel);
        columnNameChoice = new oracle.ewt.lwAWT.LWChoice();
        columnNameChoice.addItemListener(this);
        textExprLabel.setLabelFor(columnNameChoice);
        tPanel.addComp(columnNameChoice, 2);
    }
    else   { //onSync and onOpt
        //for Sync and Opt Panels, make new panel to display status message, pic..
        jobInfoPanel = new oracle.ewt.EwtComponent();
        jobInfoPanel.setLayout(new java.awt.BorderLayout(10, 10));
        jobInfoPanel.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(10, 0, 10, 0));

        oracle.ewt.imageCanvas.ImageCanvas img = new oracle.ewt.imageCanvas.ImageCanvas(img1.getImage("1006"));

        //status message code
        oracle.ewt.EwtComponent statusPanel = new oracle.ewt.EwtComponent();
        statusPanel.setLayout(new java.awt.GridLayout());
        statusLabel = new oracle.sysman.vtx.VtxConstrainedMLLabel(
    	                               oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),"");

        Object[] text = new Object[2];
        // text[0] and text[1] fill the arguments of message 1617. The second argument names the
        // operation: from version 8.1.6 on the ctx_ddl procedure, otherwise ALTER INDEX.
        if (getMenuSelection() == 7004)   {  //onSync
            text[0] = (Object)msgBundle.getMessage("4082", false);
            if (obj.compareDBProductVersionTo("8.1.6") >= 0)
                text[1] = "PL/SQL procedure ctx_ddl.sync_index() ";
            else
                text[1] = "SQL statement ALTER INDEX ";
        }
        else   { //onOpt
            text[0] = (Object)msgBundle.getMessage("4083", false);
            if (obj.compareDBProductVersionTo("8.1.6") >= 0)
                text[1] = "PL/SQL procedure ctx_ddl.optimize_index() ";
            else
                text[1] = "SQL statement ALTER INDEX ";
        }


        statusLabel.setText(msgBundle.getMessage("1617", false, text));
        statusPanel.add(statusLabel);

        jobInfoPanel.add("West", img);
        jobInfoPanel.add("Center", statusPanel);

    }

    // mainPol is the shared header of image, policy/schema grid and either the table group or the
    // job info panel. Every final layout puts it at the top.
    mainPol.add("West", this.image);
    mainPol.add("Center", policyPanel);

    if (getMenuSelection() !=7004 && getMenuSelection() != 7005)   {
        // We are not optimizing nor syncing
        mainPol.add("South", tPanel);

    }
    else
        mainPol.add("South", jobInfoPanel);

    // Builds the table widgets of the resume card with the same test as the header above. That
    // keeps tableOwnerChoice2 and the rest either all created or all null.
    if (!(phase1) && (getMenuSelection() == 0 || m_isCTXCAT))   {
        // table owner
        if (true)   {
            s = msgBundle.getMessage("4006", false);

            tableOwnerLabel2 = new oracle.ewt.lwAWT.LWLabel(s, 1);
            oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(tableOwnerLabel2);

            tPanel2.addLabel(tableOwnerLabel2);
        }

        // Table owner choice.
        if (true)   {
             tableOwnerChoice2 = new oracle.ewt.lwAWT.LWChoice();
             tableOwnerChoice2.addItemListener(this);
             tableOwnerLabel2.setLabelFor(tableOwnerChoice2);
             tPanel2.addComp(tableOwnerChoice2, 2);
        }

        // Table name
        if (true)   {
            s = msgBundle.getMessage("4007", false);

            tableNameLabel2 = new oracle.ewt.lwAWT.LWLabel(s, 1);
            oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(tableNameLabel2);

            tPanel2.addLabel(tableNameLabel2);
        }

        if (true)   {
            tableNameChoice2 = new oracle.ewt.lwAWT.LWChoice();
            tableNameChoice2.addItemListener(this);
            tableNameLabel2.setLabelFor(tableNameChoice2);
            tPanel2.addComp(tableNameChoice2, 2);
        }
        // Text Expr column name
        if (true)   {
            s = msgBundle.getMessage("4008", false);

            textExprLabel2 = new oracle.ewt.lwAWT.LWLabel(s, 1);
            oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(textExprLabel2);

            tPanel2.addLabel(textExprLabel2);
        }

        if (true)   {
            columnNameChoice2 = new oracle.ewt.lwAWT.LWChoice();
            columnNameChoice2.addItemListener(this);
      	    textExprLabel2.setLabelFor(columnNameChoice2);
            tPanel2.addComp(columnNameChoice2, 2);
        }

		mainPol2.add("West", image2);
		mainPol2.add("Center", policyPanel2);
		mainPol2.add("South", tPanel2);
    }

    CtxwGridPanel tmpPanel1 = new CtxwGridPanel(1, 1);

    // tmpPanel1 holds exactly one checkbox: populate while creating, online otherwise. Later
    // branches add it only where that checkbox applies.
    if (phase1)   {
        // populate
        if (true)   {
            tmp = msgBundle.getMessage("4047", false);

            this.populateCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp);
            populateCheckbox.addItemListener(this);
            oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(populateCheckbox);

            tmpPanel1.addComp(populateCheckbox, 2);
        }

    }
    else   {
        // online
        if (true)   {
            tmp = msgBundle.getMessage("4063", false);

            this.onlineCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp);

            onlineCheckbox.addItemListener(this);
            oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(onlineCheckbox);

            tmpPanel1.addComp(onlineCheckbox, 2);
	    }

    }

    // Memory Panel
    EwtComponent optionsPanel = new oracle.ewt.EwtComponent();
    new oracle.ewt.EwtComponent();
    EwtComponent memPanel = new oracle.ewt.EwtComponent();
    EwtComponent jobPanel = new oracle.ewt.EwtComponent(); // for sync,opt panels

    addNorthPanel = new oracle.ewt.EwtComponent();
    addNorthPanel.setLayout(new java.awt.BorderLayout(5, 5));
    addNorthPanel.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(0, 5, 5, 5));
    addStopPanel = new oracle.ewt.EwtComponent();
    addStopPanel.setLayout(new java.awt.BorderLayout(5, 5));
    addStopPanel.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(0, 5, 5, 5));

    EwtComponent checkPanel = new oracle.ewt.EwtComponent();
    checkPanel.setLayout(new java.awt.BorderLayout(0, 5));

    // Memory section
    if (true)   {
        s = msgBundle.getMessage("4037", false);

        this.memSizeLabel = new oracle.ewt.lwAWT.LWLabel(s, 1);

        // number mode panel
        memSizeSpin = new oracle.ewt.spinBox.NumericSpinBox(1, 999);

        // Setting additional keywords for JAWS reading
        memSizeSpin.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3069", false));
        memSizeSpin.addFocusListener(this);

        memSizeSpin.addSpinBoxListener(this);
        memSizeChoice = new oracle.ewt.lwAWT.LWChoice();

        // Setting additional keywords for JAWS reading
        memSizeChoice.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3070", false));

        // The item text matters: updateRemoteObject takes its first character as the unit suffix,
        // and initializeMemory selects "Megabytes" by name.
        memSizeChoice.add("Megabytes");
        memSizeChoice.add("Gigabytes");
        memSizeChoice.select("Megabytes");
        this.memSizeBytes = "M";
        memSizeChoice.addItemListener(this);
    }

    // The create layout puts a memory group with a default/set-size choice above the populate
    // checkbox. The spin box and choice start disabled (initializePage) until set memory is
    // chosen.
    if (phase1)   {

        // make memory child panel
        s = msgBundle.getMessage("4022", false);
        optionsPanel.setLayout(new java.awt.BorderLayout(0, 5));
        optionsPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), s));

            String defMemTitle;

	  		// make default memory panel
	  		defMemTitle = msgBundle.getMessage("4068", false);
	  		EwtComponent defaultMemPanel = new oracle.ewt.EwtComponent();
	  		defaultMemPanel.setLayout(new java.awt.BorderLayout(5, 5));
            defaultMemPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), defMemTitle));

            EwtComponent memOptPanel = new oracle.ewt.EwtComponent();
            memOptPanel.setLayout(new java.awt.GridLayout(1, 0));

            memChkGroup = new oracle.ewt.lwAWT.LWCheckboxGroup();
            s = msgBundle.getMessage("4038", false);
            this.useDefaultCheckbox = new oracle.ewt.lwAWT.LWCheckbox(s, true, memChkGroup);
            this.useDefaultCheckbox.addItemListener(this);
            oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(useDefaultCheckbox);

            memOptPanel.add(this.useDefaultCheckbox);

      if (true)   {
                // make mem size default selection
                CtxwGridPanel memGrid = new CtxwGridPanel(1,3);

                // set memory option
                s = msgBundle.getMessage("4039", false);
                this.setMemoryCheckbox = new oracle.ewt.lwAWT.LWCheckbox(s, false, memChkGroup);
                this.setMemoryCheckbox.addItemListener(this);
                oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(setMemoryCheckbox);
                memGrid.addComp(this.setMemoryCheckbox, 2);
                memGrid.addComp(memSizeSpin, 2);
                memGrid.addComp(memSizeChoice, 2);

                defaultMemPanel.add("North", memOptPanel);
                defaultMemPanel.add("South", memGrid);

                optionsPanel.add("North", defaultMemPanel);

      }

            // make check box holder panel

	    checkPanel.add("North", tmpPanel1);
	    optionsPanel.add("South", checkPanel);

    }
    else if (getMenuSelection() == 7003)   { //onResume
        // resume
        s = msgBundle.getMessage("4065", false);
        memPanel.setLayout(new BorderLayout(0, 5));
        memPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 0, 5), s));

        EwtComponent statusPanel = new oracle.ewt.EwtComponent();
        statusPanel.setLayout(new java.awt.GridLayout());
        statusLabel = new oracle.sysman.vtx.VtxConstrainedMLLabel(
			                       oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), "");
        statusPanel.add(statusLabel);



        EwtComponent memSizePanel = new oracle.ewt.EwtComponent();
        memSizePanel.setLayout(new java.awt.BorderLayout(5, 5));
        memSizePanel.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(10, 5, 0, 5));

        EwtComponent memOptPanel = new oracle.ewt.EwtComponent();
        memOptPanel.setLayout(new java.awt.GridLayout(1, 0));
        memChkGroup = new oracle.ewt.lwAWT.LWCheckboxGroup();
        tmp = msgBundle.getMessage("4038", false);
        this.useDefaultCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, true, memChkGroup);
        this.useDefaultCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(useDefaultCheckbox);

        memOptPanel.add(this.useDefaultCheckbox);

        // make mem size default selection
        CtxwGridPanel memGrid = new CtxwGridPanel(1,3);

        // set memory option
        s = msgBundle.getMessage("4039", false);
        this.setMemoryCheckbox = new oracle.ewt.lwAWT.LWCheckbox(s, false, memChkGroup);
        this.setMemoryCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(setMemoryCheckbox);

        memGrid.addComp(this.setMemoryCheckbox, 2);
        memGrid.addComp(memSizeSpin, 2);
        memGrid.addComp(memSizeChoice, 2);


        memSizePanel.add("North", memOptPanel);
        memSizePanel.add("Center", memGrid);

        memPanel.add("North", statusPanel);
        memPanel.add("Center", memSizePanel);

    }
    else if (getMenuSelection() == 7004)   { //onSync
   			// make default memory panel
   			s = msgBundle.getMessage("4066", false);
        	jobPanel.setLayout(new BorderLayout(0, 5));
        	jobPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), s));

        	EwtComponent statusPanel = new oracle.ewt.EwtComponent();
        	statusPanel.setLayout(new java.awt.GridLayout());
        	statusLabel = new oracle.sysman.vtx.VtxConstrainedMLLabel(
			                       oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), "");
                                   statusLabel.setText(msgBundle.getMessage("1618",false));

        	statusPanel.add(statusLabel);



      	EwtComponent memSizePanel = new oracle.ewt.EwtComponent();
        // Before 8.1.6, the memory panel gets its own titled group box; otherwise it only gets
        // padding inside the titled jobPanel.
        if (obj.compareDBProductVersionTo("8.1.6") < 0)   {
            String defMemTitle = msgBundle.getMessage("4068", false);
            memSizePanel.setLayout(new java.awt.BorderLayout(5, 5));
            memSizePanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), defMemTitle));
        }
        else   {
            memSizePanel.setLayout(new BorderLayout(5, 5));
            memSizePanel.setBorderPainter(new FixedBorderPainter(10, 5, 0, 5));

        }


      	EwtComponent memOptPanel = new oracle.ewt.EwtComponent();
      	memOptPanel.setLayout(new java.awt.GridLayout(1, 0));

      	memChkGroup = new oracle.ewt.lwAWT.LWCheckboxGroup();
      	tmp = msgBundle.getMessage("4038", false);
      	this.useDefaultCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, true, memChkGroup);
      	this.useDefaultCheckbox.addItemListener(this);
      	oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(useDefaultCheckbox);

      	memOptPanel.add(this.useDefaultCheckbox);

      	// make mem size default selection
      	CtxwGridPanel memGrid = new CtxwGridPanel(1,3);

      	// set memory option
      	tmp=msgBundle.getMessage("4039",false);
      	this.setMemoryCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, false, memChkGroup);
      	this.setMemoryCheckbox.addItemListener(this);
      	oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(setMemoryCheckbox);

      	memGrid.addComp(this.setMemoryCheckbox, 2);
      	memGrid.addComp(memSizeSpin, 2);
      	memGrid.addComp(memSizeChoice, 2);


      	memSizePanel.add("North", memOptPanel);
      	memSizePanel.add("Center", memGrid);

        if (obj.compareDBProductVersionTo("8.1.6") < 0)   {
            jobPanel.add("North", memSizePanel);
            checkPanel.add("North", tmpPanel1);
            jobPanel.add("South", checkPanel);
        }
        else if (obj.compareDBProductVersionTo("8.2") < 0)   {
            jobPanel.add("North", statusPanel);
            jobPanel.add("Center", memSizePanel);
        }
        else {
            jobPanel.add("North", memSizePanel);
        }

    }
    else if (getMenuSelection() == 7005)   { //onOpt
        // optimize
        s = msgBundle.getMessage("4067", false);
        // All three optimize checkboxes share optsChkGroup, so choosing one clears the others.
        // initializePage selects the plain optimize option first.
        optsChkGroup = new oracle.ewt.lwAWT.LWCheckboxGroup();
        jobPanel.setLayout(new BorderLayout(0, 5));
        jobPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 7, 5), s));

        CtxwGridPanel optPanel = new CtxwGridPanel(1,1);

        tmp = msgBundle.getMessage("4056", false);
        optimizeCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, false, optsChkGroup);
       	optimizeCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(optimizeCheckbox);

        optPanel.addComp(optimizeCheckbox, 2);

        //make optimize panel
        CtxwGridPanel optGrid = new CtxwGridPanel(2,4);

        // full optimize option
        tmp = msgBundle.getMessage("4057", false);
        optimizeFullCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, false, optsChkGroup);
        this.optimizeFullCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(optimizeFullCheckbox);

        optGrid.addComp(this.optimizeFullCheckbox, 2);

        tmp = msgBundle.getMessage("4058", false);
        maxTimeLabel = new oracle.ewt.lwAWT.LWLabel(tmp, 1);
        optGrid.addLabel(this.maxTimeLabel);


        maxTimeText = new oracle.ewt.lwAWT.lwText.LWTextField();
        maxTimeText.addFocusListener(this);
        maxTimeText.addTextListener(this);

        optGrid.addComp(this.maxTimeText, 2);

        tmp = msgBundle.getMessage("4070", false);
        optGrid.addLabel(new oracle.ewt.lwAWT.LWLabel(tmp, 1));

        //add optimize token to Panel
        tmp = msgBundle.getMessage("4080", false);
        optimizeTokenCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, false, optsChkGroup);
        optimizeTokenCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(optimizeTokenCheckbox);

        optGrid.addComp(this.optimizeTokenCheckbox, 2);


        tmp = msgBundle.getMessage("4081", false);
        tokenLabel = new oracle.ewt.lwAWT.LWLabel(tmp, 1);
        optGrid.addLabel(this.tokenLabel);

        tokenText = new oracle.ewt.lwAWT.lwText.LWTextField();
        tokenText.addFocusListener(this);
        tokenText.addTextListener(this);
        optGrid.addComp(this.tokenText, 2);

        // token optimization needs 8.1.7 or later
        if (obj.compareDBProductVersionTo("8.1.7") < 0)   {
            this.optimizeTokenCheckbox.setVisible(false);
            this.tokenLabel.setVisible(false);
            this.tokenText.setVisible(false);
        }

        jobPanel.add("North", optPanel);
        jobPanel.add("Center", optGrid);

        // The online checkbox is offered for optimize only before 8.1.6, matching initializePage,
        // which sets online there.
        if (obj.compareDBProductVersionTo("8.1.6") < 0)   {
            checkPanel.add("North", tmpPanel1);
            jobPanel.add("South", checkPanel);
        }


    }
    else   { // general page
        // make memory child panel
        s = msgBundle.getMessage("4062", false);
        memPanel.setLayout(new BorderLayout());
        memPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 8, 5), s));

        EwtComponent statusPanel = new oracle.ewt.EwtComponent();
        statusPanel.setLayout(new java.awt.GridLayout());
        statusLabel = new oracle.sysman.vtx.VtxConstrainedMLLabel(
			                       oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), "");
        statusPanel.add(statusLabel);
        // Draw resume option
        EwtContainer sp = new oracle.ewt.EwtContainer();
        sp.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 5));

        tmp = msgBundle.getMessage("4048", false);
        this.resumeCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp);
        this.resumeCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(resumeCheckbox);

        sp.add(this.resumeCheckbox);

        // resume memory options
        EwtComponent pnlResume = new oracle.ewt.EwtComponent();
        pnlResume.setLayout(new BorderLayout(0, 2));
        pnlResume.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(0, 5, 3, 5));

        EwtComponent pnlLoadMem = new oracle.ewt.EwtComponent();
        pnlLoadMem.setLayout(new java.awt.GridLayout(1, 0));
        memChkGroup = new oracle.ewt.lwAWT.LWCheckboxGroup();
        tmp = msgBundle.getMessage("4038", false);
        this.useDefaultCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, true, memChkGroup);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(useDefaultCheckbox);

        this.useDefaultCheckbox.addItemListener(this);
        pnlLoadMem.add(this.useDefaultCheckbox);

        // setMem option
        CtxwGridPanel row = new CtxwGridPanel(1,3);
        tmp = msgBundle.getMessage("4039", false);
        this.setMemoryCheckbox = new oracle.ewt.lwAWT.LWCheckbox(tmp, false, memChkGroup);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(setMemoryCheckbox);
	    	this.setMemoryCheckbox.addItemListener(this);
        row.addComp(this.setMemoryCheckbox, 2);
        row.addComp(memSizeSpin, 2);
        row.addComp(memSizeChoice, 2);
        pnlResume.add("North", pnlLoadMem);
        pnlResume.add("Center", row);
        resPanel =
        new oracle.ewt.layout.GroupBoxContainer(sp, pnlResume);
        memPanel.add("North", statusPanel);
        memPanel.add("Center", resPanel);

        // Set informative box
        String infoMessage = msgBundle.getMessage("4071",false);
        infoLabel = new oracle.sysman.vtx.VtxConstrainedMLLabel(
			                       oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), infoMessage);
        addInfoPanel.setLayout(new GridLayout(1,0,10,5));
        addInfoPanel.add(infoLabel);

        //Add stop section: Add Stopword or Zone Section Checkboxes
        addPanel.setLayout(new GridLayout(1,2,10,0));
        addPanel2.setLayout(new GridLayout(1,2,10,5));

        // addSW
        String addSWMessage = msgBundle.getMessage("4053",false);
        // Both add checkboxes start unchecked. Checking one sets mode 3 or 4 in
        // updateRemoteObject, and unchecking it clears that mode again.
        this.addSWCheckbox = new oracle.ewt.lwAWT.LWCheckbox(addSWMessage, false);
        addSWCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(addSWCheckbox);

	    if (true)   {

            	addPanel.add(addSWCheckbox);

			}

        // addSS
        String addSSMessage = msgBundle.getMessage("4054",false);
        this.addSSCheckbox = new oracle.ewt.lwAWT.LWCheckbox(addSSMessage, false);
        addSSCheckbox.addItemListener(this);
        oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(addSSCheckbox);

        //add stop word section Table.
        createWordTable();

        // The tables are created before any data is loaded. populateStoplistTable fills them later
        // from initializePage.
        stopwordTableScrollBox = new oracle.ewt.scrolling.scrollBox.ScrollBox(stopwordTable, 0, 0);
        addPanel2.add(stopwordTableScrollBox);

        createSectionTable();

        sectionTableScrollBox = new oracle.ewt.scrolling.scrollBox.ScrollBox(sectionTable, 0, 0);
		// The section checkbox and table are shown only from 8.1.6 on and never for CTXCAT.
		// sectionTable is still created, so other methods can refer to it without a null check.
		if (obj.compareDBProductVersionTo("8.1.6") >= 0 && !m_isCTXCAT)   {
              	addPanel.add(addSSCheckbox);
              	addSSCheckbox.setEnabled(true);
            		addPanel2.add(sectionTableScrollBox);
        }
        addStopPanel.add("North", addPanel);
        addStopPanel.add("Center", addPanel2);
    }



    // The page's final content. Creation uses createPanel, resume (7003) uses resumePanel, sync
    // and optimize use pol_general with jobPanel, and everything else gets the two-card panel.
    if(phase1){
		createPanel.add("North",mainPol);
		createPanel.add("Center", optionsPanel);
		add("North", createPanel);
	} else if (getMenuSelection() != 7004 && getMenuSelection() != 7005)   {
            if (getMenuSelection() == 7003)   { //onResume
		    	resumePanel.add("North", mainPol);
	    		resumePanel.add("Center", memPanel);
		    	this.add("North", resumePanel);
            }
            else   {
		    	pol_general.add("North",mainPol);
            	pol_general.add("Center", addStopPanel);
            	policy_general.add("Center", pol_general);

		    	cardsPanel.add(policy_general, "AlterPanel");

				resumePanel.add("North", mainPol2);
				resumePanel.add("Center",memPanel);
				pol_resume.add("North",resumePanel);

                cardsPanel.add(pol_resume, "ResumePanel");

	        	// This choice is made again in initializePage after the index status is read. That
	        	// call removes all children and adds cardsPanel back with the card that fits the
	        	// status.
	        	if(m_isResume){
    				((java.awt.CardLayout)cardsPanel.getLayout()).show(cardsPanel, "ResumePanel");
					this.add("North", cardsPanel);
        		}else {
    				((java.awt.CardLayout)cardsPanel.getLayout()).show(cardsPanel, "AlterPanel");
					this.add("Center", cardsPanel);
				}
            }
    }
    else   { //onSync and onOpt
		pol_general.add("North",mainPol);
		pol_general.add("Center",jobPanel);
		this.add("North", pol_general);
    }

  }


	// **** STOPWORD HANDLING FOR TABLE DISPLAY ****
  private oracle.ewt.table.SpreadTable createWordTable( ) {
	// The empty one-dimensional source serves as the row header. wordDS wraps it and supplies the
	// cell data, and it is passed for both the data and the column header of the SpreadTable.
	oracle.ewt.dataSource.NullOneDDataSource data = new oracle.ewt.dataSource.NullOneDDataSource(0);
	wordDS = new CtxwPolicyViewStopwordDataSource(this,data);
    wordDS.addDataSourceListener(this);
    // create SpreadTable
    stopwordTable = new oracle.ewt.table.SpreadTable(wordDS,wordDS,data);
    //  assign any properties
    setGenericSpreadTableProperties(stopwordTable);
    // add listener to grid bc we would like to know when the size of the grid changes
    stopwordTable.getGrid().addComponentListener(this);

    Grid printGrid = stopwordTable.getGrid();
    printGrid.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3066", false));
    // add table edit listener to detect changes
    stopwordTable.addEditListener(this);


    oracle.ewt.grid.SingleSelection ss = new oracle.ewt.grid.SingleSelection();
    // The popup handler receives vdbWordsResultSet as it stands now. populateStoplistTable later
    // gives it the policy and the loaded row count through setObject and setNumRows, so its counts
    // match the table.
    CtxwPolViewPopupMenuHandler popVPopupMenuHandler = new CtxwPolViewPopupMenuHandler(vdbWordsResultSet,ss,this);
    stopwordTable.getRowHeader().setItemInputHandler(popVPopupMenuHandler);

    // set the selection that Menu relates to
    stopwordTable.getGrid().setAppearanceManager(new oracle.ewt.grid.ComplexAppearanceManager());
    stopwordTable.getGrid().setGridSelection(ss);

    // Sizes the viewport to one column and three rows. componentResized widens the columns once
    // the real grid width is known.
    stopwordTable.getGrid().setPreferredColumnsOnScreen(1);
    stopwordTable.getGrid().setPreferredRowsOnScreen(3);

    // set up cell editor
	oracle.sysman.vtx.VtxTextFieldInputHandler handler = new oracle.sysman.vtx.VtxTextFieldInputHandler();
    // The handler's editor for column 0 is fetched so this page can listen to its keys.
    // keyReleased identifies the field by reference, so this must be the same instance the grid
    // uses.
    stopwordNameField = (oracle.ewt.lwAWT.lwText.LWTextField)handler.getEditControl(stopwordTable.getGrid(),0,0);
    stopwordNameField.addFocusListener(this);
    stopwordNameField.addKeyListener(this);
    stopwordNameField.addTextListener(this);
    stopwordTable.getGrid().setColumnCellInputHandler(0 , handler);

    return stopwordTable;
	}
    
  // accessor for the stopword table
  protected SpreadTable getStopwordTable()  {
    return stopwordTable;
  }


	//**** SECTION HANDLING FOR TABLE DISPLAY ****
  private oracle.ewt.table.SpreadTable createSectionTable( ) {
	// Built like the stopword table, but with three columns. The name (0) and tag (1) cells share
	// one text input handler, and setupSectionTable adds a choice for the type column (2).
	oracle.ewt.dataSource.NullOneDDataSource data = new oracle.ewt.dataSource.NullOneDDataSource(0);
	sectionDS = new CtxwPolicyViewStopsectionDataSource(this, data);
    sectionDS.addDataSourceListener(this);
    // create SpreadTable
    sectionTable = new oracle.ewt.table.SpreadTable(sectionDS,sectionDS,data);
    //  assign any properties
    setGenericSpreadTableProperties(sectionTable);
    // add listener to grid bc we would like to know when the size of the grid changes
    sectionTable.getGrid().addComponentListener(this);

    // add table edit listener to detect changes
    sectionTable.addEditListener(this);

    oracle.ewt.grid.SingleSelection ss = new oracle.ewt.grid.SingleSelection();
    CtxwPolViewPopupMenuHandler2 popVPopupMenuHandler2 = new CtxwPolViewPopupMenuHandler2(vdbSectionsResultSet,ss,this);
    sectionTable.getRowHeader().setItemInputHandler(popVPopupMenuHandler2);

        // set the selection that Menu relates to
    sectionTable.getGrid().setAppearanceManager(new oracle.ewt.grid.ComplexAppearanceManager());
    sectionTable.getGrid().setGridSelection(ss);

    sectionTable.getGrid().setPreferredRowsOnScreen(3);


    // set up cell editor
	oracle.sysman.vtx.VtxTextFieldInputHandler handler = new oracle.sysman.vtx.VtxTextFieldInputHandler();

    sectionNameField = (oracle.ewt.lwAWT.lwText.LWTextField)handler.getEditControl(sectionTable.getGrid(),0,0);
    sectionNameField.addFocusListener(this);
    sectionNameField.addKeyListener(this);
    sectionNameField.addTextListener(this);

    // The editor fetched for column 1 is kept separately from the one for column 0, so keyReleased
    // can route keys from either field to keyPressedSectionField.
    sectionTagField = (oracle.ewt.lwAWT.lwText.LWTextField)handler.getEditControl(sectionTable.getGrid(),1,0);
	sectionTagField.addFocusListener(this);
    sectionTagField.addKeyListener(this);
    sectionTagField.addTextListener(this);

    sectionTable.getGrid().setColumnCellInputHandler(0 , handler);
    sectionTable.getGrid().setColumnCellInputHandler(1 , handler);

    return sectionTable;
	}

   // accessor for the section table
   protected SpreadTable getSectionTable()   {
     return sectionTable;
   }



	private void populateStoplistTable(CtxwsPolicyView object, String type)   {
        //populate recordset from stopword table
        VdbParamList params = new VdbParamList();
        // The query parameters are positional. The schema name goes first only for user type 2,
        // then the object name, and for stopwords the type string last. Example: a type-2 user
        // querying stopwords sends schema, name, "STOP_WORD".
        if (object.getUserType() == 2)   { 
        	params.addItem(object.getSchemaName());
        }
        params.addItem(object.getObjectName());
    	try   {
        	if (type.equals("STOP_WORD"))   {
        	    params.addItem(type);
            	// Loads the stored stopwords, hands them to the data source, and records the row
            	// count on both the popup handler and the policy. Any other type value loads
            	// sections with the same two parameters.
            	vdbWordsResultSet = doSQLQuery(ctxwPolView_sqlList.getSQLItem("GetStoplistItems"), params);
            	wordDS.populate(object, vdbWordsResultSet);
            	// pass object to the popup menu handler
            	CtxwPolViewPopupMenuHandler pVPopupMenuHandler = (CtxwPolViewPopupMenuHandler)stopwordTable.getRowHeader().getItemInputHandler();
            	pVPopupMenuHandler.setObject(object);
            	pVPopupMenuHandler.setNumRows(vdbWordsResultSet.getNumRows());
            	object.setStopwordCount(vdbWordsResultSet.getNumRows());
        	}
        	else   {
        	    vdbSectionsResultSet = doSQLQuery(ctxwPolView_sqlList.getSQLItem("GetSectionItems"), params);
            	sectionDS.populate(object, vdbSectionsResultSet);
            	// pass object to the popup menu handler. So that i can get the count
            	CtxwPolViewPopupMenuHandler2 pVPopupMenuHandler2 = (CtxwPolViewPopupMenuHandler2)sectionTable.getRowHeader().getItemInputHandler();
            	pVPopupMenuHandler2.setObject(object);
            	pVPopupMenuHandler2.setNumRows(vdbSectionsResultSet.getNumRows());
            	object.setSectionCount(vdbSectionsResultSet.getNumRows());
        	}
    	}catch (VdbLostConnectionException ex)   {
        	ex.printStackTrace();
    	}catch (VdbSQLException ex)   {
        	ex.printStackTrace();
        }catch (VboInsufficientInitException ex)	{
        	System.out.println("Exception: CtxwPolicyViewGenPage.populateStopListTable: " + ex.getMessage());
        	ex.printStackTrace();
		}
  	}

  private void setupStopwordTable()   {
    // BASIC_STOPLIST hides the language column. Any other stoplist shows it and puts a language
    // choice there.
    if (obj.getStopListObject().equalsIgnoreCase("BASIC_STOPLIST"))   {
       m_numStopwordTableCols = 1;
	   stopwordTable.setColumnVisible(1,false);
    }
    else   {
       m_numStopwordTableCols = 2;
       stopwordTable.setColumnVisible(1,true);
       oracle.sysman.vtx.VtxChoiceInputHandler handler = new oracle.sysman.vtx.VtxChoiceInputHandler();

       String items[];
       // The 48 choice items are the languages that CtxwTypeConstants returns for the indices 0 to
       // 47, in index order.
       items = new String[48];
       for(int i = 0; i < items.length; i++)   {
          items[i] = CtxwTypeConstants.typeIndexToNLSLang(i);
       }

       handler.setItems(items);
       stopwordLangChoice = (oracle.ewt.lwAWT.LWChoice) handler.getEditControl(stopwordTable.getGrid(),1,0);
       stopwordLangChoice.addItemListener(this);
       stopwordTable.getGrid().setColumnCellInputHandler(1 , handler);
    }
  }

  private void setupSectionTable()   {
     // AUTO_SECTION_GROUP keeps only the name column and uses the add-section label 4054. Other
     // groups show tag and type columns and use label 4055. The accessible grid name follows the
     // same split.
     if (obj.getSectionObject().equalsIgnoreCase("AUTO_SECTION_GROUP"))   {
         m_numSectionTableCols = 1;
         addSSCheckbox.setLabel(msgBundle.getMessage("4054",false));
         oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(addSSCheckbox);
         sectionTable.setColumnVisible(1,false);
         sectionTable.setColumnVisible(2,false);
         oracle.ewt.grid.Grid printGrid = sectionTable.getGrid();
         printGrid.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3067", false));

     }
     else   {
         m_numSectionTableCols = 3;
         addSSCheckbox.setLabel(msgBundle.getMessage("4055",false));
         oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(addSSCheckbox);
         sectionTable.setColumnVisible(1,true);
         sectionTable.setColumnVisible(2,true);
         oracle.ewt.grid.Grid printGrid = sectionTable.getGrid();
         printGrid.getAccessibleContext().setAccessibleName(msgBundle.getMessage("3068", false));
         oracle.sysman.vtx.VtxChoiceInputHandler handler = new oracle.sysman.vtx.VtxChoiceInputHandler();

         String items[];
         // XML_SECTION_GROUP adds "attribute" to the type choices, so it offers three choices;
         // every other group offers "field" and "zone".
         if (obj.getSectionObject().equalsIgnoreCase("XML_SECTION_GROUP"))   {
             items = new String[3];
             items[0] = "attribute";
             items[1] = "field";
             items[2] = "zone";
         }
         else   {
             items = new String[2];
             items[0] = "field";
             items[1] = "zone";
         }

         handler.setItems(items);
         sectionTypeChoice = (oracle.ewt.lwAWT.LWChoice) handler.getEditControl(sectionTable.getGrid(),2,0);
         sectionTypeChoice.addItemListener(this);
         sectionTable.getGrid().setColumnCellInputHandler(2 , handler);
     }
  }


    /**
     * This is where we do our connect time setup - populates the lists
     * and sets the state of the GUI elements for the current view.
     * @param  none
     * @return none
     */
    protected void initializePage() throws oracle.sysman.vto.VtoException
  {

    // The order matters. The object is initialised and its one-shot modes cleared before the SQL
    // lists are built, and those lists must exist before any query, the stoplist load or
    // initializeMemory runs.
    super.initializePage();
    try{
      // ASM mode is treated like creation, so the choice lists are populated as for a new policy.
      boolean bCreating = obj.isCreating() || isASMMode();
      obj.init(1);
      // peel off any method modes that must be visited only once during a dialog
      //  session
      obj.clearMode(-1);
      // Existing policies start from mode -1. Later listeners then add bits such as 1, 3, 4 or 8
      // through setMode.
      if( !bCreating ) obj.setMode(-1);
      sqlList = new CtxwSchemaSQLList(obj.getUserType());
      ctxwPolView_sqlList = new CtxwsPolicyViewSQLList(obj.getUserType());

	// The status test runs only where the resume card exists. If m_isResume is already set when
	// this runs, the status is read from the database again instead of from the object.
	if(!bCreating && (getMenuSelection() == 0 || m_isCTXCAT)){
	  //check if its indexed:
	  //if not display resume panel else display onGenerate
	  if (m_isResume)   {
	  	//check if its indexed and then set it as resume
	  	String sTmp = getIndexStatus();
	  	// An empty status, which getIndexStatus returns on failure or when no row comes back, does
	  	// not equal "INDEXED". That case also leads to the resume card.
	  	m_isResume = !sTmp.equals("INDEXED");
	  	if(!m_isResume)
	  	    obj.setStatus(sTmp);
	  	// Clearing the page here and again below lets the chosen card be added back in the right
	  	// border position: North for resume, Center for alter.
	  	this.removeAll();
	  	this.invalidateCanvas();
	  }
	  else
	  	m_isResume = !obj.getStatus().equals("INDEXED");

	  if(m_isResume){
	  		this.removeAll();
    		((java.awt.CardLayout)cardsPanel.getLayout()).show(cardsPanel, "ResumePanel");
			this.add("North", cardsPanel);
            // Showing the resume card also puts the policy in resume mode (1).
            obj.setMode(1); // resume
	  }
	  else{
	  		this.removeAll();
    		((java.awt.CardLayout)cardsPanel.getLayout()).show(cardsPanel, "AlterPanel");
			this.add("Center", cardsPanel);
		}
    }


    if(m_isResume){
        String option;
        //   - POLICYNAME
        policyName2.setText(obj.getObjectName());
        // The ResumePanel widgets are filled in cascade. The owner is filled first, the table list
        // is queried with the selected owner, and the column list with owner and table, so each
        // choice must be populated before the next reads it.
        policyName2.setEnabled(bCreating);
	    //schemaChoice
        option = obj.getSchemaName();
        // While creating, a user whose type is not 2 passes null as the schema option.
        if(bCreating && obj.getUserType()!=2)
            option = null;
	    populateChoice(schemaChoice2, option,
					 "CtxwUserSchemaList", null, bCreating);
	    // tableOwner
        option = obj.getTableOwner();
        if(bCreating && obj.getUserType()!=2)
            option = null;
	    populateChoice(tableOwnerChoice2, option,
					 "CtxwUserSchemaList", null, bCreating);
	    // tableName
	    oracle.sysman.vdb.VdbParamList params = new oracle.sysman.vdb.VdbParamList();
	    params.addItem(tableOwnerChoice2.getSelectedItem());
	    populateChoice(tableNameChoice2, obj.getTableName(),
					"TableList", params, bCreating);

	    // Text Expression
	    params = new oracle.sysman.vdb.VdbParamList();
        params.addItem(tableOwnerChoice2.getSelectedItem());
        params.addItem(tableNameChoice2.getSelectedItem());
        populateChoice(columnNameChoice2, obj.getTextExpr(),
					 "ColumnList", params, bCreating);
	    // Initialize our memory button

		initializeMemory();
    } else{
        String option;
        //   - POLICYNAME
        policyName.setText(obj.getObjectName());
        policyName.setEnabled(bCreating);
	    //schemaChoice
        option = obj.getSchemaName();
        if(bCreating && obj.getUserType()!=2)
            option = null;
	    populateChoice(schemaChoice, option,
					 "CtxwUserSchemaList", null, bCreating);

	    // Sync and optimize have no table widgets, so only the policy name and schema are filled
	    // for them.
	    if(getMenuSelection() !=7004 && getMenuSelection() != 7005){
	    // tableOwner
        option = obj.getTableOwner();
        if(bCreating && obj.getUserType()!=2)
            option = null;
	    populateChoice(tableOwnerChoice, option,
					 "CtxwUserSchemaList", null, bCreating);
	    // tableName
	    oracle.sysman.vdb.VdbParamList params = new oracle.sysman.vdb.VdbParamList();
	    params.addItem(tableOwnerChoice.getSelectedItem());
	    populateChoice(tableNameChoice, obj.getTableName(),
					"TableList", params, bCreating);

	    // Text Expression
	    params = new oracle.sysman.vdb.VdbParamList();
        params.addItem(tableOwnerChoice.getSelectedItem());
        params.addItem(tableNameChoice .getSelectedItem());
        populateChoice(columnNameChoice, obj.getTextExpr(),
					 "ColumnList", params, bCreating);
	    }
    }

      // Set checkboxes
    if(bCreating){
	// The create view copies the populate flag from the policy. The spin box and unit choice start
	// disabled because the default-memory option is selected first.
	populateCheckbox.setState(obj.isPopulate());
	// Initialize MemSize Button
	initializeMemory();
	// Initialize Spin Button and ChoiceBox. Depends upon state of memSet CheckBox
	memSizeSpin.setEnabled(false);
	memSizeChoice.setEnabled(false);

    }
    else if(!bCreating && !m_isResume && (getMenuSelection() == 0 || m_isCTXCAT))  {
    	// Both add checkboxes start unchecked and both tables disabled, so nothing is added until
    	// the user opts in.
    	policyName.setEnabled(true);
    	//stopword and stopsection should be cleared..
		addSWCheckbox.setState(false);
		addSSCheckbox.setState(false);
		stopwordTable.setEnabled(false);
		sectionTable.setEnabled(false);
		stopwordTable.invalidate();
		sectionTable.invalidate();

		//Stoplist and Section are initialized here for non-resume cases
		//to be able to set # of stopwordTableColumn properly
		obj.initSectionAndStopListObject();
		//populate stopword table
		populateStoplistTable(obj, "STOP_WORD");

        // setupStopwordTable runs after the stoplist object is initialised and the stopwords
        // loaded, because it reads getStopListObject to choose one or two columns.
        setupStopwordTable();

    	stopwordTable.getGrid().setFirstRowOnScreen(0);

    	// The section table is loaded and set up only from version 8.1.6 on and not for CTXCAT,
    	// matching the layout that shows it.
    	if (obj.compareDBProductVersionTo("8.1.6") >= 0 && !m_isCTXCAT) {
			//populate section table
			populateStoplistTable(obj, "STOP");

            setupSectionTable();

	    	sectionTable.getGrid().setFirstRowOnScreen(0);

    	}
    }

    // Disable/Enable UI items based upon current values
    setUIStatus();

      // Set Help and then put UI to go
    setHelpBook("master");
    setHelpTopic("ctxwpolicygenpage");

    // The resume, sync and optimize selections each set their job mode and mark the page modified
    // straight away, so the job can be applied without further edits.
    if(getMenuSelection()==7003){ //resume
    	initializeMemory();
      	obj.setMode(1);
      	setModified(true, true);
        setHelpTopic("ctxwpolicyresumegenpage");
    }
    else if(getMenuSelection()==7004){ //sync
    	initializeMemory();
		memSizeSpin.setEnabled(false);
		memSizeChoice.setEnabled(false);
      	obj.setMode(2);

      	// Before 8.1.6, sync forces the online flag on and shows it. From 8.1.6 up to 8.2, the
      	// set-memory option is disabled, leaving only the default memory.
      	if (obj.compareDBProductVersionTo("8.1.6") < 0)   {
            obj.setOnline(true);
            onlineCheckbox.setState(obj.isOnline());
      	}
        else if (obj.compareDBProductVersionTo("8.2") < 0)   {
            setMemoryCheckbox.setEnabled(false);
        }

      	setModified(true, true);
        setHelpTopic("ctxwpolicysyncgenpage");
    }
    else if(getMenuSelection()==7005){ //optimize

    	// Optimize starts with plain optimize selected, so the max-time and token fields stay
    	// disabled until their options are chosen.
    	maxTimeText.setEnabled(false);
        tokenText.setEnabled(false);
    	optimizeCheckbox.setState(true);

      	obj.setMode(5);

      	if (obj.compareDBProductVersionTo("8.1.6") < 0)   {
            obj.setOnline(true);
            onlineCheckbox.setState(obj.isOnline());
      	}

      	setModified(true, true);
        setHelpTopic("ctxwpolicyoptgenpage");
    }
    else if(m_isResume){
			// On the resume card the resume checkbox starts unchecked, and every memory control
			// stays disabled until it is checked.
			resumeCheckbox.setState(false);
			useDefaultCheckbox.setEnabled(false);
			setMemoryCheckbox.setEnabled(false);
			memSizeSpin.setEnabled(false);
			memSizeChoice.setEnabled(false);
            setHelpTopic("ctxwpolicyresumegenpage");
    }
    }
    catch (VboInitFailureException ex)
    {
        // A failed object initialisation is rethrown as a VtoException with its reason.
        // Insufficient initialisation is only printed, and the page still continues to
        // setInitialFocus.
        throw new oracle.sysman.vto.VtoException(ex.reason);
    }catch (VboInsufficientInitException ex)	{
		System.out.println("Exception: CtxwPolicyViewGenPage.initializePage: " + ex.getMessage());
		ex.printStackTrace();
	}
    setInitialFocus();
  }




    /**
     * Block to organize and do the disabling of the certain checkboxes
     * if values are not properly set.
     * @param  checkbox
     * @return none
     */
  private void setUIStatus() {
    // While creating, the spin box and unit choice follow the set-memory checkbox directly.
    if(obj.isCreating()){
		// note, this is for the enabling of spin box + choice when
		// the memSet checkbox is
	    memSizeSpin.setEnabled(setMemoryCheckbox.getState());
	    memSizeChoice.setEnabled(setMemoryCheckbox.getState());
	}
    else if(getMenuSelection() == 7003 || m_isResume){
       try{
            if(m_isResume){
                policyName2.setEnabled(false);

            	Object[] text = new Object[1];
            	// The resume card uses message 1610 and the resume layout uses message 1611, both
            	// with the policy status as their only argument.
            	text[0] = (Object)(obj.getStatus());
	            String msg = msgBundle.getMessage("1610", false, text);
            	statusLabel.setText(msg);
                if(resumeCheckbox.getState()){
	                useDefaultCheckbox.setEnabled(true);
	                setMemoryCheckbox.setEnabled(true);

                    // When resume is checked and neither memory option is selected, the spin box
                    // keeps its earlier enabled state.
                    if(useDefaultCheckbox.getState()){
			    							memSizeSpin.setEnabled(false);
			    							memSizeChoice.setEnabled(false);
					}
			    	else if(setMemoryCheckbox.getState()){
						memSizeSpin.setEnabled(true);
						memSizeChoice.setEnabled(true);
					}
                }
                else{
                	useDefaultCheckbox.setEnabled(false);
	                setMemoryCheckbox.setEnabled(false);
		    		memSizeSpin.setEnabled(false);
		    		memSizeChoice.setEnabled(false);
                }
	        }
            else{
            	policyName.setEnabled(false);
            	Object[] text = new Object[1];

            	text[0] = (Object)(obj.getStatus());
	            String msg = msgBundle.getMessage("1611", false, text);
            	statusLabel.setText(msg);

	            if(useDefaultCheckbox.getState()){
			    	memSizeSpin.setEnabled(false);
			    	memSizeChoice.setEnabled(false);
	            }
			    else if(setMemoryCheckbox.getState()){
				    memSizeSpin.setEnabled(true);
				    memSizeChoice.setEnabled(true);
	            }
            }
        }catch (VboInsufficientInitException ex)	{
        	System.out.println("Exception: CtxwPolicyViewGenPage.setUIStatus: " + ex.getMessage());
        	ex.printStackTrace();
		}
	}
    else if(getMenuSelection() == 7005){ //opt
	    // Each optimize text field is enabled only while its own option is the selected one in
	    // optsChkGroup.
	    maxTimeText.setEnabled(optsChkGroup.getSelectedCheckbox() == optimizeFullCheckbox);
	    tokenText.setEnabled(optsChkGroup.getSelectedCheckbox() == optimizeTokenCheckbox);
	 }
    else if(getMenuSelection() == 7004){ //sync
	    if(useDefaultCheckbox.getState()){
			memSizeSpin.setEnabled(false);
			memSizeChoice.setEnabled(false);
	    }
	    else if(setMemoryCheckbox.getState()){
			memSizeSpin.setEnabled(true);
			memSizeChoice.setEnabled(true);
	    }
	}
    else{ //default setting for root gen page

		//disable sw/ss tables if they are disabled
        stopwordTable.setEnabled(false);
        sectionTable.setEnabled(false);
        if (addSWCheckbox.getState())   {
            stopwordTable.setEnabled(true);
        }
        if (addSSCheckbox.getState())   {
            sectionTable.setEnabled(true);
        }
    }

  }

  protected VdbSQLList getSQLList()
  {
    return sqlList;
  }


  /**
   * This method traps all events from all sub-objects to react to
   * selections from choice/checkbox assertions.  Its is a single
   * event call back for enabled/disabled actions or other operations<BR>
   * @param  event
   * @return none
   */
  public void itemStateChanged(java.awt.event.ItemEvent event)
  {
    // setUIStatus runs for every item event. A newly selected section type or stopword language is
    // then committed to the row being edited, just as a key release would commit it.
    super.itemStateChanged(event);
    setUIStatus();
    if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED)   {
		if (event.getSource() == sectionTypeChoice)
			keyPressedSectionField();
		else if (event.getSource() == stopwordLangChoice)
			keyPressedStopwordField();
    }
  }

  /*
   * Puts the focus on the policy name field.
   */
  public void setInitialFocus()
  {
    // Focus goes to the name field only outside resume and only if the field exists.
    if(!m_isResume && policyName != null)
    	policyName.requestFocus();
  }

  /**
   * This method watches for all update triggers, collects their values and
   * posts methods on the object.<BR>
   * @param  source
   * @return none
   */
  protected void updateRemoteObject(Object source) {
      try {
            // The name is handled differently for create and for existing policies. A new policy
            // just takes the typed name. An existing one compares the text with its current name
            // to set or clear the rename mode (8).
            if (source == policyName) {
                if(obj.isCreating())   {
                    obj.setObjectName(policyName.getText());
                    setModified(true, true);
                }
                else   {
      		        // Typing the old name back clears rename. If no other mode bit remains, the
      		        // mode goes back to -1 and the page is marked unmodified, so there is nothing
      		        // to apply.
      		        if(obj.getObjectName().compareTo(this.policyName.getText()) == 0)   {
    			        obj.setPolicyName(policyName.getText());
    			        obj.clearMode(8); // rename
    			        if(!obj.getModeBitSet())   {
                            obj.setMode(-1);
                            setModified(false, false);
      		            }
    		            else   {
                            setModified(true, true);
    		            }
      		        }
                    else   {
    			        m_isRename = true;
    			        obj.setMode(8); // rename
    			        obj.setPolicyName(policyName.getText());
                        setModified(true, true);
      		        }
                } //end else
    		    return;
            }

            else if (source == descriptionText) {
            obj.setDescription(descriptionText.getText());
            return;
            }

            // owner
            else if (source == schemaChoice)   {
                // Choosing the schema also selects the same owner and recurses once, which in turn
                // reloads the table list. An unchanged, non-null choice returns early, and a null
                // choice is stored as "".
                String tmp = schemaChoice.getSelectedItem();
                if(tmp != null && tmp.equals(obj.getSchemaName()))
                    return;
                obj.setSchemaName(tmp==null?"":tmp);
                setModified(true, true);
                tableOwnerChoice.select(tmp);
                updateRemoteObject(tableOwnerChoice);
        		return;
            }
            // tableOwner
            else if (source == tableOwnerChoice)   {
                // A new owner refills the table list for that owner with no preselection. The
                // column list is not refreshed here.
                String tmp = tableOwnerChoice.getSelectedItem();
                if(tmp != null && tmp.equals(obj.getTableOwner()))
                    return;
                obj.setTableOwner(tmp==null?"":tmp);
                oracle.sysman.vdb.VdbParamList params = new oracle.sysman.vdb.VdbParamList();
                params.addItem(tmp);
                populateChoice(tableNameChoice, null,
        				 "TableList", params, obj.isCreating());
                setModified(true, true);
                return;
            }
            // tableName
            else if(source == tableNameChoice)   {
                // A new table clears the format, charset and language column settings, which
                // belonged to the old table, and reloads the column list for the selected owner
                // and table.
                String tmp = tableNameChoice.getSelectedItem();
                if(tmp != null && tmp.equals(obj.getTableName()))
                    return;
                obj.setTableName(tmp==null?"":tmp);
                obj.setFormatColumn("");
                obj.setCharsetColumn("");
                obj.setLanguageColumn("");
                oracle.sysman.vdb.VdbParamList params = new oracle.sysman.vdb.VdbParamList();
                params.addItem(tableOwnerChoice.getSelectedItem());
                params.addItem(tmp);
                populateChoice(columnNameChoice, null,
                			     "ColumnList", params, obj.isCreating());
                setModified(true, true);
                return;
            }
            // textExpr
            else if(source == columnNameChoice)   {
                String tmp = columnNameChoice.getSelectedItem();
                // A null column choice is always stored, as "". A non-null one is stored only if
                // it differs from the current text expression.
                if(tmp == null || !tmp.equals(obj.getTextExpr()))   {
                    obj.setTextExpr((tmp== null)?"":tmp);
                    setModified(true, true);
                }
            }
            else if(source == useDefaultCheckbox)   {
        		// Selecting the default memory stores an empty memory size.
        		obj.setMemSize("");
				setModified(true, true);
				return;
            }
            else if(source == setMemoryCheckbox
                   || source == memSizeChoice)   {
                if(setMemoryCheckbox.getState())   {
                    // The unit is the first letter of the selected item. Example: spin 12 with
                    // "Megabytes" stores "12M". Nothing is stored while set memory is unchecked or
                    // the spin value is not above zero.
                    memSizeBytes = String.valueOf(memSizeChoice.getSelectedItem().charAt(0));
                    int spinVal = memSizeSpin.getIntValue();
                    if(spinVal > 0)   {
                        String memSize = Integer.toString(spinVal) + memSizeBytes;
                        obj.setMemSize(memSize);
                        setModified(true, true);
                    }
                }
			return;
            }
            else if(source == populateCheckbox)   {
                obj.setPopulate(populateCheckbox.getState());
                setModified(true, true);
                return;
            }
            else if(source == onlineCheckbox)   {
                obj.setOnline(onlineCheckbox.getState());
                setModified(true, true);
                return;
            }
            else if(source == resumeCheckbox)   {
		    // Unchecking resume selects the default memory option, clears the memory size and asks
		    // the property sheet to revert.
		    if(resumeCheckbox.getState())   {
                obj.setMode(1); // resume
                setModified(true, true);
                return;
             }
             else   {
                //we need reset the MemSize fields:
                //Selected useDefault option
                memChkGroup.setSelectedCheckbox(useDefaultCheckbox);
                obj.setMemSize("");
                getPS().onRevert();
                return;
              }
		    }
            // Now check for optimize options
            else if(source == optimizeCheckbox && optimizeCheckbox.getState())   {
                obj.setMode(5); // optimize
                setModified(true, true);
                return;
            }
            else if(source == optimizeFullCheckbox && optimizeFullCheckbox.getState())   {
                obj.setMode(6); // full optimize
                setModified(true, true);
                return;
            }
            else if(source == optimizeTokenCheckbox && optimizeTokenCheckbox.getState())   {
                obj.setMode(7); // token optimize
                setModified(true, true);
                return;
            }
            else if(source == maxTimeText)   {
                try   {
                    // Text that is not a number stores -1. Example: "30" stores 30, while "" or
                    // "3a" store -1.
                    int val = Integer.parseInt(maxTimeText.getText());
                    obj.setMaxTime(val);
                }
                catch (NumberFormatException ex)   {
                    obj.setMaxTime(-1);
                }
                setModified(true, true);
                return;
            }
             else if(source == tokenText)   {
                obj.setTokenName(tokenText.getText());
                setModified(true, true);
                return;
            }
            // Now check for Add Stopword
            else if(source == addSWCheckbox)   {
                if(addSWCheckbox.getState())   {
                    //Set focus on stopwordTable
                    oracle.ewt.grid.Grid g = stopwordTable.getGrid();
                    // The last row is selected, a placeholder text (4050) is written into it, and
                    // editing starts there. The restarted edit after resetStopwordTableRow puts
                    // the focus back on that last row.
                    g.getGridSelection().setRowSelected((wordDS.getRowCount() - 1), true);

                    // add empty row text:
                    g.getDataSource()
                      .setData(0,  //column
                               wordDS.getRowCount() - 1, // row
                               msgBundle.getMessage("4050", false));

                    // start editing
                    g.startCellEdit(0, wordDS.getRowCount() - 1);

                    //Reset stopwordTable to what it actually is
                    if(numRows(vdbWordsResultSet) > 0)
                        resetStopwordTableRow();
                    g.startCellEdit(0, wordDS.getRowCount() - 1);
                    obj.setMode(3); // user stopwords
                    setModified(true, true);
                    return;
                }
                else   {
                    // Unchecking clears only the stopword mode (3). Like the rename case, it
                    // returns to mode -1 and unmodified only when no other mode bit is left.
                    obj.clearMode(3);
                    if(!obj.getModeBitSet())   {
                        obj.setMode(-1);
                        setModified(false, false);
      		        }
   		            else   {
                        setModified(true, true);
       		        }
                }
            } // end addSW
            else if(source == addSSCheckbox)   {
                if(addSSCheckbox.getState())   {
                    //Set focus on sectionTable
                    oracle.ewt.grid.Grid g = sectionTable.getGrid();
                    g.getGridSelection().setRowSelected((sectionDS.getRowCount() - 1), true);

                    // add empty row text:
                    if (m_numSectionTableCols == 1)  {
                        // The placeholder depends on the column count: 4051 for a name-only (AUTO)
                        // table, 4052 when tag and type are shown as well.
                        g.getDataSource()
                          .setData(0,  //column
                                   sectionDS.getRowCount() - 1, // row
                                   msgBundle.getMessage("4051", false));
                    }
                    else{
                    g.getDataSource()
                      .setData(0,  //column
                               sectionDS.getRowCount() - 1, // row
                               msgBundle.getMessage("4052", false));
                    }
                    // start editing
                    g.startCellEdit(0, sectionDS.getRowCount() - 1);

                    //Reset sectionTable to what it actually is
                    if(numRows(vdbSectionsResultSet) > 0)
                	    resetSectionTableRow();
                    g.startCellEdit(0, sectionDS.getRowCount() - 1);
                    obj.setMode(4); // user sections
                    setModified(true, true);
                    return;
                }
                else   {
                    obj.clearMode(4);
                    if(!obj.getModeBitSet())   {
                        obj.setMode(-1);
                        setModified(false, false);
      		        }
   		            else   {
                        setModified(true, true);
       		        }
                }
            }
        }catch (VboInsufficientInitException ex)	{
    		System.out.println("CtxwPolicyViewGenPage exception: " + ex.getMessage());
        	ex.printStackTrace();
		}
  }

  /**
   * Rewrites only row 0, from the first stored record. For a MULTI_STOPLIST the record reads
   * "abbr:word": the text after the first colon becomes the word, and the abbreviation before it
   * is mapped to a language name through its index.
   */
  public void resetStopwordTableRow()  {
     String sw = "";
     String lang = "";
     oracle.ewt.grid.Grid g = stopwordTable.getGrid();
     String word = vdbWordsResultSet.getItem(0, 0);
     if (obj.getStopListObject().equals("MULTI_STOPLIST"))  {
       // Example: "XY:alpha" gives the word "alpha" and the abbreviation "XY". For any other
       // stoplist the whole record is the word and the language cell is set to "".
       int index = word.indexOf(":");
       sw = word.substring(index+1);
       String abbr = word.substring(0,index);

       index = CtxwTypeConstants.typeNLSAbbrToIndex(abbr);
       lang = CtxwTypeConstants.typeIndexToNLSLang(index);
    }
    else    {
       sw = word;
    }
    g.getDataSource().setData(0, 0, sw);
    g.getDataSource().setData(1, 0, lang);
  }

  /**
   * Rewrites row 0 from the first stored section, using column 0 for the record text and column 1
   * for its type. Each type has its own record layout.
   */
  public void resetSectionTableRow()  {
     oracle.ewt.grid.Grid g = sectionTable.getGrid();

     String secRec = vdbSectionsResultSet.getItem(0, 0);
     String recType = vdbSectionsResultSet.getItem(0, 1);
     String sName = null;
     String sTag = null;

    // STOP records put the name between the first ":" and ":4:", fill only the name cell and
    // return early, so the tag and type cells are left as they were.
    if (recType.equals("STOP"))   {
        int x = secRec.indexOf(":");
        int y = secRec.indexOf(":4:");
        sName = secRec.substring(x+1, y);
        g.getDataSource().setData(0, 0, sName);
        return;
    }
    else if (recType.equals("ZONE"))   {
        // ZONE records are "name:tag:1:…". The name is the text before the first colon, and the
        // tag runs up to ":1:".
        int x = secRec.indexOf(":");
        int y = secRec.indexOf(":1:");
        sName =  secRec.substring(0, x);
        sTag = secRec.substring(x+1, y);
    }
    else if (recType.equals("ATTR"))   {
        int x = secRec.indexOf(":");
        int y = secRec.indexOf(":5:");
        sName = secRec.substring(0, x);
        // ATTR records end the tag at ":5:" when present. Without it, the tag cell gets the whole
        // record text.
        if (y != -1)    {
            sTag = secRec.substring(x+1, y);
        }
        else   {
            sTag = secRec;
        }
    }
    else if(recType.equals("FIELD"))   {
        // FIELD records end the tag three characters before the last colon. Example: "S:TAG:NN:"
        // has its last colon at index 8, so the tag is the text from 2 to 5, "TAG".
        int x = secRec.indexOf(":");
        int y = secRec.lastIndexOf(":");
        sName = secRec.substring(0, x);
        sTag = secRec.substring(x+1, y-3);
    }
    g.getDataSource().setData(0, 0, sName);
    g.getDataSource().setData(1, 0, sTag);
    g.getDataSource().setData(2, 0, recType);
  }

  /**
   * Handles all spin box value changes.  These only happen if
   * memSet is selected.<BR>
   * @param  event
   * @return None
   */

  public void spinBoxValueChanged(oracle.ewt.spinBox.SpinBoxEvent event)   {

    // Spin changes are stored only while set memory is checked, using the last stored unit suffix.
    // Example: 25 with "M" stores "25M".
    if(event.getSource() == memSizeSpin &&
       setMemoryCheckbox.getState())
    {

        try   {
            String memSize = event.getValue().toString() + memSizeBytes;
            obj.setMemSize(memSize);
            setModified(true, true);
        }catch (VboInsufficientInitException ex)	{
    		System.out.println("CtxwPolicyViewGenPage exception: " + ex.getMessage());
        	ex.printStackTrace();
		}
    }
  }


  /**
   * Standard interfaced event notification methods for the Focus and
   * Text listeners on the textfield + table edit listener
   */
  public void focusGained(java.awt.event.FocusEvent event) {}
  public void focusLost(java.awt.event.FocusEvent event) {}

  public void columnsAdded(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  public void columnsRemoved(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  public void invalidateCells(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  public void invalidateColumns(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  public void invalidateRows(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  public void rowsAdded(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  public void rowsRemoved(oracle.ewt.dataSource.TwoDDataSourceEvent event) {}
  // editing of existing records is cancelled; only new rows may be edited
  public void cellEditing(oracle.ewt.table.TableEvent event) {
    // Rows at or beyond the loaded count are new and keep their edit. Example: with 3 stored
    // words, row 3 can be edited, while edits on rows 0 to 2 are cancelled.
    if(event.getSource() == stopwordTable)   {
	if(event.getRow() >= numRows(vdbWordsResultSet))
	    return;//begin editing only for new cases
    }
    else if(event.getSource() == sectionTable)   {
        if(event.getRow() >= numRows(vdbSectionsResultSet))
        	return; //begin editing only for new cases
    }
    if(event instanceof oracle.ewt.event.Cancelable)
        ((oracle.ewt.event.Cancelable)event).cancel();
  }
  public void cellEdited(oracle.ewt.table.TableEvent event) {}
  public void keyPressed(java.awt.event.KeyEvent event) {
  }
  public void keyReleased(java.awt.event.KeyEvent event) {
   // Key releases in the table editors commit the edited cell. The editors are matched by
   // reference to the fields fetched in the create methods.
   if(event.getComponent() == stopwordNameField)   {
        keyPressedStopwordField();
    }
    else if(event.getComponent() == sectionNameField
            || event.getComponent() == sectionTagField)   {
        keyPressedSectionField();
    }
}



  public void keyTyped(java.awt.event.KeyEvent event) {}

  // row count of a loaded result set, 0 when none was loaded
  private int numRows(VdbStringResultSet rs)   {
    // A result set that was never loaded counts as zero rows, which makes every table row
    // editable.
    return (rs == null) ? 0 : rs.getNumRows();
  }

 private void keyPressedStopwordField()   {
    //process this event only if last empty row above touched
    //add new empty row and let's keep growing
    oracle.ewt.grid.Grid g = stopwordTable.getGrid();
    // The focused row is also the stopword index passed to the policy. Example: with 3 stored
    // words, rows 2 and above pass the test below.
    int index = g.getFocusCell().row;
    //only makes sense to add new row if they are editing the last empty row
    if(index >= numRows(vdbWordsResultSet) - 1)   {
        try   {
            //set new data
            oracle.ewt.grid.Cell cell = g.getFocusCell();
            switch(cell.column)   {
                case 0:
                    g.getDataSource().setData(cell.column, cell.row, stopwordNameField.getText());
                    // For a MULTI_STOPLIST the stored value is "language:word", where the language
                    // comes from column 1 of the same row. Otherwise only the word is stored.
                    if (obj.getStopListObject().equals("MULTI_STOPLIST"))   {
                        //need to construct language here
                        String stopList = (String) g.getDataSource().getData(1, cell.row);
                        obj.setStopWord(stopList + ":" + stopwordNameField.getText(), index);
                    }
                    else   {
                        obj.setStopWord(stopwordNameField.getText(), index);
                    }
                break;
                // A language change rebuilds the same "language:word" value from the word already
                // in column 0.
                case 1:
                    g.getDataSource().setData(cell.column, cell.row, stopwordLangChoice.getSelectedItem());
                    //need to append language to stopword
                    String stopword = (String) g.getDataSource().getData(0, cell.row);
                    obj.setStopWord(stopwordLangChoice.getSelectedItem() +  ":" + stopword, index);
                break;
            }
                //Make this treatment for all updates
            obj.setMode(3);
            setModified(true, true);
        }catch (VboInsufficientInitException ex)	{
            System.out.println("CtxwPolicyViewGenPage exception: " + ex.getMessage());
            ex.printStackTrace();
        }
      // if we were editing this attribute, then we may create a new
      // row as necessary
      if(index == wordDS.getRowCount() - 1)   {
        // create a new row
        ((CtxwPolicyViewStopwordDataSource) g.getDataSource()).addRow();
      }
    }
 }

 /**
  * Like the stopword case, but the policy is given each cell by column and row, and the new empty
  * row is added inside the try block.
  */
 private void keyPressedSectionField()   {
    //process this event only if last empty row above touched
    //add new empty row and let's keep growing
    oracle.ewt.grid.Grid g = sectionTable.getGrid();
    int index = g.getFocusCell().row;
    //only make sense to add new row if they are editing the last empty row
    if(index >= numRows(vdbSectionsResultSet) - 1)   {
        try   {
            //set new data
            oracle.ewt.grid.Cell cell = g.getFocusCell();
            switch(cell.column)   {
                case 0:
                    g.getDataSource().setData(cell.column, cell.row, sectionNameField.getText());
                    // setSection takes the text, the column and the row, so the policy records
                    // name, tag and type separately.
                    obj.setSection(sectionNameField.getText(), cell.column, cell.row);
                break;
                case 1:
                    g.getDataSource().setData(cell.column, cell.row, sectionTagField.getText());
                    obj.setSection(sectionTagField.getText(),  cell.column, cell.row);
                break;
                case 2:
                    g.getDataSource().setData(cell.column,cell.row, sectionTypeChoice.getSelectedItem());
                    obj.setSection(sectionTypeChoice.getSelectedItem(), cell.column, cell.row);
                break;
            }
            obj.setMode(4);
            setModified(true, true);
            // A new empty row is added only when the last row is edited, so the table always ends
            // with one blank row for the next entry.
            if(index == sectionDS.getRowCount() - 1)   { //if we were editing this attribute, then we may create a new row
                ((CtxwPolicyViewStopsectionDataSource) g.getDataSource()).addRow();
            }

        }catch (VboInsufficientInitException ex)	{
    		System.out.println("CtxwPolicyViewGenPage exception: " + ex.getMessage());
        	ex.printStackTrace();
		}
    }
 }

 // stores the stopword field text in the focused cell
 private void lostFocusWordNameField()   {
    oracle.ewt.grid.Grid g = stopwordTable.getGrid();
    oracle.ewt.grid.Cell cell = g.getFocusCell();

    g.getDataSource().setData(cell.column, cell.row, stopwordNameField.getText());

 }

 // stores the section name field text in the focused cell
 private void lostFocusSectionNameField()   {
    oracle.ewt.grid.Grid g = sectionTable.getGrid();
    oracle.ewt.grid.Cell cell = g.getFocusCell();

    g.getDataSource().setData(cell.column, cell.row, sectionNameField.getText());
 }



  /**
   * Reimplements the method to pass the popup menu item performed action
   * up to enable UI for Apply button
   * @param  none
   */
  protected void popupMenuItemPerformed()   {
    setModified(true, true);
  }


  public int getMenuSelection()   {
    return menuSelection;
  }
  /**
   * Must be called before onCreatePage. The constructor does so, and changing the value later does
   * not rebuild the layout.
   */
  public void setMenuSelection(int selValue) {
    menuSelection = selValue;
  }


  /**
   * The default-memory label shows the database or policy default next to message 4038. The spin
   * resets to 12 and the unit to "Megabytes", but memSizeBytes keeps its current value.
   */
  public void initializeMemory()   {
       String str = msgBundle.getMessage("4038", false);
       useDefaultCheckbox.setLabel(str + "  " + getDefaultMemory());
       oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils.processMnemonic(useDefaultCheckbox);
       memSizeSpin.setIntValue(12);
       memSizeChoice.select("Megabytes");
  }

  /**
   * While creating, the default comes from the first row of the GetDefaultMem query. For existing
   * policies it comes from the policy. A failed query leaves memSize "", so the label gets no
   * suffix.
   */
  public String getDefaultMemory()   {
       String text = "";
       String memSize = "";
       try   { //get memory from db
            if (obj.isCreating())   {
                oracle.sysman.vdb.VdbParamList params = new oracle.sysman.vdb.VdbParamList();
                oracle.sysman.vdb.VdbStringResultSet vdbResultSet = null;
                vdbResultSet = doSQLQuery(ctxwPolView_sqlList.getSQLItem("GetDefaultMem"), params);
                for (int row = 0; row < vdbResultSet.getNumRows(); row++)   {
                    memSize = vdbResultSet.getItem(row, 0);
                    break;
                }
            }
            else   {
                memSize = obj.getDefIndexMemory();
            }
            // The text is chosen by length alone. Seven to nine characters keep the first one to
            // three characters with " M", so "12345678" shows "( 12 M )". Other non-empty lengths
            // show the raw value in bytes.
            switch (memSize.length())   {
                case 0: text = ""; break;
                case 7: text = "( " + memSize.charAt(0) + " M )"; break;
                case 8: text = "( " + memSize.charAt(0) + memSize.charAt(1) + " M )"; break;
                case 9: text = "( " + memSize.charAt(0) + memSize.charAt(1) + memSize.charAt(2) + " M )";
                        break;
                default: text = "( " + memSize + " Bytes )";
            }
        }catch (VboInsufficientInitException ex)	{
        	System.out.println("Exception: CtxwPolicyViewGenPage.getDefaultMemory: " + ex.getMessage());
        	ex.printStackTrace();
		}
		catch (oracle.sysman.vdb.VdbLostConnectionException ex)   {
            ex.printStackTrace();
       }
       catch (oracle.sysman.vdb.VdbSQLException ex)   {
           ex.printStackTrace();
       }
       return text;
  }

  private String getIndexStatus()   {
       //Get the index status from the database
       oracle.sysman.vdb.VdbParamList params = new oracle.sysman.vdb.VdbParamList();
       // The parameters follow the same order as in populateStoplistTable: the schema name for
       // user type 2, then the policy name.
       if (obj.getUserType() == 2)    {
          params.addItem(obj.getSchemaName());
       }
       params.addItem(obj.getObjectName());
       String status = "";
       oracle.sysman.vdb.VdbStringResultSet memSet = null;
       try   {
           // Only the first row's first column is read. With no rows, or on a query failure, the
           // status stays "".
           memSet = doSQLQuery(ctxwPolView_sqlList.getSQLItem("GetIndexStatus"), params);
           for (int row = 0; row < memSet.getNumRows(); row++)   {
              status = memSet.getItem(row, 0);
              break;
           }
       }catch (oracle.sysman.vdb.VdbLostConnectionException ex)   {
           ex.printStackTrace();
       }catch (oracle.sysman.vdb.VdbSQLException ex)   {
           ex.printStackTrace();
       }
       return status;
  }

  /**
   * Spreads the column widths when a table grid is resized.
   * @param  event
   */
  public void componentResized(java.awt.event.ComponentEvent event){
    // Each grid is split evenly across its visible columns, and the remainder goes to column 0.
    // Example: a width of 301 with 3 columns gives 101, 100 and 100.
    java.awt.Component component = event.getComponent();

    // did the stopword grid get resized?
    if(stopwordTable != null && component == stopwordTable.getGrid()){
        java.awt.Rectangle bounds = stopwordTable.getGrid().getBounds();
        int w = bounds.width/m_numStopwordTableCols;
        int r = bounds.width%m_numStopwordTableCols;
        for(int i = 0; i<m_numStopwordTableCols; i++)
            stopwordTable.setColumnWidth(i, (i==0)?(w+r):w);
    }
    if(sectionTable != null && component == sectionTable.getGrid()){
        java.awt.Rectangle bounds = sectionTable.getGrid().getBounds();
        int w = bounds.width/m_numSectionTableCols;
        int r = bounds.width%m_numSectionTableCols;
        for(int i = 0; i<m_numSectionTableCols; i++)
            sectionTable.setColumnWidth(i, (i==0)?(w+r):w);
    }
  }


  /**
   * Spawns an alert over the frame of this page and returns the value.
   * @param message - message to display in the alert
   * @return selected button
   */
  public int showAlert(String message, int modality, int buttonPos)   {
    // The alert runs over the frame that holds this page and returns the result of runAlert.
    // Without a frame the method returns 4.
    oracle.ewt.lwAWT.BufferedFrame win = oracle.sysman.vtx.VtxWindowsUtil.getFrame(this);
    if(win != null) {
        oracle.sysman.emSDK.client.guiComponent.alert.AppAlert alert = new oracle.sysman.emSDK.client.guiComponent.alert.AppAlert(win, message, modality, buttonPos);
        return alert.runAlert();
    }
    return 4;
  }



}
