/*
 * Wizard page where the user names the export dump file or files and, for an 8.1.3 or later
 * database, a maximum file size, storing both on the shared VbonExport object. initializePage
 * copies the object's current values into the widgets: a single text field for older databases, or
 * the size spinbox and unit choice for newer ones. initTable splits the stored file list into
 * table rows. wizardValidatePage reads the widgets back; on bad input it shows an alert and
 * cancels the event, and otherwise it writes through setFile and setFileSize. Page history is kept
 * in the VtonExportWizardObject, which also supplies read-only mode and database version.
 */
package oracle.sysman.vto.vton;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.TextEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	<b>VtonExportWizardExportFilePage</b> displays the name of the export dump file, and is used
 *	to collect input from users
 */
public class VtonExportWizardExportFilePage extends VtonDataWizardFilePage
{
	/**
	 * Shared by every instance; its keys supply the page name, title, intro text, job description
	 * prefix and validation alerts.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/**
	 * The export definition this page reads and writes; setObject replaces it after narrowing.
	 */
	private VbonExport				_obj;
	/**
	 * Only the two- and three-argument constructors set this; the first constructor leaves it
	 * null.
	 */
	private VtonExportWizardObject	vtoObj;

	/**
	 * Captured from _obj.isCreating() in initializePage; nothing else on this page reads it.
	 */
	private boolean creating;
	private boolean	m_editable = true;
	/**
	 * Fixed at construction; it chooses between the single text-field layout and the multiple-file
	 * table with size controls.
	 */
	private boolean	m_DB813orHigher = false;

	public VtonExportWizardExportFilePage(String s, VbonExport newObj)
	{
		// The string argument is not used; the page name always comes from message 3282.
		super(m_msgBundle.getMessage("3282", false), newObj);
		_obj = newObj;

		setUIDeferred(false);
	}

	public VtonExportWizardExportFilePage(VbonExport	newObj, 
										  VtonExportWizardObject newVtoObj)
	{
		this(m_msgBundle.getMessage("3282", false), newObj);
		vtoObj = newVtoObj;
		// A read-only wizard makes the page non-editable; the three-argument constructor may
		// override this afterwards.
		m_editable = !vtoObj.isWizardReadOnly();

		m_DB813orHigher = vtoObj.isDBVersion813OrHigher();
		// Multiple-file mode is set here, before the three-argument constructor changes
		// m_editable, so it depends only on the version flag.
		setMutilpleFileMode(m_DB813orHigher, true);
	}

	public VtonExportWizardExportFilePage(VbonExport	newObj, 
										  VtonExportWizardObject newVtoObj,
										  boolean		editable)
	{
		this(newObj, newVtoObj);
		m_editable = editable;
	}
	
	
	/********************************************************************/
	/*					Implement abstract methods						*/
	/********************************************************************/

	public Image getImage()
	{
		Image image = null;
		ImageBundle imgBundle = getImgBundle();
		if (imgBundle != null)
			image = imgBundle.getImage("2001");

		return image;
	}

	public String getTitle()
	{
		String title = "";
		if (m_msgBundle != null)
		{
			title = m_msgBundle.getMessage("3283", false);
		}
		return title;
	}

	public void setObject(VboObject newObj)
	{
		_obj = VbonExportHelper.narrow(newObj);
	}

	protected Vector getIntroText()
	{
		Vector v = new Vector();

		if (m_msgBundle != null)
		{
			// display different descriptions based on db version
			if (!m_DB813orHigher)
				v.addElement(m_msgBundle.getMessage("3284", false));
			else
				v.addElement(m_msgBundle.getMessage("3320", false));
		}

		return v;
	}
	
	
	/********************************************************************/
	/*					       Custom methods 					   */
	/********************************************************************/
	
	public void setFile(String name)
	{
		try
		{
			if (name != _obj.getExportFile())
			{
				_obj.setExportFile(name);
			}
			
			// set job description at the same time
			if (!_obj.isDescriptionFieldChanged() && !vtoObj.isLaunchedFromConsole())
			{
				String desc = m_msgBundle.getMessage("3319", false)+name;
				if (!desc.equals(""))
				{
					_obj.setJobDescription(desc);
				}
			}
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtonExportWizardExportFilePage.lostFocusFileField() exception: " + ex.getMessage());
			ex.printStackTrace();
		}

	}

	public void setFileSize(int size, String unit)
	{
		try
		{
			// The size is stored as the number with the unit letter appended, e.g. 100 and "M"
			// give "100M", the form initFileSize parses back.
			String realFileSize = String.valueOf(size)+unit;
			if ( realFileSize == null || realFileSize.equals(""))
				return;
			
			_obj.setExportFileSize(realFileSize);
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtonExportWizardExportFilePage.setFileSize() exception: " + ex.getMessage());
			ex.printStackTrace();
		}

	}
	
	public String getFile()
	{
		// On an insufficient-init failure, the empty string is returned after tracing.
		String retVal = "";

		try
		{
			retVal = _obj.getExportFile();
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("VtonExportWizardExportFilePage.lostFocusFileField() exception: " + ex.getMessage());
			ex.printStackTrace();
		}
		
		return retVal;
	}

	protected void initializePage()
	{
		try
		{
			super.initializePage();

			creating = _obj.isCreating();
			// The object is initialized before any getter is read. On either Vbo exception the
			// rest of this block is skipped, but the read-only setting and focus request below
			// still run.
			_obj.init(1);

			if (m_DB813orHigher) 
			{
				initFileSize();
			}
			else 
			if (m_fileField != null)
				m_fileField.setText(_obj.getExportFile());

			// The page starts with setVisible(false); initTable calls setVisible(true) only when
			// the page is editable and lists two or more files.
			setVisible(false);
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("Exception: VtonExportWizardExportFilePage.initializePage: " + ex.getMessage());
			ex.printStackTrace();
		}
		catch(VboInitFailureException ex)
		{
			VxxtTRACE.out("Exception: VtonExportWizardExportFilePage.initializePage: " + ex.getMessage());
			ex.printStackTrace();
		}

		// Only a read-only page calls setEditable, so an editable page keeps the state the
		// superclass left.
		if (!m_editable)
			setEditable(m_editable);

		if (m_fileField != null)
			m_fileField.requestFocus();
	}
	
	public void onSetActive()
	{
		super.onSetActive();
		// Reaching this page in read-only mode tells the wizard object it must finish; vtoObj is
		// null with the first constructor, hence the check.
		if (!m_editable && vtoObj != null)
			vtoObj.setMustFinish(true);
	}
	
	protected void initTable()
	{
		try
		{

			String list = _obj.getExportFile();

			// Splitting on '(', ',' and ')' lets both "(a.dmp,b.dmp)" and "a.dmp,b.dmp" yield the
			// tokens a.dmp and b.dmp; an empty list yields zero tokens and a single blank row.
			StringTokenizer tokenizer = new StringTokenizer(list, "(,)");

			int numOfFiles = tokenizer.countTokens();
			String array[] = new String[numOfFiles];

			int index=0;
			while (tokenizer.hasMoreTokens()) 
			{
				array[index++] = tokenizer.nextToken();
			}
			
			// The data source is created once on first use; later calls clear it and reuse it.
			if (m_fileDataSource == null)  
				m_fileDataSource = new SortableTwoDDataSource(1, 0);  // single-column data source
			
			// Remove all rows in the dataSource
			m_fileDataSource.removeRows(0, m_fileDataSource.getRowCount());
			
			// one row per file plus an empty row for a new entry
			m_fileDataSource.addRows(0, numOfFiles+1);

			// Rows 0 to numOfFiles-1 receive the names and the last row stays blank; two files
			// give three rows with row 2 empty.
			for (int i=0; i<numOfFiles; i++) 
			{
				String value = array[i];
				if (value != null && !value.equals(""))
					m_fileDataSource.setData(0, i, value);
			}

			// show the table when more than one file is listed
			if (m_editable && m_fileDataSource.getRowCount() > 1) {
				// Row 1 holds a name only when at least two files were listed, so this check is
				// what decides visibility.
				String fileOne = (String) m_fileDataSource.getData(0, 1);	
				if (fileOne != null && !fileOne.equals(""))
					setVisible(true);
			}
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("Exception: VtonImportWizardUserMappingPage.initMappingSource: " + ex.getMessage());
			ex.printStackTrace();
		}

	}
	
	protected void initFileSize()
	{
		try
		{
			String exportFileSize = _obj.getExportFileSize();
			if (exportFileSize == null || exportFileSize.equals(""))
				return;

			String unitString = "";
			int filesize=0;
			int pos=0;
			int index=-1;
			
			// the size carries an optional unit suffix; without one it is in bytes
			if ((index = exportFileSize.indexOf("K")) != -1 || (index = exportFileSize.indexOf("k")) != -1) {
				// Unit letters are tested in the order K, M, G, B, each in either case. The digits
				// before the first match are the number, e.g. "100M" gives 100 with the megabyte
				// unit selected.
				unitString = exportFileSize.substring(pos, index);
				filesize = Integer.valueOf(unitString);
				if (m_sizeUnitChoice != null)
					m_sizeUnitChoice.select(KBYTE_STRING);
			}
			else if ((index = exportFileSize.indexOf("M")) != -1 || (index = exportFileSize.indexOf("m")) != -1) {
				unitString = exportFileSize.substring(pos, index);
				filesize = Integer.valueOf(unitString);
				if (m_sizeUnitChoice != null)
					m_sizeUnitChoice.select(MBYTE_STRING);
			}
			else if ((index = exportFileSize.indexOf("G")) != -1 || (index = exportFileSize.indexOf("g")) != -1) {
				unitString = exportFileSize.substring(pos, index);
				filesize = Integer.valueOf(unitString);
				if (m_sizeUnitChoice != null)
					m_sizeUnitChoice.select(GBYTE_STRING);
			}
			else if ((index = exportFileSize.indexOf("B")) != -1 || (index = exportFileSize.indexOf("b")) != -1) {
				unitString = exportFileSize.substring(pos, index);
				// Bytes are shown in kilobytes by integer division, so "2048B" gives 2 and "1000B"
				// gives 0.
				filesize = Integer.valueOf(unitString)/1024;
				if (m_sizeUnitChoice != null)
					m_sizeUnitChoice.select(KBYTE_STRING);
			}
			else {   // default base is byte
				// A bare number counts as bytes: "4096" gives 4 with the kilobyte unit selected.
				filesize = Integer.valueOf(exportFileSize)/1024;
				if (m_sizeUnitChoice != null)
					m_sizeUnitChoice.select(KBYTE_STRING);
			}

			// Integer.valueOf runs before any unit is selected, so a NumberFormatException such as
			// for "abcK" leaves both the unit choice and the spinbox unchanged.
			if (m_sizeSpinbox != null)
				m_sizeSpinbox.setIntValue(filesize);
		}
		catch(VboInsufficientInitException ex)
		{
			VxxtTRACE.out("Exception: VtonExportWizardExportFilePage.initFileSize: " + ex.getMessage());
			ex.printStackTrace();
		}
		catch (NumberFormatException ex) // if the string does not contain a parsable integer.
		{
			VxxtTRACE.out("Exception: VtonExportWizardExportFilePage.initFileSize: " + ex.getMessage());
			ex.printStackTrace();
		}

	}


	/**
	 * Text changes are not acted on; the field is read only during validation.
	 */
	public void textValueChanged(TextEvent evt)
	{
	}

	public void wizardValidatePage(WizardEvent evt)
	{
		String file = "";
		// The unit stays "B" when there is no choice widget or when none of the K, M, G labels is
		// selected.
		String unit = "B";
		int totalFiles=0;
		// Counts names containing %s or %S, and only for 8.1.5 or later databases.
		int totalNeedsListfiles=0;
		int listNumber=0;
		int totalRows=0;

		if (!m_DB813orHigher)
		{
			if (m_fileField != null)
				file = m_fileField.getText();
		}
		else // support multiple file entry and file max size (m_DB813orHigher)
		{
			// Row names are joined in row order with commas, skipping empty rows and those ending
			// in / or \. Rows "a.dmp", "", "dir/", "b.dmp" give "a.dmp,b.dmp" with totalFiles 2.
			totalRows = m_fileDataSource.getRowCount();
			for (int i=0; i<totalRows; i++)
			{
				String fileItem = (String)m_fileDataSource.getData(0, i);
				if (fileItem != null && !fileItem.equals(""))
				{
					if (fileItem.endsWith("/") ||	// invalid file item
						fileItem.endsWith("\\"))
						continue;
					
					if (m_DB815orHigher)
					{
						if ( fileItem.indexOf("%s") !=-1 || 
							 fileItem.indexOf("%S") !=-1 )
							 totalNeedsListfiles++;
					}

					if (totalFiles > 0)
						file += ",";

					file += fileItem;
					totalFiles++;
				}
			}
			
			// file max size
			if (m_sizeSpinbox != null)
				listNumber=m_sizeSpinbox.getIntValue();

			// default unit is byte
			if (m_sizeUnitChoice != null) {
				String item = m_sizeUnitChoice.getSelectedItem();
				if (item.equalsIgnoreCase(KBYTE_STRING))
					unit = "K";
				else if (item.equalsIgnoreCase(MBYTE_STRING))
					unit = "M";
				else if (item.equalsIgnoreCase(GBYTE_STRING))
					unit = "G";
			}

		}
		
		_debug("*File="+file);
		//make sure user has entered a name before letting them advance
		if ( file.equals("") || file == null 
			  || (m_DB815orHigher && totalFiles > 1 && totalNeedsListfiles>=1)
			  || (listNumber <= 0 && m_DB813orHigher && (totalFiles > 1 || totalNeedsListfiles>0)) )
			//all parms are bad... launch error dialog and stay on the page
		{
			BufferedFrame dwindow = VtxWindowsUtil.getFrame(getContent());
			AppAlert dlgAlert = new AppAlert(dwindow, 0,	4);

			// Alert text follows the same order as the test: 2053 for %s names among several
			// files, 2052 for a size of zero or less, 2050 for an empty name.
			if ( m_DB815orHigher && totalFiles > 1 && totalNeedsListfiles>=1 )
			{
				dlgAlert.setMessage(m_msgBundle.getMessage("2053", false));
			}
			else
			if(listNumber <= 0 && m_DB813orHigher && (totalFiles > 1 || totalNeedsListfiles>0))
			{
				dlgAlert.setMessage(m_msgBundle.getMessage("2052", false));
			}
			else {
				dlgAlert.setMessage(m_msgBundle.getMessage("2050", false));
			}

			WindowUtils.centerWindow(dlgAlert,dwindow);
			// After the alert closes, the cursor is reset and the wizard event is cancelled,
			// keeping the user on this page.
			dlgAlert.runAlert();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dwindow);

			((Cancelable) evt).cancel();

		}
		else
		{
			// setFile also refreshes the job description from the joined list.
			setFile(file);
		
			// export file max size
			if ( (m_DB813orHigher && totalFiles > 1)
				|| (m_DB815orHigher && totalNeedsListfiles>0) )
			{
				System.out.println("totalFiles="+totalFiles);
				// The size is saved only for multiple files or %s names, e.g. two files with 100
				// and megabytes save "100M". A single plain file leaves the stored size untouched.
				setFileSize(listNumber,unit);
			}

		}
	}

	public int getNextPageIndex()
	{
		int retVal = getIndex();  // current page
		int nextVal = 2;

		// This page's index is saved for back navigation; the next page is always index 2.
		vtoObj.saveCurrentPageIndex(retVal);
		
		return nextVal;
	}

	public int getPreviousPageIndex()
	{
		// The previous index is read and popped from the wizard object's history, yet this page
		// always returns 0.
		vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();

		return 0;
	}

	protected void setHelp()
	{
		String helpBookName = "master";
		String helpTopicName = "VtonExportWizardExportFilePage";

		setHelpBook(helpBookName);
		setHelpTopic(helpTopicName);
	}
	
	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}
	
}
