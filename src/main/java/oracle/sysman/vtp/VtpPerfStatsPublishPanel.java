/*
 * Builds and runs the publishing tab of a performance-statistics analysis page. initPublishPage
 * must run before anything else: it loads the valid-character list, creates every control, assigns
 * localized labels, lays out the main panel and three pop-up frames (advanced archive options,
 * password, schedule), and then wires the listeners. Inner listener classes send button, checkbox,
 * focus and text events back to this panel, which keeps the archive choices in fields between
 * openings of the advanced frame. publishReport reads the title, gets a repository session from
 * the back-end server, finds or creates a report definition named by getUniqueName, fills in its
 * properties and one element whose parameters are a serialized VtpElementInfo, and stores it;
 * unpublishReport removes a report chosen in a dialog. The time window, credentials, service
 * identifiers and folder all come from the parent page.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.gui.common.ReportingJob;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Lightweight component that also acts as an ImageLoader; getImage at the end fetches images
 * through the default AWT toolkit.
 */
class VtpPerfStatsPublishPanel extends EwtComponent implements ImageLoader
{

	// Common strings

	private static final String SHOW_REPORT		        = VtpStr.getMessage("7111");
	private static final String REPORT			       = VtpStr.getMessage("7112");
	private static final String PUBLISH			       = VtpStr.getMessage("7113");
	private static final String PUBLISH_PROMPT		   = VtpStr.getMessage("7114");
	

	/**
	 * Same static value that publishReport writes as the report subcategory.
	 */
	private static final String PERFORMANCE_DATA       = VtpPerfStatsPackRes.report_subCategory;

	// Panels
	private VtxGBPanel m_commonPanel;
	/**
	 * Main-tab nesting set up in initPublishPage: m_publishInnerPanel (category, subcategory and
	 * title rows) sits above m_generateContainer inside m_publishPanel, which becomes the content
	 * of m_publishContainer.
	 */
	private VtxGBPanel m_publishPanel;
	private VtxGBPanel m_publishInnerPanel;
	private VtxGBPanel m_generatePanel;
	private GroupBoxContainer m_publishContainer;
	private GroupBoxContainer m_generateContainer;

	// Top Left Panel controls
	private LWCheckbox m_publishCheckBox;

	/**
	 * Used as the title of m_generateContainer rather than being placed in a grid cell.
	 */
	private LWLabel m_generateLabel;

	private LWLabel m_categoryLabel;
	private LWTextField m_categoryTextField;

	private LWLabel m_subcategoryLabel;
	private LWTextField m_subcategoryField;

	private LWLabel m_reportTitleLabel;
	protected LWTextField m_reportTitleField;

	private LWLabel m_whichUsers;
	private PushButton m_advancedButton;
	
	/**
	 * Radio pair in m_usersCheckGroup; the first starts selected, and resetAll forces the
	 * all-users box whenever publishing is switched off.
	 */
	private LWCheckbox m_usersCheckBox;
	private LWCheckbox m_allUsersCheckBox;
	private LWCheckboxGroup m_usersCheckGroup;

    // for changing invalid character
	private String m_newString="";
	/**
	 * Outputs of checkStringForCharacters: m_newString is the scanned name with rejected
	 * characters removed, and m_firstBadChar is the index of the first rejected character, or the
	 * full length when none is rejected.
	 */
	private int m_firstBadChar=0;
	/**
	 * Filled by setValidChars with tokens from message 4086, split on the delimiters in message
	 * 4085; checkCharacter compares single-character strings against it, so only one-character
	 * tokens can ever match.
	 */
	private Vector m_validChars = new Vector (1,1);

	// Right Panel controls
	private MultiLineLabel m_onDemandLabel;
	private MultiLineLabel m_scheduledLabel;
	private MultiLineLabel m_descriptionLabel;
	private LWCheckbox m_onDemandCheckBox;
	private LWCheckbox m_scheduleCheckBox;
	/**
	 * On-demand and scheduled radio pair; CheckBoxListener keeps m_scheduleButton enabled only
	 * while the scheduled box is selected.
	 */
	private LWCheckboxGroup m_genertateCheckGroup;
	private PushButton m_scheduleButton;
	/**
	 * Opens the password frame through showStatus; it is laid out in m_advancedCommonPanel, so it
	 * appears inside the advanced options frame.
	 */
	private PushButton m_passwordButton;

	// Archive options frame
	private BufferedFrame m_advancedFrame;
	private GroupBoxContainer m_advancedContainer;
	private VtxGBPanel m_advancedCommonPanel;
	private VtxGBPanel m_advancedInnerPanel;
	private VtxGBPanel m_advancedButtonPanel;
	/**
	 * Title checkbox of m_advancedContainer; together with the spin box and m_archiveCheckBox, its
	 * state is copied into m_archiveLong, m_archiveSeconds and m_archive on OK, and restored from
	 * them by showAdvanced.
	 */
	private LWCheckbox m_abortLongCheckBox;
	private LWLabel m_archiveReportLabel;
	private LWCheckbox m_archiveCheckBox;
	/**
	 * Accepts values from 0 to 100000, as constructed in createBaseControls.
	 */
	private NumericSpinBox m_advancedSecondsSpin;
	private PushButton m_archiveOKButton;
	private PushButton m_archiveCancelButton;
	private HelpButton m_archiveHelpButton;

	// Password Frame
	private BufferedFrame m_passwordFrame;
	private VtxGBPanel m_passwordCommonPanel;
	private VtxGBPanel m_passwordButtonPanel;
	private LWLabel m_passwordLabel;
	private LWLabel m_passwordNewLabel;
	private LWLabel m_passwordConfirmLabel;
	/**
	 * Holds the current password; the password OK handler overwrites it only with a non-empty new
	 * value that matches the confirmation field.
	 */
	private LWTextField m_passwordTXField;
	private LWPasswordField m_passwordNewTXField;
	private LWPasswordField m_passwordConfirmTXField;
	private PushButton m_passwordOkButton;
	private PushButton m_passwordCancelButton;
	private HelpButton m_passwordHelpButton;

	// Schedule Frame
	private BufferedFrame m_scheduleFrame;
	/**
	 * The schedule frame contains only this button row, placed at grid row 1.
	 */
	private VtxGBPanel m_scheduleButtonPanel;
	private PushButton m_scheduleOKButton;
	private PushButton m_scheduleCancelButton;
	private HelpButton m_scheduleHelpButton;

	/**
	 * Supplies the message boxes that publishReport and unpublishReport use to report success or a
	 * blank title.
	 */
	private VtdAppContext m_appContext;
	
	/**
	 * Set by publishReport; m_reportName is then passed to ReportingJob by scheduleReport and
	 * stays null until publishReport has reached that point.
	 */
	private String m_folder = null;
	private String m_reportTitle = null;
	private String m_reportName = null;
	private Vector m_subcategories = new Vector(1,1);
	
	/**
	 * Initial value of m_archiveSeconds, and so the first value shown in the spin box.
	 */
	private static final int DEFAULT_ARCHIVE_SECONDS = 300;

	/**
	 * Shared bundle that setLabels and initPublishPage read all control texts from.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

	// Define margins used throughout layout.
	private static final int 		m_intMargin = 10;
	private static final int 		m_extMargin = 5;

	/**
	 * Advanced-frame choices that persist between openings; showAdvanced loads them into the
	 * controls and retrieveAdvancedinfo stores them back.
	 */
	private boolean		  m_archiveLong = true;
	private boolean       m_archive     = false;
	private int			  m_archiveSeconds = DEFAULT_ARCHIVE_SECONDS;
	private boolean isCreated = false;
	/**
	 * Toggle for PasswordListener, so focus is pulled back to an empty password field only once in
	 * a row.
	 */
	private boolean isFocusedNow = false;

	//Margins
	private static final int INT_MARGIN = 5;
	private static final int EXT_MARGIN = 10;
	private static final int PAD = 7;

	//Parent
	VtpPerfStatsAnalysisClassDetailsPage m_parent = null;

	/**
	 * Only stores the two references; no control exists until initPublishPage calls
	 * createBaseControls.
	 */
	public VtpPerfStatsPublishPanel(VtpPerfStatsAnalysisClassDetailsPage p, VtdAppContext context)
	{
		m_parent = p;
		m_appContext = context;
	}

	/**
	 * Creates every widget with empty text (setLabels fills the text in later) and sets initial
	 * states. Any exception is printed and swallowed, so every field after the failing statement
	 * stays null.
	 */
	private void createBaseControls() {
		try{
			m_commonPanel = new VtxGBPanel();
			m_publishPanel = new VtxGBPanel();
			m_publishInnerPanel = new VtxGBPanel();
			m_generatePanel = new VtxGBPanel();
			m_scheduleButtonPanel = new VtxGBPanel();
			m_publishContainer = new GroupBoxContainer();
			m_generateContainer = new GroupBoxContainer();

			m_categoryLabel = new LWLabel("");
			// Category and subcategory show fixed values from VtpPerfStatsPackRes and are
			// read-only; only the title field is editable.
			m_categoryTextField = new LWTextField(VtpPerfStatsPackRes.report_category);
			m_categoryLabel.setLabelFor(m_categoryTextField);
			m_categoryTextField.setEditable(false);

			m_subcategoryLabel = new LWLabel("");
			m_subcategoryField = new LWTextField(VtpPerfStatsPackRes.report_subCategory);
		
			m_subcategoryLabel.setLabelFor(m_subcategoryField);
			m_subcategoryField.setEditable(false);

			m_reportTitleLabel = new LWLabel("");
			// Default title is message 7313 formatted with the parent's window start and end time
			// strings, the same pair that publishReport uses for the description.
			String timeStart = Vtd.getTimeString(m_parent.m_timeWindowStart);
			String timeEnd = Vtd.getTimeString(m_parent.m_timeWindowEnd);
			String[] params = {timeStart, timeEnd};
			String reportTitle = VtpStr.getMessage("7313", params);
			m_reportTitleField = new LWTextField(reportTitle);

			// Starts checked and serves as the publish group box title; each toggle calls resetAll
			// with its new state.
			m_publishCheckBox = new LWCheckbox("", true);
			m_whichUsers = new LWLabel("");
			m_advancedButton = new PushButton();
			// radio buttons
			m_usersCheckGroup = new LWCheckboxGroup();
			m_usersCheckBox = new LWCheckbox("", true, m_usersCheckGroup);
			m_allUsersCheckBox = new LWCheckbox("", false, m_usersCheckGroup);
			
			m_generateLabel = new LWLabel("");

			// radio buttons
			m_genertateCheckGroup = new LWCheckboxGroup();
			// On-demand starts selected, which is why the schedule button is disabled right away.
			m_onDemandCheckBox = new LWCheckbox("", true, m_genertateCheckGroup);
			m_scheduleCheckBox = new LWCheckbox("", false, m_genertateCheckGroup);			
			
			m_scheduleButton = new PushButton();
			m_scheduleButton.setEnabled(false);

			// All three multi-line labels share the word wrapper and a preferred aspect ratio of
			// 12.0.
			m_onDemandLabel = new MultiLineLabel(""); 
			m_onDemandLabel.setTextWrapper(WordWrapper.getTextWrapper());
			m_onDemandLabel.setPreferredAspectRatio(12.0f);

			m_scheduledLabel = new MultiLineLabel("");
			m_scheduledLabel.setTextWrapper(WordWrapper.getTextWrapper());
			m_scheduledLabel.setPreferredAspectRatio(12.0f);

			m_descriptionLabel = new MultiLineLabel("");
			m_descriptionLabel.setTextWrapper(WordWrapper.getTextWrapper());
			m_descriptionLabel.setPreferredAspectRatio(12.0f);

			// Password Frame
			m_passwordFrame = new BufferedFrame();
			m_passwordFrame.setResizable(false);
			m_passwordCommonPanel = new VtxGBPanel();
			m_passwordButtonPanel = new VtxGBPanel();

			m_passwordLabel = new LWLabel(""); // old pwd
			m_passwordNewLabel = new LWLabel("");
			m_passwordConfirmLabel = new LWLabel("");
			// Each password field is built 15 columns wide; the first one is reached through an
			// LWTextField-typed field.
			m_passwordTXField = new LWPasswordField("", 15);
			m_passwordLabel.setLabelFor(m_passwordTXField);
			m_passwordNewTXField = new LWPasswordField("", 15);
			m_passwordNewLabel.setLabelFor(m_passwordNewTXField);
			m_passwordConfirmTXField = new LWPasswordField("", 15);
			m_passwordConfirmLabel.setLabelFor(m_passwordConfirmTXField);

			m_passwordOkButton = new PushButton();
			m_passwordOkButton.setLeftmost(true);
			m_passwordCancelButton = new PushButton();
			m_passwordCancelButton.setRightmost(true);
			m_passwordHelpButton = new HelpButton();
			m_passwordHelpButton.setRightmost(true);

			m_passwordButton = new PushButton("");

			// Schedule Frame
			m_scheduleFrame = new BufferedFrame();
			m_scheduleFrame.setResizable(false);
			m_scheduleOKButton = new PushButton("");
			m_scheduleOKButton.setLeftmost(true);
			m_scheduleCancelButton = new PushButton("");
			m_scheduleHelpButton = new HelpButton();
			m_scheduleHelpButton.setRightmost(true);

			// Advanced Frame
			m_advancedFrame = new BufferedFrame();
			m_advancedFrame.setResizable(false);
			m_advancedContainer = new GroupBoxContainer();
			m_advancedCommonPanel = new VtxGBPanel();
			m_advancedInnerPanel = new VtxGBPanel();
			m_advancedButtonPanel = new VtxGBPanel();
			m_archiveReportLabel = new LWLabel("");
			m_abortLongCheckBox = new LWCheckbox("",true);
			m_archiveCheckBox = new LWCheckbox("",false);
			// The spin box and both checkboxes get their real values from the archive fields each
			// time showAdvanced runs.
			m_advancedSecondsSpin = new NumericSpinBox(0, 100000);
			m_archiveOKButton = new PushButton();
			m_archiveCancelButton = new PushButton();
			m_archiveCancelButton.setRightmost(true);
			m_archiveHelpButton = new HelpButton();
			m_archiveOKButton.setLeftmost(true);
			m_archiveHelpButton.setRightmost(true);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Starts from the parent's report name, or PERF_REPORTNAME when that is null or blank, and
	 * while the name is taken in PERF_FOLDER tries PERF_REPORTNAME followed by 0, 1, 2 and so on.
	 * For example, if the parent's name and PERF_REPORTNAME+"0" both exist, it returns
	 * PERF_REPORTNAME+"1". Any Throwable from the uniqueness check is rethrown as a
	 * RuntimeException that carries only its text.
	 */
	private String getUniqueName()
	{
		int i = 0;
		String initialName = m_parent.m_reportName;
		if(initialName == null || initialName.trim().length() == 0)
			initialName = VtpPerfStatsPackRes.PERF_REPORTNAME;
		try {
			while( !VtpPerfStatsPackRes.isReportNameUnique(VtpPerfStatsPackRes.PERF_FOLDER, initialName))
				initialName = VtpPerfStatsPackRes.PERF_REPORTNAME + i++;
		}catch(Throwable t) { throw new RuntimeException(t.toString()); }
		return initialName;
	}
	
	/**
	 * Appends to m_validChars on every call, so calling initPublishPage again adds duplicates;
	 * contains() in checkCharacter gives the same answers either way.
	 */
	private void setValidChars()
	{
		MessageBundle b = new MessageBundle("VtReporting");
		String validchars = b.getMessage("4086",false);
		String returncharsString = b.getMessage("4085",false);
		StringTokenizer validchartokens = new StringTokenizer(validchars,returncharsString,false);

		// A definition string with no tokens leaves the list empty, and then only letters and
		// digits pass checkCharacter.
		if(validchartokens.countTokens()!=0)
			while(validchartokens.hasMoreElements())
			{
				String token = (String)validchartokens.nextElement();
				m_validChars.addElement(token);
			}
	}

	/**
	 * Tests only the last character of its argument, so callers pass one-character substrings.
	 * Letters and digits pass under Character.isLetterOrDigit, which includes non-Latin letters;
	 * any other character must equal one of the m_validChars tokens. The argument must be
	 * non-empty, because charAt(length-1) throws on an empty string.
	 */
	public boolean checkCharacter(String validchar)
	{
		//if its letter or digit return true
		if(Character.isLetterOrDigit(validchar.charAt(validchar.length()-1)))
			return true;
		// if 'validchar' is one of the defined valid characters return true
		if(m_validChars.contains(String.valueOf(validchar.charAt(validchar.length()-1))))
			return true;

		return false;
	}

	/**
	 * Returns the rejected characters, each followed by a comma, and stores the cleaned name in
	 * m_newString and the first bad index in m_firstBadChar. Trace for "a#b$" where # and $ are
	 * invalid: badchars = [#, $] and nameLength = 1, then the removal loop gives "ab$" and then
	 * "ab"; the result is "#,$," and m_firstBadChar = 1. An empty name returns "" with m_newString
	 * = "" and m_firstBadChar unchanged.
	 */
	public String checkStringForCharacters(String objectName)
	{
		String tempiter = objectName;
		String stringn ="";
		String stringe = "";
		// Latch that lets only the first rejected index be recorded in nameLength.
		int a = 1;
		int nameLength = tempiter.length();
		int n = -1;
		Vector badchars = new Vector (1,1);
		m_newString="";
		// Only a non-empty name is scanned
		if(tempiter !=null && tempiter.length()>0)
		{
			for(int j=0; j<tempiter.length(); j++)
			{
				String subp = tempiter.substring(j,j+1);
				if(!checkCharacter(subp))
				{
					if(a==1)
					{
						nameLength = j;
						a = 0;
					}
					badchars.addElement(subp);
					n = j;
				}
			}
			Enumeration e = badchars.elements();
			while(e.hasMoreElements())
			{
				String temps = (String)e.nextElement();
				// indexOf finds the first remaining occurrence, so a character rejected twice, as
				// in "a##", is removed once for each of its entries.
				int index = tempiter.indexOf(temps);
				String sube = tempiter.substring(0,index);
				String subt = tempiter.substring(index+1,tempiter.length());
				tempiter = sube+subt;
				stringe = stringe+temps+",";
			}
			m_newString = tempiter;
			m_firstBadChar=nameLength;
			return stringe;
		}
		else
			return stringe;
	}

	/**
	 * Shows message 11004, filled with the invalid-character list, in an alert owned by a new
	 * BufferedFrame; button 4 is labelled with message 3006 and made the default. Returns whatever
	 * runAlert reports, or -1 if it never assigns.
	 */
	protected int showInvalidCharAlert(String invalidChars)
	{
		MessageBundle b = new MessageBundle("VtReporting");
		Object arguments[] = new Object[1];
		arguments[0] = invalidChars;
		
		BufferedFrame devBuff1 = new BufferedFrame();
		AppAlert alert1 = new AppAlert(devBuff1,b.getMessage("11004",false,arguments),2,4);
		int returnint = -1;
		alert1.setDefaultButton(4);
		alert1.setButtonLabel(4,b.getMessage("3006",false));

		returnint = alert1.runAlert();
		return returnint;
	}

	/**
	 * Must follow createBaseControls because it dereferences every control; the OK texts (3006)
	 * and Cancel texts (3007) are reused across all three frames.
	 */
	private void setLabels()
	{
		m_publishCheckBox.setLabel(m_msgBundle.getMessage("4027", false));
		m_generateLabel.setText(m_msgBundle.getMessage("4031", false));
		m_whichUsers.setText(m_msgBundle.getMessage("4028", false));
		m_advancedButton.setLabel(m_msgBundle.getMessage("4042", false));
		m_usersCheckBox.setLabel(m_msgBundle.getMessage("4029", false));
		m_allUsersCheckBox.setLabel(m_msgBundle.getMessage("4030", false));
		m_onDemandCheckBox.setLabel(m_msgBundle.getMessage("4032", false));
		m_scheduleCheckBox.setLabel(m_msgBundle.getMessage("4033", false));
		m_passwordButton.setLabel(m_msgBundle.getMessage("4037", false));
		m_scheduleButton.setLabel(m_msgBundle.getMessage("4034", false));
		m_categoryLabel.setText(m_msgBundle.getMessage("4035", false));
		m_subcategoryLabel.setText(m_msgBundle.getMessage("4036", false));
		m_reportTitleLabel.setText(m_msgBundle.getMessage("11030", false));
		m_onDemandLabel.setText(m_msgBundle.getMessage("4073", false));
		m_scheduledLabel.setText(m_msgBundle.getMessage("4074", false));
		m_scheduleOKButton.setLabel(m_msgBundle.getMessage("3006", false));
		m_scheduleCancelButton.setLabel(m_msgBundle.getMessage("3007", false));
		m_passwordLabel.setText(m_msgBundle.getMessage("4053", false));
		m_passwordNewLabel.setText(m_msgBundle.getMessage("4054", false));
		m_passwordConfirmLabel.setText(m_msgBundle.getMessage("4055", false));
		m_passwordOkButton.setLabel(m_msgBundle.getMessage("3006", false));
		m_passwordCancelButton.setLabel(m_msgBundle.getMessage("3007", false));
		m_passwordFrame.setTitle(m_msgBundle.getMessage("4052", false));
		m_advancedFrame.setTitle(m_msgBundle.getMessage("4038", false));
		m_archiveCancelButton.setLabel(m_msgBundle.getMessage("3007", false));
		m_archiveOKButton.setLabel(m_msgBundle.getMessage("3006", false));
		m_abortLongCheckBox.setLabel(m_msgBundle.getMessage("4039", false));
		m_archiveCheckBox.setLabel(m_msgBundle.getMessage("4041", false));
		m_archiveReportLabel.setText(m_msgBundle.getMessage("4069", false));
	}

	/**
	 * The order matters: the valid characters, then the controls, then the labels, then the
	 * layout, and listeners last, so that no event handler runs against a half-built panel.
	 * Returns the outer component for the parent page to embed.
	 */
	public EwtComponent initPublishPage()
	{
		setValidChars();
		createBaseControls();
		setLabels();

		EwtComponent retC = new EwtComponent();
		retC.setBorderPainter(new FixedBorderPainter(m_intMargin,m_intMargin,0,0));
		retC.setLayout(new BorderLayout());

		// Two-column grid with the label at x=0 and the field at x=1, in rows for category,
		// subcategory and title; only the subcategory and title fields stretch horizontally.
		m_publishInnerPanel.add(m_categoryLabel, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
		m_publishInnerPanel.add(m_categoryTextField, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
		m_publishInnerPanel.add(m_subcategoryLabel, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
		m_publishInnerPanel.add(m_subcategoryField, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
		m_publishInnerPanel.add(m_reportTitleLabel, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
		m_publishInnerPanel.add(m_reportTitleField, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0, 0.0, m_extMargin, m_extMargin, 0, 0);
				

		m_generateContainer.setTitle(m_generateLabel);
		m_generateContainer.setContent(m_generatePanel);

		m_publishPanel.add(m_publishInnerPanel, 0, 0, 1, 1, GridBagConstraints.RELATIVE,GridBagConstraints.NORTHWEST, 0.0, 0.0, m_extMargin, m_extMargin, m_intMargin, 0);
		m_publishPanel.add(m_generateContainer, 0, 1, 1, 1, GridBagConstraints.RELATIVE,GridBagConstraints.NORTHWEST, 0.0, 0.0, m_extMargin, m_extMargin, m_intMargin, m_intMargin);

		m_publishContainer.setTitle(m_publishCheckBox);
		m_publishContainer.setContent(m_publishPanel);
	
		m_commonPanel.add(m_publishContainer, 0,0,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST, 0.0, 0.0,0,0,0,0);

		// Password grid of three label and field rows, with every cell filling and weighted 1.0;
		// the right inset is m_intMargin+5 = 15.
		m_passwordCommonPanel.add(m_passwordLabel, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, m_intMargin, m_intMargin, m_intMargin, m_intMargin+5);
		m_passwordCommonPanel.add(m_passwordTXField, 1, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, m_intMargin, m_intMargin, m_intMargin, m_intMargin+5);
		m_passwordCommonPanel.add(m_passwordNewLabel, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, m_intMargin, m_intMargin, m_intMargin, m_intMargin+5);
		m_passwordCommonPanel.add(m_passwordNewTXField, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, m_intMargin, m_intMargin, m_intMargin, m_intMargin+5);
		m_passwordCommonPanel.add(m_passwordConfirmLabel, 0, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, m_intMargin, m_intMargin, m_intMargin, m_intMargin+5);
		m_passwordCommonPanel.add(m_passwordConfirmTXField, 1, 2, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0, m_intMargin, m_intMargin, m_intMargin, m_intMargin+5);

		m_passwordButtonPanel.add(m_passwordOkButton, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_intMargin, m_extMargin, m_extMargin, m_extMargin);
		m_passwordButtonPanel.add(m_passwordCancelButton, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_intMargin, 0, m_extMargin, m_extMargin);
		m_passwordButtonPanel.add(m_passwordHelpButton, 2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_intMargin, 0, m_extMargin, m_intMargin+5);


		m_scheduleButtonPanel.add(m_scheduleOKButton,0,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,m_extMargin,m_extMargin,m_extMargin,m_extMargin);
		m_scheduleButtonPanel.add(m_scheduleCancelButton,1,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,m_extMargin,m_extMargin,m_extMargin,m_extMargin);
		m_scheduleButtonPanel.add(m_scheduleHelpButton,2,0,1,1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0,0.0,m_extMargin,m_extMargin,m_extMargin,m_extMargin);

		// The advanced frame's middle row holds only the password button, indented 2*m_intMargin =
		// 20 on the left; the inner panel holds the seconds spin box.
		m_advancedCommonPanel.add(m_passwordButton, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, m_intMargin, 2*m_intMargin, 0, 0);
		m_advancedInnerPanel.add(m_advancedSecondsSpin, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_extMargin, m_intMargin, m_extMargin, 2*m_intMargin);
		m_advancedButtonPanel.add(m_archiveOKButton, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_extMargin, m_extMargin, m_extMargin, m_extMargin);
		m_advancedButtonPanel.add(m_archiveCancelButton, 1, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_extMargin, 0, m_extMargin, m_extMargin);
		m_advancedButtonPanel.add(m_archiveHelpButton, 2, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0, 0.0, m_extMargin, 0, m_extMargin, 3*m_intMargin);

		
		

		m_advancedContainer.setContent(m_advancedInnerPanel);
		m_advancedContainer.setTitle(m_abortLongCheckBox);

		// One constraints object serves all three frames, so any field not reset carries over. For
		// example, the zero insets set for the advanced frame's second row also apply to the
		// password and schedule frames.
		GridBagConstraints c = new GridBagConstraints();

		// Layout Archive Options Frame
		c.gridx = 0; c.gridy = 0;
		c.gridheight = 1; c.gridwidth = 1; c.weightx = 0.0; c.weighty = 0.0;
		// Insets are top 20, left 20, bottom 15, right 30 (2*10, 2*10, 3*5, 3*10).
		c.insets = new Insets(2*m_intMargin,2*m_intMargin,3*m_extMargin,3*m_intMargin); c.anchor = GridBagConstraints.EAST;
		m_advancedFrame.setLayout(new GridBagLayout());
		m_advancedFrame.add(m_advancedContainer, c);
		c.gridx = 0; c.gridy = 1;
		c.gridheight = 1; c.gridwidth = 1; c.weightx = 0.0; c.weighty = 0.0;
		c.insets = new Insets(0,0,0,0); c.anchor = GridBagConstraints.WEST;
		m_advancedFrame.add(m_advancedCommonPanel, c);
		c.gridx = 0; c.gridy = 2;
		c.gridheight = 1; c.gridwidth = 1; c.weightx = 0.0; c.weighty = 0.0;
		c.anchor = GridBagConstraints.EAST;
		m_advancedFrame.add(m_advancedButtonPanel, c);

		m_advancedFrame.pack();

		// Layout Password Frame
		c.gridx = 0; c.gridy = 0;
		// A weight of 100 here against 1.0 for the button row gives almost all extra height and
		// width to the field panel.
		c.gridheight = 1; c.gridwidth = 1; c.weightx = 100.0; c.weighty = 100.0;
		c.anchor = GridBagConstraints.EAST; c.fill = GridBagConstraints.BOTH;
		m_passwordFrame.setLayout(new GridBagLayout());
		m_passwordFrame.add(m_passwordCommonPanel, c);
		
		c.gridx = 0; c.gridy = 1;
		c.gridheight = 1; c.gridwidth = 1; c.weightx = 1.0; c.weighty = 1.0;
		c.anchor = GridBagConstraints.EAST; c.fill = GridBagConstraints.NONE;		
		m_passwordFrame.add(m_passwordButtonPanel, c);

		m_passwordFrame.pack();

		// The schedule frame receives only its button panel, at row 1.
		c.gridx = 0; c.gridy = 0;
		c.gridheight = 1; c.gridwidth = 1; c.weightx = 0.0; c.weighty = 0.0;
		c.anchor = GridBagConstraints.EAST; 
		m_scheduleFrame.setLayout(new GridBagLayout());
		c.gridx = 0; c.gridy = 1;
		c.gridheight = 1; c.gridwidth = 1; c.anchor = GridBagConstraints.EAST; 		
		m_scheduleFrame.add(m_scheduleButtonPanel, c);

		m_scheduleFrame.pack();
			

		c.gridx = 0; c.gridy = 0;
		c.gridheight = 1; c.gridwidth = 1; 
		c.anchor = GridBagConstraints.EAST; 


		// A vertical gap of 2*m_intMargin = 20 separates the information label (North) from the
		// publish controls (West).
		EwtComponent subPanelInfo = new EwtComponent();
		subPanelInfo.setBorderPainter(new FixedBorderPainter(2*m_intMargin,m_intMargin,0,0));
		subPanelInfo.setLayout(new BorderLayout(0,2*m_intMargin));

		String infotext = m_msgBundle.getMessage("12028", false);
		// Message 12028 is wrapped by the shared word wrapper inside the constrained label taken
		// from VtpAnalysisClassDetailsPage.
		VtpAnalysisClassDetailsPage.ConstrainedMLLabel info_label = new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(),infotext);
		
		EwtComponent infoComp = new EwtComponent();
		infoComp.setLayout(new BorderLayout());
		infoComp.add(info_label);

		subPanelInfo.add("North",info_label);
		subPanelInfo.add("West",m_commonPanel);

		// The whole tab hangs off North, so it keeps its preferred height instead of stretching.
		retC.add("North",subPanelInfo);
		setListeners();

		return retC;
	}

	/**
	 * One PushButtonsListener handles every push button and picks the action by event source; one
	 * CheckBoxListener serves both generate radios.
	 */
	private void setListeners()
	{
		PushButtonsListener pbl = new PushButtonsListener(this);
		CheckBoxListener cbl = new CheckBoxListener(this);
		PasswordListener pwdl = new PasswordListener(this);

		m_advancedButton.addActionListener(pbl);
		m_scheduleButton.addActionListener(pbl);
		m_passwordButton.addActionListener(pbl);
		m_onDemandCheckBox.addItemListener(cbl);
		m_scheduleCheckBox.addItemListener(cbl);
		m_passwordTXField.addFocusListener(pwdl);
        m_scheduleOKButton.addActionListener(pbl);
		m_scheduleCancelButton.addActionListener(pbl);
		m_passwordOkButton.addActionListener(pbl);
        m_passwordCancelButton.addActionListener(pbl);
        
        m_archiveCancelButton.addActionListener(pbl);
		m_archiveOKButton.addActionListener(pbl);

		PublishCheckBoxListener publicationCbl = new PublishCheckBoxListener(this);
		m_publishCheckBox.addItemListener(publicationCbl);

		NameListener nl = new NameListener(this);
		m_reportTitleField.addTextListener(nl);
	}

	
	/**
	 * Exceptions from showing the frame are printed and swallowed.
	 */
	protected void showStatus()
	{
		try{
			m_passwordFrame.show();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	protected void retrieveScheduleinfo()
	{
		scheduleReport();
	}

	/**
	 * Hides the frame first, then copies the three controls into the persistent fields. Cancel
	 * only hides the frame, and showAdvanced reloads the controls from these fields, so cancelled
	 * edits are lost.
	 */
	protected void retrieveAdvancedinfo()
	{
		m_advancedFrame.setVisible(false);
		m_archiveLong = m_abortLongCheckBox.getState();
		m_archiveSeconds = m_advancedSecondsSpin.getIntValue();
		m_archive = m_archiveCheckBox.getState();
	}

	// Listener for buttons common on all panels
	class PushButtonsListener implements java.awt.event.ActionListener
	{

		// Constructor sets contained page object.
		VtpPerfStatsPublishPanel m_page = null;

		public PushButtonsListener (VtpPerfStatsPublishPanel _wizpage)
		{
			m_page = _wizpage;
		}

		/**
		 * Sources are compared by reference to the panel's own button fields.
		 */
		public void actionPerformed(java.awt.event.ActionEvent evt)
		{
			// Forward to panel for processing.
			if(evt.getSource()==m_advancedButton)
			{
				// A second click while the frame is open only focuses it, so the controls are not
				// reloaded over the user's edits.
				if(!m_advancedFrame.isVisible())
					m_page.showAdvanced();
				else
					m_advancedFrame.requestFocus();
			}
			else if(evt.getSource()==m_scheduleButton)
			{
				try{
					scheduleReport();
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
			else if(evt.getSource()==m_passwordButton)
			{
				m_page.showStatus();
			}
			else if(evt.getSource()==m_scheduleOKButton)
			{
				m_page.retrieveScheduleinfo();
			}
			else if(evt.getSource()==m_scheduleCancelButton)
			{
				// Cancelling the schedule frame also closes the password frame if it is showing.
				if(m_passwordFrame.isShowing())
					m_passwordFrame.setVisible(false);
				m_scheduleFrame.setVisible(false);
			}
			else if(evt.getSource()==m_passwordOkButton)
			{
				// An empty new password does nothing and the frame stays open. Different new and
				// confirm values (e.g. "abc" and "abd") only bring the frame to the front, with
				// the fields kept. Matching values replace the current password and clear both
				// entry fields before the frame hides.
				if(!"".equals(m_passwordNewTXField.getText()))
				{
					if(m_passwordNewTXField.getText().equals(m_passwordConfirmTXField.getText()))
					{
						m_passwordTXField.setText(m_passwordNewTXField.getText());
						m_passwordNewTXField.setText("");
						m_passwordConfirmTXField.setText("");
						m_passwordFrame.setVisible(false);
					}
					else
						m_passwordFrame.toFront();
				}
			}
			else if(evt.getSource()==m_passwordCancelButton)
			{
				// Clears only the new and confirm fields; the current password field keeps its
				// value.
				m_passwordNewTXField.setText("");
				m_passwordConfirmTXField.setText("");
				m_passwordFrame.setVisible(false);
			}
			else if(evt.getSource()==m_archiveOKButton)
			{
				m_page.retrieveAdvancedinfo();
			}
			else if(evt.getSource()==m_archiveCancelButton)
			{
				m_advancedFrame.setVisible(false);
			}
		}
	}

	// Listener for checkboxes common on all panels
	class CheckBoxListener implements java.awt.event.ItemListener
	{

		// Constructor sets contained page object.
		VtpPerfStatsPublishPanel m_page = null;

		public CheckBoxListener (VtpPerfStatsPublishPanel _wizpage)
		{
			m_page = _wizpage;
		}

		/**
		 * Reads the scheduled box directly instead of the event, so the select and deselect events
		 * from the group both lead to the same result.
		 */
		public void itemStateChanged(java.awt.event.ItemEvent e)
		{
			if(e.getSource() instanceof LWCheckbox)
				m_scheduleButton.setEnabled(m_scheduleCheckBox.getState());
		}
	}

	// Enable/Disable reporting panel controls based on state
	// of publish checkbox.
	private void resetAll(boolean publish)
	{
		m_allUsersCheckBox.setEnabled(publish);
		m_usersCheckBox.setEnabled(publish);
		m_scheduleCheckBox.setEnabled(publish);
		m_onDemandCheckBox.setEnabled(publish);
		m_advancedButton.setEnabled(publish);
		
		// Switching publishing off also forces the all-users and on-demand selections and disables
		// the schedule button; switching it back on does not restore the earlier choices.
		if(!publish)
		{
			m_usersCheckGroup.setSelectedCheckbox(m_allUsersCheckBox);
			m_genertateCheckGroup.setSelectedCheckbox(m_onDemandCheckBox);
			m_scheduleButton.setEnabled(publish);
		}

		// Enable publish button on the parent page.
		m_parent.m_publishButton.setEnabled(publish);
	}
	
	// Records whether the subcategory text has changed.
	class subCategoryListener implements TextListener,  ItemListener, FocusListener
	{
		// Constructor sets parent page.
		VtpPerfStatsPublishPanel m_page = null;
		/**
		 * Becomes true on the first text change and is never reset here.
		 */
		boolean isValueChanged = false;

		public subCategoryListener(VtpPerfStatsPublishPanel p)
		{
			m_page = p;
		}

		public void focusGained(FocusEvent e)
		{

		}
		
		public void focusLost(FocusEvent evt)
		{
			Object source = evt.getSource();
		}
		public void itemStateChanged(ItemEvent e)
		{
			

		}

		public void textValueChanged(TextEvent e)
		{
			isValueChanged=true;
		}
	}

	class PublishCheckBoxListener implements java.awt.event.ItemListener
	{

		// Constructor sets parent.
		VtpPerfStatsPublishPanel m_page = null;

		public PublishCheckBoxListener (VtpPerfStatsPublishPanel _wizpage)
		{
			m_page = _wizpage;
		}

		public void itemStateChanged(java.awt.event.ItemEvent e)
		{
			m_page.resetAll(m_publishCheckBox.getState());
		}
	}

	class PasswordListener implements FocusListener
	{

		// Constructor sets contained page object.
		VtpPerfStatsPublishPanel m_page = null;

		public PasswordListener (VtpPerfStatsPublishPanel _wizpage)
		{
			m_page = _wizpage;
		}

		public void focusGained(FocusEvent e)
		{

		}
		
		/**
		 * When the password field loses focus while blank, focus is requested back and the flag is
		 * set; the next focus loss only clears the flag. Trace: blank field loses focus, focus is
		 * reclaimed and the flag becomes true; it loses focus again and the flag becomes false
		 * with no reclaim.
		 */
		public void focusLost(java.awt.event.FocusEvent e)
		{ 
			if(!isFocusedNow)
			{
				if(m_passwordTXField.getText().trim().length() == 0)
				{
					m_passwordTXField.requestFocus();
					isFocusedNow = true;
				}
			}
			else
				isFocusedNow = false;
		}
	}

	class NameListener implements TextListener
	{
		// Constructor sets contained page object.
		VtpPerfStatsPublishPanel m_page = null;

		public NameListener (VtpPerfStatsPublishPanel _wizpage)
		{
			m_page = _wizpage;
		}

		/**
		 * Title edits have no effect here; publishReport reads the field directly when it runs.
		 */
		public void textValueChanged(java.awt.event.TextEvent e)
		{
		}
	}

	/**
	 * Loads the stored archive values into the controls before showing, then centres the frame
	 * over this panel; exceptions are printed and swallowed.
	 */
	protected void showAdvanced()
	{
		try{
			m_abortLongCheckBox.setState(m_archiveLong);
			m_advancedSecondsSpin.setIntValue(m_archiveSeconds);
			m_archiveCheckBox.setState(m_archive);
			
			WindowUtils.centerWindow(m_advancedFrame, this);
            m_advancedFrame.show();
			
		}
		catch(Exception e)
		{ e.printStackTrace(); }

	}

	/**
	 * A null or whitespace-only title (e.g. "  ") shows message 7314 and returns before anything
	 * is contacted or stored. Any exception after that is shown through displayErrorBox with
	 * message 0022 formatted with the exception text.
	 */
	public void publishReport()
	{
	   
		String folder = VtpPerfStatsPackRes.PERF_FOLDER;
		m_reportTitleField.getText();
		String title =  m_reportTitleField.getText();
		
		if ((title == null) || (title.trim().length() == 0))
		{
		    MessageBundle msgBundle = new MessageBundle("VtReporting");
			m_appContext.MessageBox(VtpStr.getMessage("7314") ,Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
			return;
		}
		
		try
		{
			VboReportDefn report = null;
			VdbCORBASession session=null;
			VtdConsole.getEMClient();
			// The repository session comes from the back-end server, keyed by the console client's
			// session key; its user, password, connect descriptor and role, together with the
			// default locale string, form the credentials for every object call below.
			VboDBServer server=EMClient.getBackendVboDBServer();
			if (server!=null)
			    session=server.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
			VxxTargetCredentials creds = new VxxTargetCredentials(
					session.getUsername(),
					session.getPassword(),
					session.getConnectDescriptor(),
					session.getRole(),
					Locale.getDefault().toString());
			  report = null;

			m_folder = folder;
            // Falls back to the parent's folder only when PERF_FOLDER is null.
            if(m_folder == null)
                m_folder = m_parent.m_folder;

            m_reportTitle = title;
            // Returns a name unique in the performance folder
            m_reportName = getUniqueName();

			VboReportDefn localreport;
			
			// if Name is not unique, then ask user for overwriting existing
			// report. Name will be same as report Name provided
			if(!VtpPerfStatsPackRes.isReportNameUnique(m_folder, m_reportName))
			{
			    int answer = Vtd.MessageBox(m_parent.getOwner().getFrame(),
			    		 VtpStr.getMessage("7134"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);

				if(answer == VtdMessageBox.NO)
					return;
				localreport = VboReportDefnHelper.narrow(server.getExistingObject("oracle.sysman.vbo.report.VboReportDefn",creds,(new StringBuffer(String.valueOf(String.valueOf(m_folder)))).append("!").append(String.valueOf(String.valueOf(m_reportName))).toString(),1));
			}
			else
				localreport =  VboReportDefnHelper.narrow(server.getObjectForCreate("oracle.sysman.vbo.report.VboReportDefn",creds));

			report = localreport;
            
			// Set properties of the report
			report.setReportName(m_reportName);
			report.setReportType("oracle_sysman_report_database");

			String timeStart = Vtd.getTimeString(m_parent.m_timeWindowStart);
			String timeEnd = Vtd.getTimeString(m_parent.m_timeWindowEnd);
			String[] params = {timeStart, timeEnd};
			report.setDescription(VtpStr.getMessage("7307",params));

			report.setOwner("REPORTS_USER");
			report.setFolder(m_folder);
			report.setCategory(VtpPerfStatsPackRes.report_category);
			report.setSubCategory(VtpPerfStatsPackRes.report_subCategory);
			report.setPublished(true);
			report.setTitle(title);
			report.setIsGeneric(true);
			
			report.setElements(createElements());
			
			// The report has exactly one information source, built from the parent's service name
			// and type.
			VdnTarget DSTarget[] = new VdnTarget[1];
			DSTarget[0] = new VdnTarget(m_parent.m_serviceName,m_parent.m_serviceType);
			report.setInfoSources(DSTarget);
			// Stores the definition, then confirms with message 0168.
			report.updateDataSource(true);

			m_appContext.MessageBox(VtpStr.getMessage("0168"),Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

		}
		catch(Exception e) 
		{ VtdUtil.displayErrorBox(this,e,VtpStr.formatMessage("0022",new Object[]{e.toString()}), true, true);	}
	}

	/**
	 * Proceeds only when the save-as dialog returns status 1. The busy cursor is set before any
	 * server call and restored in finally, even when lookup or removal fails, and any Throwable is
	 * shown as message 0022.
	 */
	public void unpublishReport()
	{
	    BufferedFrame frame = m_parent.getOwner().getFrame();
		
		VtpPerfReportSaveAsDialog nameDlg = new VtpPerfReportSaveAsDialog(frame, m_parent, true);
		if(nameDlg.getStatus() != 1)
			return;
		
		String folder = nameDlg.getFolder();
		String reportName = nameDlg.getReportName();
		
		Cursor cursor = null;
		try{
			cursor = Vtd.setBusy(frame);
			
			// Same folder + "!" + name path format that publishReport uses for existing
			// definitions.
			String path = folder + "!" + reportName;
			VtdConsole.getEMClient();
			VdbCORBASession session=null;
			VboDBServer server=EMClient.getBackendVboDBServer();
			if (server!=null)
			    session=server.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
			VboReportDefn report = VboReportDefnHelper.narrow(server.getExistingObject("oracle.sysman.vbo.report.VboReportDefn",new VxxTargetCredentials(session.getUsername(), session.getPassword(), session.getConnectDescriptor(), session.getRole(), Locale.getDefault().toString()), path, 1));
			// Removes the stored definition, then releases the server-side object reference.
			report.removeFromDataSource();
			server.releaseObject(report);

			m_appContext.MessageBox(VtpStr.getMessage("0169"),Vtd.MBCONTINUE | Vtd.INFORMATIONICON);

		}
		catch (Throwable e)
		{
			VtdUtil.displayErrorBox(this,e,VtpStr.formatMessage("0022",new Object[]{e.toString()}), true, true);
		}
		finally
		{
			Vtd.resetBusy(this, cursor);
		}

	}

	/**
	 * Builds exactly one element whose descriptor class is named by string and whose parameters
	 * are the Java-serialized VtpElementInfo. The reader must deserialize with a compatible
	 * VtpElementInfo class. An absolute window passes time strings, snapshot begin and end ids and
	 * the elapsed seconds; a relative range passes the previous time level and count instead.
	 */
	private ReportElement[] createElements()
	throws IOException
	{
		ReportElement[] elements = new ReportElement[1];
		ReportElement element = new ReportElement();
		element.descriptorClass = "oracle.sysman.vtp.VtpElementDescriptor";

		// The parent's elapsed time is narrowed to int before being passed on.
		int elapsedSeconds = (int)m_parent.m_elapsedTime;

		VtpElementInfo info = null;
		if (!m_parent.m_relativeTimeRange)
			info = new VtpElementInfo(m_parent.m_username, m_parent.m_password, m_parent.m_service,
			VtpStr.getMessage("7117"),
			Vtd.getTimeString(m_parent.m_timeWindowStart),
			Vtd.getTimeString(m_parent.m_timeWindowEnd), m_parent.getOwner().getServiceItem().getService().getId(),
			m_parent.snap_begin_id, m_parent.snap_end_id, elapsedSeconds);
		else
			info = new VtpElementInfo(m_parent.m_username, m_parent.m_password, m_parent.m_service,
			VtpStr.getMessage("7117"), 
			m_parent.getOwner().getServiceItem().getService().getId(),
			m_parent.m_relativeTimeRange, m_parent.m_prevTimeLevel, m_parent.m_prevCt);
				    
		ByteArrayOutputStream serializeBuf = new ByteArrayOutputStream();
		ObjectOutputStream serializeOut = new ObjectOutputStream(serializeBuf);
		serializeOut.writeObject(info);
    	element.parameters = serializeBuf.toByteArray();

		elements[0] = element;
		return (elements);
	}
	
	/**
	 * Hands the parent's folder and m_reportName to a new ReportingJob owned by this panel;
	 * m_reportName is null unless publishReport has already set it. Exceptions are printed and
	 * swallowed.
	 */
	public void scheduleReport()
	{
		try
		{
			VdbCORBASession session=null;
			VtdConsole.getEMClient();
			VboDBServer server=EMClient.getBackendVboDBServer();
			session=server.getRepositorySession(VtdConsole.getEMClient().getSessionKey());
			
			new ReportingJob(VtdConsole.getEMClient(),this,m_parent.m_folder, m_reportName);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for a null URL; otherwise the toolkit returns an Image that may finish loading
	 * asynchronously.
	 */
	public final Image getImage(URL url)
	{
		Image image = null;
		if (url != null)
		{
			image = Toolkit.getDefaultToolkit().getImage(url);
		}

		return image;
	}

}
