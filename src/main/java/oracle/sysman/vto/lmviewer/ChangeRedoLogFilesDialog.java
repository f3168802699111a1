/*
 * Modal dialog that builds a list of redo log file names from one of three sources and registers
 * them through the SearchObject. The three sources are the database (online or archived logs, or
 * logs picked in a separate selection dialog), an import text file, or a generated numbered
 * sequence. onOk picks the loader for the chosen option; each loader returns a newline-separated
 * string, or null after it has shown its own alert. validateFilenames then adds each name with
 * doAddRedoLogFile and finishes with doCommitRedoLogFiles. Item and text listeners keep field
 * enablement and the OK button in step with the chosen source, and isOkPressed reports true only
 * after at least one file was added and the commit succeeded.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagLayout;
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
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class ChangeRedoLogFilesDialog extends BufferedDialog
       implements ActionListener, ItemListener, KeyListener, TextListener, WindowListener
{

/**
 * Owner frame; parent of every alert, the file chooser and the child dialogs opened here.
 */
private BufferedFrame		m_frame = null;
/**
 * Backend used to list, add and commit redo log files.
 */
private SearchObject		m_searchObject = null;
private PushButton			m_okButton;
private PushButton			m_cancelButton;
private HelpButton			m_helpButton;
/**
 * Set only after a successful commit that included at least one file; Cancel, Escape and closing
 * the window leave it false.
 */
private boolean				m_okPressed = false;

/**
 * These three share one group, separate from the online/archived/selected group below, so the
 * sub-options keep their state while another source is chosen.
 */
private LWCheckbox			m_checkboxAddFromDatabase;
private LWCheckbox			m_checkboxAddUsingImportFile;
private LWCheckbox			m_checkboxAddUsingSequence;
private LWCheckbox			m_checkboxUseOnline;
private LWCheckbox			m_checkboxUseArchived;
private LWCheckbox			m_checkboxUseSelected;
private PushButton			m_selectButton;
/**
 * Names returned by the archived-logs selection dialog; onOk uses them as the list when the
 * selected-logs option is on, and nothing happens while it is still null.
 */
private String				m_filenames;

private LWLabel				m_labelImportFile;
private LWTextField			m_fieldImportFile;
private PushButton			m_browseButton;

private LWLabel				m_labelDirectory;
private LWTextField			m_fieldDirectory;
private LWLabel				m_labelFormat;
private LWTextField			m_fieldFormat;
private LWLabel				m_labelStart;
private NumberTextField		m_fieldStart;
private LWLabel				m_labelEnd;
private NumberTextField		m_fieldEnd;

/**
 * Static, so the last directory picked with Browse is reused by later instances of this dialog;
 * null until the first completed browse.
 */
static String				m_extractIntoDirectory	= null;

/**
 * Result codes of validateRedoLogFileName, switched on in validateFilenames; a
 * ValidationOptionsDialog choice is returned unchanged as one of them.
 */
public static final byte VALID_FILENAME			= 1;
public static final byte IGNORE_THIS_FILENAME	= 2;
public static final byte IGNORE_REMAINING_FILENAMES	= 3;
public static final byte IGNORE_ERRORS			= 4;
public static final byte CANCEL_VALIDATION_PROCESS	= 5;

/**
 * Reset to true at the start of each validation run; once false, later SQL failures in that run
 * skip the file without prompting.
 */
private boolean			m_presentValidationOptions;

///////////////////////////////////////////////////////////////////////////////////
public ChangeRedoLogFilesDialog( BufferedFrame frame, SearchObject sObject )
{
	super( frame, MsgStr.getMessage("6034"), true );
	m_frame = frame;
	m_searchObject = sObject;

	setHelpBook("master");
	setHelpTopic("LMViewerChangeRedoLogFilesDialogBox");

	layoutDialog();
	// Closing the window and pressing Escape both dispose the dialog without setting m_okPressed.
	addWindowListener( this );
	addKeyListener( this );
}

///////////////////////////////////////////////////////////////////////////////////
private void layoutDialog()
{
		// The database source starts selected with online logs chosen, so every import and
		// sequence control below starts disabled to match.
		LWCheckboxGroup sourceCBGroup = new LWCheckboxGroup();
		m_checkboxAddFromDatabase = new LWCheckbox( MsgStr.getMessage("6087"), sourceCBGroup, true );
		m_checkboxAddFromDatabase.addItemListener( this );

		m_checkboxAddUsingImportFile = new LWCheckbox( MsgStr.getMessage("6088"), sourceCBGroup, false );
		m_checkboxAddUsingImportFile.addItemListener( this );

		m_checkboxAddUsingSequence = new LWCheckbox( MsgStr.getMessage("6089"), sourceCBGroup, false );
		m_checkboxAddUsingSequence.addItemListener( this );

		LWCheckboxGroup groupRadioButtonPanel = new LWCheckboxGroup();
		m_checkboxUseOnline = new LWCheckbox( MsgStr.getMessage("6096"), groupRadioButtonPanel, true );
		m_checkboxUseOnline.addItemListener( this );
		m_checkboxUseArchived = new LWCheckbox( MsgStr.getMessage("6097"), groupRadioButtonPanel, false );
		m_checkboxUseArchived.addItemListener( this );
		m_checkboxUseSelected = new LWCheckbox( MsgStr.getMessage("6255"), groupRadioButtonPanel, false );
		m_checkboxUseSelected.addItemListener( this );
		// Enabled later only while the database source and the selected-logs option are both
		// active.
		m_selectButton = new PushButton( MsgStr.getMessage("6302") );
		m_selectButton.addActionListener( this );
		m_selectButton.setEnabled( false );

		EwtComponent panelSelected = new EwtComponent();
		panelSelected.setLayout( new BorderLayout( 10, 0 ) );
		panelSelected.add( "West", m_checkboxUseSelected );
		panelSelected.add( "East", m_selectButton );

		m_labelImportFile = new LWLabel(MsgStr.getMessage("6090"));
		m_fieldImportFile = new LWTextField();
		m_browseButton = new PushButton(MsgStr.getMessage("6086"));
		m_browseButton.addActionListener(this);

		m_labelImportFile.setLabelFor( m_fieldImportFile );
		m_labelImportFile.setEnabled( false );
		m_fieldImportFile.setEnabled( false );
		m_fieldImportFile.addTextListener( this );
		m_browseButton.setEnabled( false );

		m_labelDirectory = new LWLabel( MsgStr.getMessage("6091") );
		m_fieldDirectory = new LWTextField();
		m_labelFormat = new LWLabel( MsgStr.getMessage("6092") );
		m_fieldFormat = new LWTextField();
		m_labelStart = new LWLabel( MsgStr.getMessage("6093") );
		m_fieldStart = new NumberTextField( 8 );
		m_labelEnd = new LWLabel( MsgStr.getMessage("6094") );
		m_fieldEnd = new NumberTextField( 8 );

		m_labelDirectory.setLabelFor( m_fieldDirectory );
		m_labelDirectory.setEnabled( false );
		m_fieldDirectory.setEnabled( false );
		m_fieldDirectory.addTextListener( this );
		m_labelFormat.setLabelFor( m_fieldFormat );
		m_labelFormat.setEnabled( false );
		m_fieldFormat.setEnabled( false );
		m_fieldFormat.addTextListener( this );
		m_labelStart.setLabelFor( m_fieldStart );
		m_labelStart.setEnabled( false );
		m_fieldStart.setEnabled( false );
		m_fieldStart.addTextListener( this );
		m_labelEnd.setLabelFor( m_fieldEnd );
		m_labelEnd.setEnabled( false );
		m_fieldEnd.setEnabled( false );
		m_fieldEnd.addTextListener( this );

		// Start and end accept unsigned whole numbers only, which loadNamesUsingSequence parses
		// with Integer.parseInt.
		m_fieldStart.setDecimal( false );
		m_fieldStart.setSigned( false );
		m_fieldEnd.setDecimal( false );
		m_fieldEnd.setSigned( false );

		EwtComponent panelButtons = new EwtComponent();
		buildButtonPanel( panelButtons );

	// Rows are added top to bottom: the database source with its three sub-options, the import
	// file row with Browse, the four sequence label/field pairs, then the button panel.
	VtxGBPanel vtxgbSpecial = new VtxGBPanel( new GridBagLayout() );
    vtxgbSpecial.add( m_checkboxAddFromDatabase,             -1, -1, 0, 1, 1, 17, 0.0, 0.0, 10, 10, 0, 10 );
	vtxgbSpecial.add( m_checkboxUseOnline,					 -1, -1, 0, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
	vtxgbSpecial.add( m_checkboxUseArchived,				 -1, -1, 0, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
	vtxgbSpecial.add( panelSelected,						 -1, -1, 0, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );

    vtxgbSpecial.add( m_checkboxAddUsingImportFile,          -1, -1, 0, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 10 );
    vtxgbSpecial.add( m_labelImportFile,                     -1, -1, 1, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
    vtxgbSpecial.add( m_fieldImportFile,                     -1, -1, 1, 1, 2, 10, 1.0, 0.0,  0, 10, 0, 10 );
    vtxgbSpecial.add( m_browseButton,                        -1, -1, 0, 1, 0, 13, 0.0, 0.0,  0, 10, 0, 10 );

	vtxgbSpecial.add( m_checkboxAddUsingSequence,			 -1, -1, 0, 1, 0, 17, 0.0, 0.0, 10, 10, 0, 10 );
	vtxgbSpecial.add( m_labelDirectory,						 -1, -1, 1, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
	vtxgbSpecial.add( m_fieldDirectory,						 -1, -1, 0, 1, 2, 10, 1.0, 0.0,  0, 10, 0, 10 );
	vtxgbSpecial.add( m_labelFormat,						 -1, -1, 1, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
	vtxgbSpecial.add( m_fieldFormat,						 -1, -1, 0, 1, 2, 10, 1.0, 0.0,  0, 10, 0, 10 );
	vtxgbSpecial.add( m_labelStart,							 -1, -1, 1, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
	vtxgbSpecial.add( m_fieldStart,							 -1, -1, 0, 1, 0, 17, 1.0, 0.0,  0, 10, 0, 10 );
	vtxgbSpecial.add( m_labelEnd,							 -1, -1, 1, 1, 0, 17, 0.0, 0.0,  0, 30, 0, 0 );
	vtxgbSpecial.add( m_fieldEnd,							 -1, -1, 0, 1, 0, 17, 1.0, 0.0,  0, 10, 0, 10 );

	vtxgbSpecial.add( panelButtons,						     -1, -1, 0, 1, 1, 17, 1.0, 1.0, 10,  5, 5, 5 );

	add( vtxgbSpecial );
	pack();

	m_checkboxAddFromDatabase.requestFocus();

	// Centering and mnemonic processing run after pack so they see the final size and every
	// labelled component.
	WindowUtils.centerWindow( this, m_frame );
	MnemonicUtils.processMnemonic( this );
}

///////////////////////////////////////////////////////////////////////////////////
private void buildButtonPanel( EwtComponent panelButtons )
{
	// OK starts as the default button; setControlButtonState later moves the default between OK
	// and Cancel.
	VtxButtonPanel vtxButtonPanel = new VtxButtonPanel();
	vtxButtonPanel.setShowSeparator( false );
	m_okButton		= vtxButtonPanel.add( MsgStr.getMessage("6031") );
	m_cancelButton	= vtxButtonPanel.add( MsgStr.getMessage("6035") );
	m_helpButton	= (HelpButton)vtxButtonPanel.add( new HelpButton() );

	m_okButton.setLeftmost(true);
	m_cancelButton.setRightmost(true);

	m_okButton.addActionListener(this);
	m_cancelButton.addActionListener(this);
	m_okButton.setDefault( true );

	panelButtons.setLayout( new BorderLayout() );
	panelButtons.add( "South", vtxButtonPanel );
}

///////////////////////////////////////////////////////////////////////////////////
public void actionPerformed(ActionEvent ev)
{
	// Cancel just disposes, leaving m_okPressed false.
	if (ev.getSource() == m_okButton)
	{
		onOk();
	}
	else if (ev.getSource() == m_cancelButton)
		dispose();
	else if (ev.getSource() == m_browseButton)
	{
		onBrowse();
	}
	else if (ev.getSource() == m_selectButton)
	{
		onSelect();
	}
}

///////////////////////////////////////////////////////////////////////////////////
private void onOk()
{
	// Import and sequence are tested before online/archived because those sub-options stay checked
	// while another source is selected; a null list means the loader already reported the problem
	// and the dialog stays open.
	String tempList = null;

	if (m_checkboxAddUsingImportFile.getState())
	{
		tempList = loadNamesFromFile();
	}
	else if (m_checkboxAddUsingSequence.getState())
	{
		tempList = loadNamesUsingSequence();
	}
	else if (m_checkboxUseOnline.getState() || m_checkboxUseArchived.getState())
	{
		tempList = loadNamesFromDatabase();
	}
	else if (m_checkboxUseSelected.getState())
	{
		tempList = m_filenames;
	}

	if (tempList != null)
	{
		validateFilenames( tempList );
	}
}

///////////////////////////////////////////////////////////////////////////////////
private String loadNamesFromFile()
{

	// Expected format is one name per line; blank lines and lines starting with "!" are skipped,
	// and each kept name is appended with " \n", whose space validateFilenames trims off.
	String	tempList = "";							// A string to hold the list as we go along
	String	errorEncountered = null;				// this string is null, as long as no error is found

	BufferedReader	inputFile = null;
	// Wait cursor for the file read; the finally block restores it on every path.
	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	try
	{
		Exception		exFound = null;
		File			exportFile	= new File( m_fieldImportFile.getText().trim() );
		FileReader		fileReader	= new FileReader( exportFile );
		inputFile	= new BufferedReader( fileReader );

		String	tempLine;
		boolean	objectFound = true;



		// Example: lines "  /u01/a.log ", "", "! note", "/u01/b.log" give "/u01/a.log \n/u01/b.log
		// \n".
		while ( objectFound )
		{
			tempLine = inputFile.readLine();
			if( tempLine != null)
			{
				tempLine = tempLine.trim();						// remove leading and trailing white space
				if ( tempLine.length() != 0 )					// skip empty lines and comments
				{
					if ( !tempLine.startsWith("!") )
					{							// at this point only filenames should remain
						boolean	invalidChar = false;
						for (int i = 0; i < tempLine.length(); i++)
						{
							// Any character below 32, such as a tab inside "a\tb", aborts the
							// whole load with an error rather than skipping the line.
							if (tempLine.charAt(i) < 32)
							{
								invalidChar = true;
								break;
							}
						}
						if (invalidChar)
						{
							errorEncountered = MsgStr.getMessage("6166");
							break;
						}
						else
						{
							tempList += tempLine + " \n";		// create the string, line for line
						}
					}
				}
			}
			else
			{
				objectFound = false;							// no more lines, get out
			}
		}
	}
	catch (FileNotFoundException fnfE)
	{
		errorEncountered = MsgStr.getMessage("6109");
	}
	catch (IOException ioE)
	{
		errorEncountered = MsgStr.getMessage("6109");
	}
	finally
	{
		if ( inputFile != null )
		{
			try
			{
				inputFile.close();
			}
			catch ( IOException closeE )
			{
				;
			}
		}
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	}
	// On any error the partial list is dropped and null returned, so onOk skips validation and
	// focus goes back to the file field.
	if (errorEncountered != null)
	{
		AppAlert	alert = new AppAlert( m_frame, errorEncountered, 0, 1 );
		alert.runAlert();
		m_fieldImportFile.requestFocus();
		tempList = null;
	}
	return (tempList);
}

///////////////////////////////////////////////////////////////////////////////////
private String loadNamesUsingSequence()
{
	int	iStart = 0;
	int	iEnd = 0;
	// A field that fails to parse keeps its 0; since OK does not require the end field, an empty
	// end with start 5 gives 5 > 0 and the range alert, while start 0 yields a single name
	// numbered 0.
	try
	{
		iStart = Integer.parseInt( m_fieldStart.getText().trim() );
		iEnd   = Integer.parseInt( m_fieldEnd.getText().trim() );
	}
	catch ( NumberFormatException nfe )
	{
		;
	}
	if ( iStart > iEnd )
	{
		AppAlert	alert = new AppAlert( m_frame, MsgStr.getMessage("6108"), 0, 1 );
		alert.runAlert();
		m_fieldStart.requestFocus();
		return ( null );
	}

	// The separator depends on the directory: a leading "/" gets "/" appended, anything else gets
	// a backslash; for example "/arch" and "arch_%s.log" give "/arch/arch_%s.log".
	String	sDir = m_fieldDirectory.getText().trim();
	String	sDirBase;
	if ( sDir.startsWith("/") )
		sDirBase = sDir + "/";
	else
		sDirBase = sDir + "\\";
	String	sTempName = sDirBase + m_fieldFormat.getText().trim();

	boolean	bUNIX = sTempName.startsWith("/");
	int		stringSize = 1;
	// "%s" wins and means no padding (width 1); "%S" is used only when no "%s" is present and pads
	// to 10 digits for "/"-rooted paths, 5 otherwise. Only the first placeholder is replaced.
	int		ix = sTempName.indexOf("%s");
	if ( ix == -1 )
	{
		ix = sTempName.indexOf("%S");
		if ( ix != -1 )
			stringSize = bUNIX ? 10 : 5;
	}
	// A format with neither placeholder is rejected with focus moved to the format field.
	if ( ix == -1 )
	{
		AppAlert	alert = new AppAlert( m_frame, MsgStr.getMessage("6167"), 0, 1 );
		alert.runAlert();
		m_fieldFormat.requestFocus();
		return ( null );
	}
	String	tempList = "";
	String	sSeq;
	// Example: "/arch/arch_%S.log" with start 7 and end 8 gives
	// "/arch/arch_0000000007.log\n/arch/arch_0000000008.log\n".
	while ( iStart <= iEnd )
	{
		sSeq = genSeqNum( iStart, stringSize );
		tempList += sTempName.substring( 0, ix ) + sSeq + sTempName.substring( ix + 2 ) + "\n";
		iStart++;
	}
	return ( tempList );
}

///////////////////////////////////////////////////////////////////////////////////
private String loadNamesFromDatabase()
{
	String	tempList = null;

	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	try
	{
		// Source code sent to the backend: 1 for online, 2 for archived, summed; onOk calls this
		// only when one of them is checked, so it is never 0.
		int source = 0;
		if (m_checkboxUseOnline.getState() )
			source += 1;
		if (m_checkboxUseArchived.getState() )
			source += 2;

		// The returned array is joined into the same newline-separated form the other loaders
		// produce.
		String	tempListTok[] = m_searchObject.doGetRedoLogFiles( source );
		tempList = "";
		for ( int i = 0; i < tempListTok.length; i++ )
		{
			tempList += tempListTok[i] + "\n";
		}
		m_frame.validate();
	}
	catch( Throwable e )
	{
		String	reason = e.getMessage();
		if ( reason == null || reason.length() == 0 )
		{
			if ( e instanceof VdbSQLException )
			{
				reason = ((VdbSQLException)e).reason;
			}
			else if ( e instanceof VdbLostConnectionException )
			{
				reason = ((VdbLostConnectionException)e).reason;
			}
			else if ( e instanceof VboInitFailureException )
			{
				reason = ((VboInitFailureException)e).reason;
			}
		}
		AppAlert	alert = new AppAlert( m_frame, reason, 0, 1 );
		alert.runAlert();
	}
	finally
	{
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	}

	return( tempList );
}

///////////////////////////////////////////////////////////////////////////////////
private void validateFilenames( String tempList )
{
// The first name sent uses status "NEW"; after the first successful add every later name uses
// "ADDFILE", so names rejected before that success do not change the status.
boolean	bFilesAdded = false;
boolean	bMoreValues = true;
String	tempListTok = new String("");
String	tempAddStatus = "NEW";
// Prompting is re-enabled for every run, whatever the user chose in a previous one.
m_presentValidationOptions = true;

	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
	StringTokenizer tokens = new StringTokenizer( tempList, "\n");
	while ( tokens.hasMoreTokens() && bMoreValues )
	{
		String	tempString = tokens.nextToken().trim();
		// Blank and "!" entries are filtered again, so lists from every source pass the same rule.
		if ( !tempString.equals("") && !tempString.startsWith("!") )
		{
			switch ( validateRedoLogFileName( tempString, tempAddStatus ) )
			{
			case VALID_FILENAME:
				tempListTok += tempString + "\n";
				bFilesAdded = true;
				tempAddStatus	= "ADDFILE";
				break;

			// The name is not added and the status string is left as it was.
			case IGNORE_THIS_FILENAME:
				// Skip this filename
				break;

			// The current name is not added either; later SQL failures in this run return
			// IGNORE_THIS_FILENAME without a prompt.
			case IGNORE_ERRORS:
				m_presentValidationOptions = false;
				break;

			// Commits with false and returns, so nothing is kept, the dialog stays open and
			// m_okPressed stays false; a commit failure here is only reported.
			case CANCEL_VALIDATION_PROCESS:
				try
				{
					m_searchObject.doCommitRedoLogFiles( false );		// Do not commit
				}
				catch( Throwable e )
				{
					String	reason = e.getMessage();
					if ( reason == null || reason.length() == 0 )
					{
						if ( e instanceof VdbSQLException )
						{
							reason = ((VdbSQLException)e).reason;
						}
						else if ( e instanceof VdbLostConnectionException )
						{
							reason = ((VdbLostConnectionException)e).reason;
						}
						else if ( e instanceof VboInitFailureException )
						{
							reason = ((VboInitFailureException)e).reason;
						}
					}
					AppAlert	alert = new AppAlert( m_frame, reason, 0, 1 );
					VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
					alert.runAlert();
				}
				return;

			// Stops reading names; those already added are still committed below.
			case IGNORE_REMAINING_FILENAMES:
				bMoreValues = false;
				break;
			}
		}
	}

	try
	{
		// Commit flag is true once any add succeeded. On a commit failure the alert is shown, the
		// method returns early and the dialog stays open.
		m_searchObject.doCommitRedoLogFiles( bFilesAdded );
	}
	catch( Throwable e )
	{
		String	reason = e.getMessage();

		if ( reason == null || reason.length() == 0 )
		{
			if ( e instanceof VdbSQLException )
			{
				reason = ((VdbSQLException)e).reason;
			}
			else if ( e instanceof VdbLostConnectionException )
			{
				reason = ((VdbLostConnectionException)e).reason;
			}
			else if ( e instanceof VboInitFailureException )
			{
				reason = ((VboInitFailureException)e).reason;
			}
		}
		AppAlert	alert = new AppAlert( m_frame, reason, 0, 1 );
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
		alert.runAlert();
		return;
	}
	finally
	{
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	}
	// With at least one file the dialog closes with m_okPressed set. With none, the dialog stays
	// open and an information alert is queued with invokeLater, so it runs after the current event
	// handling finishes.
	if ( bFilesAdded )
	{
		m_okPressed = true;
		dispose();
	}
	else
	{
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				AppAlert	alert = new AppAlert( m_frame, MsgStr.getMessage("6095"), 1, 1 );
				alert.runAlert();
			}
		});
	}
}

///////////////////////////////////////////////////////////////////////////////////
private byte validateRedoLogFileName( String filename, String status )
{
	// Only a VdbSQLException is treated as a problem with this one file. Any other failure alerts
	// and returns CANCEL_VALIDATION_PROCESS.
	try
	{
		m_searchObject.doAddRedoLogFile( filename, status );
	}
	catch ( VdbSQLException e )
	{
		// With prompting on, the cursor is reset so the user can answer the modal
		// ValidationOptionsDialog, whose choice is returned as is; with prompting off the file is
		// skipped.
		if ( m_presentValidationOptions )
		{
			VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
			ValidationOptionsDialog	dialog = new ValidationOptionsDialog(

			m_frame, filename, e.reason );
			dialog.setModal( true );
			dialog.show();
			VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, this );
			return( dialog.getValidationOption() );
		}
		return ( IGNORE_THIS_FILENAME );
	}
	catch( Throwable e )
	{
		VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, this );
		AppAlert	alert = new AppAlert( m_frame, e.getMessage(), 0, 1 );
		alert.runAlert();
		// Any failure other than a VdbSQLException ends the whole run.
		return( CANCEL_VALIDATION_PROCESS );
	}
	finally
	{
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	}

	// Reached only when doAddRedoLogFile returned without throwing.
	return ( VALID_FILENAME );
}

///////////////////////////////////////////////////////////////////////////////////
private String genSeqNum( int number, int stringSize )
{
	// Left-pads the decimal form with zeros up to stringSize and never truncates: 42 at width 5
	// gives "00042", 123456 at width 5 stays "123456".
	String	sInteger = new Integer( number ).toString();

	while ( sInteger.length() < stringSize )
	{
		sInteger = new String( "0" + sInteger );
	}
	return ( sInteger );
}

///////////////////////////////////////////////////////////////////////////////////
private void onBrowse()
{
	// Opens the chooser at the current field text; a cancelled chooser leaves the field unchanged.
	String	path = showFileSave( m_frame, MsgStr.getMessage("6256"), m_fieldImportFile.getText().trim() );

	if (path != null)
	{
		m_fieldImportFile.setText( path );
		m_fieldImportFile.repaint();

		// Re-evaluates OK directly after the programmatic text change.
		setControlButtonState();
	}
}

///////////////////////////////////////////////////////////////////////////////////
private void onSelect()
{
VdbIDLSession	session;
	try
	{
		// Needs the backend's database session; if the backend is not initialised the user gets an
		// alert and no dialog opens.
		session = new VdbIDLSession( m_searchObject.getDatabaseCORBASession() );
	}
	catch ( VboInsufficientInitException e )
	{
		AppAlert	alert = new AppAlert( m_frame, MsgStr.getMessage("6197"), 0, 1 );
		alert.runAlert();
		return;
	}

	String title = MsgStr.getMessage("6303");
	ArchivedLogsDialog dialog = new ArchivedLogsDialog( ArchivedLogsDialog.ARCHIVED_LOGS_DIALOG_SELECT, m_frame, title, session );
	// The selection dialog opens only if its init succeeds. Confirming stores the names and runs
	// onOk at once, which takes the m_filenames branch when neither online nor archived is
	// checked.
	if ( dialog.init() )
	{
		dialog.show();
		if ( dialog.okClicked() )
		{
			m_filenames = dialog.getFilenames();
			onOk();
		}
	}
}

///////////////////////////////////////////////////////////////////////////////////
public boolean isOkPressed()
{
	return( m_okPressed );
}

///////////////////////////////////////////////////////////////////////////////////
private void setControlButtonState()
{
// OK needs, by source: database with online or archived checked (the selected-logs option alone
// disables it, so that path goes through Select), an import path, or directory, format and start;
// the end field is not required.
boolean	buttonState = false;

	if ( m_checkboxAddFromDatabase.getState() )
	{
		buttonState = ( m_checkboxUseOnline.getState() |
						m_checkboxUseArchived.getState() );
	}
	else if ( m_checkboxAddUsingImportFile.getState() )
	{
		buttonState = ( m_fieldImportFile.getText().trim().length() != 0 );
	}
	else if ( m_checkboxAddUsingSequence.getState() )
	{
		buttonState = 	( m_fieldDirectory.getText().trim().length() != 0 ) &
						( m_fieldFormat.getText().trim().length() != 0 ) &
						(m_fieldStart.getText().trim().length() != 0 );
	}

	// When OK is disabled the default button moves to Cancel.
	m_okButton.setEnabled( buttonState );
	m_okButton.setDefault( buttonState );
	m_cancelButton.setDefault( !buttonState );
}

///////////////////////////////////////////////////////////////////////////////////
public void itemStateChanged(ItemEvent evt)
{
	// Deselection events are ignored; switching options also fires a selection event for the newly
	// chosen box, which drives the update.
	if ( evt.getStateChange() != ItemEvent.SELECTED )
		return;

	boolean	databaseSelect = false;
	boolean	importSelect   = false;
	boolean	sequenceSelect = false;

	// Choosing any database sub-option counts as choosing the database source, which disables the
	// import and sequence controls.
	if  (	(evt.getSource() == m_checkboxAddFromDatabase) |
			(evt.getSource() == m_checkboxUseOnline) |
			(evt.getSource() == m_checkboxUseArchived) |
			(evt.getSource() == m_checkboxUseSelected))
	{
		databaseSelect = true;
	}
	else if (evt.getSource() == m_checkboxAddUsingImportFile)
	{
		importSelect = true;
	}
	else if (evt.getSource() == m_checkboxAddUsingSequence)
	{
		sequenceSelect = true;
	}

	// Exactly one of the three flags can be true, so each control group is enabled only for its
	// own source.
	m_checkboxUseOnline.setEnabled( databaseSelect );
	m_checkboxUseArchived.setEnabled( databaseSelect );
	m_checkboxUseSelected.setEnabled( databaseSelect );

	if ( databaseSelect )			// If dbSelected is true, the state needs to be determined
		m_selectButton.setEnabled( m_checkboxUseSelected.getState() );
	else							// Else, just set it to false
		m_selectButton.setEnabled( databaseSelect );

	m_labelImportFile.setEnabled( importSelect );
	m_fieldImportFile.setEnabled( importSelect );
	m_browseButton.setEnabled( importSelect );

	m_labelDirectory.setEnabled( sequenceSelect );
	m_fieldDirectory.setEnabled( sequenceSelect );
	m_labelFormat.setEnabled( sequenceSelect );
	m_fieldFormat.setEnabled( sequenceSelect );
	m_labelStart.setEnabled( sequenceSelect );
	m_fieldStart.setEnabled( sequenceSelect );
	m_labelEnd.setEnabled( sequenceSelect );
	m_fieldEnd.setEnabled( sequenceSelect );

	// Enablement changed, so the OK rules are re-evaluated.
	setControlButtonState();
}

///////////////////////////////////////////////////////////////////////////////////
public void textValueChanged( TextEvent evt )
{
	// Every text field that feeds the OK rules re-evaluates the button state, including the end
	// field, which the rules ignore.
	if ( evt.getSource() == m_fieldImportFile )
	{
		setControlButtonState();
	}
	else if ( ( evt.getSource() == m_fieldDirectory ) |
				( evt.getSource() == m_fieldFormat ) |
				( evt.getSource() == m_fieldStart ) |
				( evt.getSource() == m_fieldEnd ) )
	{
		setControlButtonState();
	}
}

///////////////////////////////////////////////////////////////////////////////////
private String showFileSave( BufferedFrame parent, String title, String filename )
{
	// File-open mode, seeded with the current field text as the file name.
	FileDialog dialog = new FileDialog( parent, title, FileDialog.LOAD );
	dialog.setFile( filename );

	// Starts in the directory remembered from the last completed browse, when there is one.
	if (m_extractIntoDirectory != null && m_extractIntoDirectory.length() > 0)
	{
		dialog.setDirectory(m_extractIntoDirectory);
	}

	dialog.setTitle( title );
	dialog.show();

	// A null file means the chooser was cancelled, and the remembered directory is left unchanged.
	if( dialog.getFile() == null )
	{
		return null;
	}
	else
	{
		m_extractIntoDirectory = dialog.getDirectory();

		return (dialog.getDirectory() + dialog.getFile());
	}
}

///////////////////////////////////////////////////////////////////////////////////
public void windowOpened(WindowEvent evt) {}
/**
 * Closing the window behaves like Cancel: m_okPressed is left as it was.
 */
public void windowClosing(WindowEvent evt)
	{
		dispose();
	}
public void windowClosed(WindowEvent evt) {}
public void windowIconified(WindowEvent evt) {}
public void windowDeiconified(WindowEvent evt) {}
public void windowActivated(WindowEvent evt) {}
public void windowDeactivated(WindowEvent evt) {}
////////////////////////////////////
public void keyTyped(KeyEvent e) {}
public void keyReleased(KeyEvent e) {}
public void keyPressed(KeyEvent e)
{
	// Escape also behaves like Cancel and closes without setting m_okPressed.
	if( e.getKeyCode() == KeyEvent.VK_ESCAPE )
	{
		dispose();
	}
}

}
