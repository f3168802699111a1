package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog that edits a table storage clause. It reads m_snap.settings.tabSpaceClause into the
 * controls and, on OK, writes the rebuilt clause to both snapshots.
 */
public class VtolStorageDialog
    extends VtolRMBaseDialog
    implements ActionListener, ItemListener
{
    /**
     * This value determines return after lauching modal dialog
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    /**
     * These values double as item indexes in both unit choices. The insert calls, parseUnits and
     * getUnits all rely on them, so change them together.
     */
    private static final int BYTES = 0;
    private static final int KBYTES = 1;
    private static final int MBYTES = 2;

    // Container objects:
    private EwtContainer _buttonPanel;
    private EwtContainer _controlPanel;

    // Buttons etc
    private LWButton _okBtn;
    private LWButton _cancelBtn;

    // Extents Panel
    private EwtContainer _extendsPanel;

    // Storage Clause Extents Controls

    // Extents Panel - Input Extents Controls
    private NumberTextField _initExtentField;
    private NumberTextField _nextExtentField;
    private NumberTextField _pctIncExtentField;
    private NumberTextField _minNumExtentField;
    private NumberTextField _maxNumExtentField;
    private LWChoice _initialExtentChoice;
    private LWChoice _nextExtentChoice;

    // Extents Panel - Checkbox controls for max extents
    private LWCheckboxGroup _checkBoxGroup = null;
    private LWCheckbox _unlimitedCB;
    private LWCheckbox _valueCB;

    // Space Usage Panel
    private EwtContainer _spaceUsagePanel;

    // Space Usage - Input controls
    private NumberTextField _pctFreeSpaceField;
    private NumberTextField _pctUsedSpaceField;

    // Num transactions Panel
    private EwtContainer _numTransPanel;

    // Num transactions Panel - Input controls
    private NumberTextField _initTransField;
    private NumberTextField _maxTransField;

    // help button
    private HelpButton _helpBtn = new HelpButton();  //helpBtn for this page

    // return value
    private int _retVal=OK;
	/**
	 * Source of the clause shown at start; both snapshots receive the clause on OK.
	 */
	private VbolWizSnapshot m_snap ;
	private VbolWizSnapshot m_snapshot ;

    /**
     * Standard message bundle
     */

    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
     /**
      * Button labels come from the "Vtol" bundle; all other labels come from "Vtos".
      */
     protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");


    public VtolStorageDialog (BufferedFrame parent, String title,VbolWizSnapshot snap,VbolWizSnapshot copySnap)
    {
        super (parent, title, true);

        m_snap = snap;
        m_snapshot = copySnap;
        // Must run before initControls, which writes into the fields created here.
        layoutComponents ();
        initControls();
        setHelpBook("master");
        setHelpTopic("VtolStorageDialog");
    }


    /**
     * Description:
     * --------------------------------------------------------------------
     *
     * This method will show the modal dialog and
     * handle returning its return value as integer. Callers can use this to
     * call for a modal dialog instead of a direct setVisible call.
     *
     * --------------------------------------------------------------------
     */
    //Calls to the dialog's show method
    public int doModal ()
    {
        // The constructor passes the modal flag, so setVisible returns only after actionPerformed
        // disposes the dialog; _retVal is then the value that handler set.
        setVisible (true);
        return _retVal;
    }

    /**
     * After performing Modal execution, and the OK button on the dialog is pressed,
     * control will return to the caller of doModal, and a call to getClause
     * MUST be made to get the clause from this GUI.
     *
     * @return The storage clause as entered from the data
     */
    public String getClause ()
    {
       // Rebuilt from the current control contents on each call, so it matches what OK stored.
       return getStorageClause();
    }


    /**
     * ----------------------------------------------------------------------
     * Name:         initControls()
     *
     * Description:
     * ----------------------------------------------------------------------
     * This method was created to shift logic from the constructor into a
     * specific method. This method is only intended to be called from the
     * constructor.
     *
     * The method fills the controls on the panel from the existing
     * storage clause of the snapshot.
     * ----------------------------------------------------------------------
     */
					private void initControls()
					{
					    // With no snapshot or no clause, the controls keep the defaults from
					    // layoutComponents: unlimited checked and the max extents field disabled.
					    if(this.m_snap == null || m_snap.settings.tabSpaceClause == null  )
					        return;

								String token;

								// The tokenizer treats runs of spaces as one separator and never
								// yields empty tokens. Matching is exact and case-sensitive, so
								// "STORAGE(" and ")" fall through unmatched.
								StringTokenizer st = new StringTokenizer(m_snap.settings.tabSpaceClause," ");
								String tokstring="" ;
								try
								{
									// Each recognised keyword consumes the following token as its
									// value, so a value is never itself tested as a keyword.
									while (st.hasMoreTokens())
									{
										token = st.nextToken();
										VxxtTRACE.out("token = " +  token);
										if (token.equals("PCTFREE")) {
											// system free space data
											_pctFreeSpaceField.setText(st.nextToken());

										} else if (token.equals("PCTUSED")) {
											// system free space data
											_pctUsedSpaceField.setText(st.nextToken());

										} else if (token.equals("INITRANS")) {
											// number of transactions data
											_initTransField.setText(st.nextToken());

										} else if (token.equals("MAXTRANS")) {
											// number of transactions data
											_maxTransField.setText(st.nextToken());

										} else if (token.equals("INITIAL")) {
											// input extents
											tokstring = st.nextToken();
											// "64K" gives KBYTES and field text "64"; "1024" gives
											// BYTES and field text "1024".
											int units = parseUnits(tokstring);

											if (units == KBYTES || units == MBYTES) {
												_initExtentField.setText(
													tokstring.substring(0, tokstring.length()-1));
											} else {
												_initExtentField.setText(tokstring);
											}
											// Works because the choice indexes equal the unit
											// constants.
											_initialExtentChoice.select(units);

										} else if (token.equals("NEXT")) {
											// input extents
											tokstring = st.nextToken();
											int units = parseUnits(tokstring);

											if (units == KBYTES || units == MBYTES) {
												_nextExtentField.setText(
													tokstring.substring(0, tokstring.length()-1));
											} else {
												_nextExtentField.setText(tokstring);
											}
											_nextExtentChoice.select(units);

										} else if (token.equals("PCTINCREASE")) {
											// input extents
											_pctIncExtentField.setText(st.nextToken());

										} else if (token.equals("MINEXTENTS")) {
											// input extents
											_minNumExtentField.setText(st.nextToken());

										} else if (token.equals("MAXEXTENTS")) {
											// input extents - handled diff.
											_maxNumExtentField.setText(st.nextToken());
										}

										// Runs after every token, so the final state depends only
										// on whether MAXEXTENTS supplied text; without MAXEXTENTS,
										// unlimited stays checked.
										_valueCB.setState(_maxNumExtentField.getText() != null &&
											_maxNumExtentField.getText().length() > 0);
										_unlimitedCB.setState( !_valueCB.getState() );
										_maxNumExtentField.setEnabled( _valueCB.getState() );
									}
								}
								catch (NoSuchElementException ex)
							  {
									// Reached when a keyword is the last token and has no value.
									// Parsing stops there; fields filled from earlier tokens keep
									// their values.
									VxxtTRACE.out("NoSuchElementException");
							  }
					}


    private int parseUnits(String units)
    {
        // The argument must be non-empty, because charAt would throw otherwise; tokenizer output
        // always satisfies this. Only uppercase K and M are recognised, so "64k" counts as bytes
        // with the full text kept.
        switch (units.charAt(units.length()-1))
        {
            case 'K':
                return KBYTES;
            case 'M':
                return MBYTES;
            default:
                return BYTES;
        }
    }

  /**
     * ----------------------------------------------------------------------
     * Name:         layoutComponents()
     * ----------------------------------------------------------------------
     * This method was created to shift logic from the constructor into a
     * specific method. This method is only intended to be called from the
     * constructor.
     *
     *
     * The method generates instantiations for all controls, and lays out
     * the controls into their appropriate containers.  Listeners are added
     * to the main buttons, and logic is invoked to lay out the user interface.
     * ----------------------------------------------------------------------
     */
    private void layoutComponents ()
    {

        // Instantiate Container Objects.
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        // Extents Panel
        _extendsPanel = new EwtContainer();
        // Extents Panel - Space Usage Panel
        _spaceUsagePanel = new EwtContainer();
        // Num Transactions Panel
        _numTransPanel = new EwtContainer();

        // Instantiate Buttons, etc.
        _okBtn = new LWButton(msgBundle.getMessage("9021",false));
        _cancelBtn = new LWButton(msgBundle.getMessage("9020",false));


        // Instantiate Controls for Storage Clause

        // Input Extents Controls
        _initExtentField = new NumberTextField();
        _nextExtentField = new NumberTextField();
        _pctIncExtentField = new NumberTextField();
        _minNumExtentField = new NumberTextField();
        _maxNumExtentField = new NumberTextField();

        // Space Usage Controls
        _pctFreeSpaceField = new NumberTextField();
        _pctUsedSpaceField = new NumberTextField();

        // Num transactions Controls
        _initTransField = new NumberTextField();
        _maxTransField = new NumberTextField();

        // Extents Panel - Checkbox controls for max extents
        _checkBoxGroup = new LWCheckboxGroup();


        _unlimitedCB =
			new LWCheckbox(m_msgBundle.getMessage("4110",false),false,_checkBoxGroup);

        _valueCB =
			new LWCheckbox(m_msgBundle.getMessage("4109",false),false,_checkBoxGroup);

        // The two boxes share _checkBoxGroup, so only one is on; unlimited is the default.
        _unlimitedCB.setState(true);
        _valueCB.setState(false);
        // The field is enabled only while the value box is checked; itemStateChanged keeps it that
        // way.
        _maxNumExtentField.setEnabled(_valueCB.getState());

        // Extents Panel - Choice boxes for input extents.
        _initialExtentChoice = new LWChoice();
        _nextExtentChoice = new LWChoice();

        // The insertion index equals the unit constant, which getUnits and parseUnits depend on.
        _initialExtentChoice.insert(m_msgBundle.getMessage("4119",false), BYTES);
        _initialExtentChoice.insert(m_msgBundle.getMessage("4120",false), KBYTES);
        _initialExtentChoice.insert(m_msgBundle.getMessage("4121",false), MBYTES);

        _nextExtentChoice.insert(m_msgBundle.getMessage("4119",false), BYTES);
        _nextExtentChoice.insert(m_msgBundle.getMessage("4120",false), KBYTES);
        _nextExtentChoice.insert(m_msgBundle.getMessage("4121",false), MBYTES);


        // One time initialization of help buttons.
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);

        // Action Listener linkage.
        _okBtn.addActionListener (this);
        _cancelBtn.addActionListener (this);
        _valueCB.addItemListener(this);
        _unlimitedCB.addItemListener(this);

        java.awt.BorderLayout borderLayout;
        java.awt.GridBagLayout gridbagLayout;

        borderLayout = new java.awt.BorderLayout();
        setLayout(borderLayout);

        gridbagLayout = new java.awt.GridBagLayout();
        _controlPanel.setLayout(gridbagLayout);

        gridbagLayout = new java.awt.GridBagLayout();
        _extendsPanel.setLayout(gridbagLayout);

        gridbagLayout = new java.awt.GridBagLayout();
        _spaceUsagePanel.setLayout(gridbagLayout);

        gridbagLayout = new java.awt.GridBagLayout();
        _numTransPanel.setLayout(gridbagLayout);

        // Add buttons and their appropriate panels on pane.
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);

        // Add the button pane to the SOUTH of this Panel.
        add(_buttonPanel,"South");

        //INPUT EXTENTS
        LWLabel l = new LWLabel(m_msgBundle.getMessage("4104",false));
        l.setLabelFor(_initExtentField);
        _addComponent(_extendsPanel, l, GridBagConstraints.WEST,
                      0, 1, 1, 0,
                      0, new Insets(5,5,5,5), 0, 0, 0, 0);

        _addComponent(_extendsPanel, _initExtentField, GridBagConstraints.WEST,
                      0, 1, 1, 1,
                      0, new Insets(5,5,5,5), 0, 0, 0, 0);

        _addComponent(_extendsPanel, _initialExtentChoice, GridBagConstraints.WEST,
                      0, 1, 1, 3,
                      0, new Insets(5,5,5,5), 0, 0, 1,0);

        l = new LWLabel(m_msgBundle.getMessage("4105",false));
        l.setLabelFor(_nextExtentField);
        _addComponent(_extendsPanel, l, GridBagConstraints.WEST,
                      0, 1, 1, 0,
                      1, new Insets(5,5,5,5), 0, 0, 0, 0);

        _addComponent(_extendsPanel, _nextExtentField, GridBagConstraints.WEST,
                      0, 1, 1, 1,
                      1, new Insets(5,5,5,5), 0, 0, 0, 0);

        _addComponent(_extendsPanel, _nextExtentChoice, GridBagConstraints.WEST,
                      0, 1, 1, 3,
                      1, new Insets(5,5,5,5), 0, 0, 1,0);

        l = new LWLabel(m_msgBundle.getMessage("4106",false));
        l.setLabelFor(_pctIncExtentField);
        _addComponent(_extendsPanel, l, GridBagConstraints.WEST,
                      0, 1, 1, 0,
                      4, new Insets(5,5,5,5), 0, 0, 1, 0);

        _addComponent(_extendsPanel, _pctIncExtentField, GridBagConstraints.WEST,
                      0, 1, 1, 1,
                      4, new Insets(5,5,5,5), 0, 0, 1, 0);

        _addComponent(_extendsPanel, new LWLabel("%"), GridBagConstraints.WEST,
                      0, 1, 1, 2,
                      4, new Insets(5,5,5,5), 0, 0, 1, 0);

        l = new LWLabel(m_msgBundle.getMessage("4107",false));
        l.setLabelFor(_minNumExtentField);
        _addComponent(_extendsPanel, l, GridBagConstraints.WEST,
                       0, 1, 1, 0,
                       5, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_extendsPanel, _minNumExtentField, GridBagConstraints.WEST,
                       0, 1, 1, 1,
                       5, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_extendsPanel, new LWLabel(m_msgBundle.getMessage("4108",false)),
						 GridBagConstraints.WEST,
                       0, 1, 1, 0,
                       6, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_extendsPanel, _unlimitedCB, GridBagConstraints.WEST,
                       0, 1, 1, 0,
                      7, new Insets(5,5,5,5),0, 0, 1, 0);

		_addComponent(_extendsPanel, _valueCB, GridBagConstraints.WEST,
				 0, 1, 1, 0,
				 8, new Insets(5,5,5,5),0, 0, 1, 0);

         _addComponent(_extendsPanel, _maxNumExtentField, GridBagConstraints.WEST,
                       0, 1, 1, 1,
                       8, new Insets(5,5,5,5),0, 0, 1, 0);

         BorderPainter bPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103",false));
         _extendsPanel.setBorderPainter(bPainter);


        //Space Usage Panel
        l = new LWLabel(m_msgBundle.getMessage("4112",false));
        l.setLabelFor(_pctFreeSpaceField);
        _addComponent(_spaceUsagePanel, l, GridBagConstraints.WEST,
                     0, 1, 1, 0,
                     0, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_spaceUsagePanel, _pctFreeSpaceField, GridBagConstraints.WEST,
                     0, 1, 1, 1,
                     0, new Insets(5,5,5,5),0, 0, 1, 0);


        l = new LWLabel(m_msgBundle.getMessage("4113",false));
        l.setLabelFor(_pctUsedSpaceField);
		_addComponent(_spaceUsagePanel, l, GridBagConstraints.WEST,
					 0, 1, 1, 0,
					 1, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_spaceUsagePanel, _pctUsedSpaceField, GridBagConstraints.WEST,
                     0, 1, 1, 1,
                     1, new Insets(5,5,5,5),0, 0, 1, 0);

        bPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111",false));
        _spaceUsagePanel.setBorderPainter(bPainter);

        //Num Transactions Panel
        l = new LWLabel(m_msgBundle.getMessage("4115",false));
        l.setLabelFor(_initTransField);
        _addComponent(_numTransPanel, l, GridBagConstraints.WEST,
                      0, 1, 1, 0,
                      0, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_numTransPanel, _initTransField, GridBagConstraints.WEST,
                    0, 1, 1, 1,
                    0, new Insets(5,5,5,5),0, 0, 1, 0);

        l = new LWLabel(m_msgBundle.getMessage("4116",false));
        l.setLabelFor(_maxTransField);
        _addComponent(_numTransPanel, l, GridBagConstraints.WEST,
                       0, 1, 1, 2,
                       0, new Insets(5,5,5,5),0, 0, 1, 0);

        _addComponent(_numTransPanel, _maxTransField, GridBagConstraints.WEST,
                       0, 1, 1, 3,
                       0, new Insets(5,5,5,5),0, 0, 1, 0);

        bPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114",false));
        _numTransPanel.setBorderPainter(bPainter);

        _addComponent(_controlPanel, _extendsPanel, GridBagConstraints.WEST,
                     2, 1, 1, 0,
                     0, new Insets(5, 5, 5, 5),
                     0, 0, 1, 0);

        _addComponent(_controlPanel, _spaceUsagePanel, GridBagConstraints.WEST,
                     2, 1, 1, 0,
                     1, new Insets(5, 5, 5, 5),
                     0, 0, 1, 0);

         _addComponent(_controlPanel, _numTransPanel, GridBagConstraints.NORTHWEST,
                      2, 1, 1, 0,
                      3, new Insets(5, 5, 5, 5),
                      0, 0, 1, 1);


        // Set the window to be 460 pixels by 460 pixels.
        setSize (460, 460);
        add(_controlPanel, "Center");


        // Called after setSize and after the contents are added, so centering uses the final size.
        VtolWindowsUtil.centerOverParent(this);
     }


    /**
     * -------------------------------------------------------------------------
     * Name:          getStorageClause()
     * -------------------------------------------------------------------------
     * This method extracts generates a storage clause from the data the user has
     * entered in the GUI components. If no data has been entered, no clause is
     * generated.
     * -------------------------------------------------------------------------
     *
     * @return the user generated storage clause in the form
     * PCTFREE 10 PCTUSED 40 INITRANS 1 MAXTRANS 255 STORAGE( INITIAL 1M NEXT 1M PCTINCREASE 0 MINEXTENTS 10 etc )
     */
          public String getStorageClause()
          {
		  			 // Empty fields are left out. Example: PCTFREE 10, INITIAL 64 with the second
		  			 // unit item selected, and nothing else gives "PCTFREE 10 STORAGE( INITIAL 64K
		  			 // )". With no entries at all the result is "".
		  			 String systemData 		= "";
		  			 String inputExtents    =  "";

		  			 String finalClause = "";
		  			 String tmpClause   = "";

		  			 // System controlled Space Usage

		  			 // PCT FREE
		  			 tmpClause = _pctFreeSpaceField.getText();
		  			 if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  				 systemData = "PCTFREE " + tmpClause;
		  			 }

		  			 // PCT USED
		  			 tmpClause = _pctUsedSpaceField.getText();
		  			 if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  				 if(systemData.length() > 0) systemData += " ";
		  				 systemData += "PCTUSED " + tmpClause;
		  			 }

		  			 // Number of transactions

		  			 // Init Transactions
		  			 tmpClause = _initTransField.getText();
		  			 if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  				 if(systemData.length() > 0) systemData += " ";
		  				 systemData += "INITRANS " + tmpClause;
		  			 }

		  			 // Max Transactions
		  			 tmpClause = _maxTransField.getText();
		  			 if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  				 if(systemData.length() > 0) systemData += " ";
		  				 systemData += "MAXTRANS " + tmpClause;
		  			 }

		  			 // Input Extents
		  			 // Init Extents
		  			 tmpClause = _initExtentField.getText();
		  			 if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  				 inputExtents = "INITIAL " + tmpClause;
		  				 inputExtents += getUnits(_initialExtentChoice);
		  			 }

		  			 // Next Extent
		  			 tmpClause = _nextExtentField.getText();
		  		    if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  		       if(inputExtents.length() > 0) inputExtents += " ";
		  				 inputExtents += "NEXT " + tmpClause + getUnits(_nextExtentChoice);
		  			 }

		  			 // Pct Extent
		  			 tmpClause = _pctIncExtentField.getText();
		  		    if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  			    if(inputExtents.length() > 0) inputExtents += " ";
		  				 inputExtents += "PCTINCREASE " + tmpClause;
		  			 }

		  			 // Min Num Extents
		  			 tmpClause = _minNumExtentField.getText();
		  		    if((tmpClause != null) && (tmpClause.length() > 0))
		  			 {
		  			    if(inputExtents.length() > 0) inputExtents += " ";
		  				 inputExtents += "MINEXTENTS " + tmpClause;
		  			 }


		  		    // When unlimited is checked, no MAXEXTENTS is emitted at all, whatever the
		  		    // field holds. On reload the missing keyword re-checks unlimited.
		  		    if(_valueCB.getState())
		  		    {
		  			    tmpClause = _maxNumExtentField.getText();
		  		       if((tmpClause != null) && (tmpClause.length() > 0))
		  			    {
		  			       if(inputExtents.length() > 0) inputExtents += " ";
		  				    inputExtents += "MAXEXTENTS " + tmpClause;
		  			    }
		  			 }

		  			 // Storage clause
		  			 if(inputExtents.length() > 0)
		  			 {
		  			   // A separating space is added only when both parts are non-empty.
		  			   if(systemData.length() > 0)         systemData += " ";

		  				inputExtents = "STORAGE( " + inputExtents;
		  				// initControls splits on spaces, so without this space the last value
		  				// would read as "64K)" and its unit would not be recognised.
		  				inputExtents += " )"; // white space is necessary
		  			 }

		  			 // assemble final clause
		  			 finalClause = systemData + inputExtents;

		  			 return finalClause;
          }

          private String getUnits(LWChoice theChoice)
          {
              // Maps a choice index back to its suffix. Bytes, and any other index including no
              // selection, give "", so the number is emitted bare.
              switch(theChoice.getSelectedIndex())
              {
                  case KBYTES:
                      return "K";
                  case MBYTES:
                      return "M";
                  default:
                      return "";
              }
          }


    public void itemStateChanged(ItemEvent ie)
    {
       // Either box changing can flip the selection, so the enabled state is recomputed from
       // _valueCB alone.
       if(ie.getSource() == _unlimitedCB || ie.getSource() == _valueCB)
          _maxNumExtentField.setEnabled(_valueCB.getState());
    }
    /**
     * This method receives ActionEvents from the OK and Cancel buttons.
     * The OK button stores the storage clause in both snapshots, loads an OK
     * value into the return value, followed by a Dialog.dispose(). This causes
     * processing to resume to the instruction following doModal(), and returns
     * an OK value to the doModal() method.
     *
     * Cancel causes the same processing, but the return value is of course
     * CANCEL.
     * <P>
     */
    public void actionPerformed (ActionEvent evt)
    {
		if (evt.getSource () == _okBtn)
		{
			// Both snapshots get the same string. With no entries this is "", which replaces any
			// earlier clause.
			m_snapshot.settings.tabSpaceClause=m_snap.settings.tabSpaceClause  = getStorageClause();
			_retVal = OK;
			// Disposing ends the blocking setVisible in doModal, which then returns _retVal.
			this.dispose ();
		}
		else if (evt.getSource () == _cancelBtn)
		{
			_retVal = CANCEL;
			this.dispose ();
		}
    }



}
